// Stand-in for React Native's ReactNativeHost: makes and keeps the app's ReactInstanceManager.
package com.facebook.react;

import android.app.Application;
import java.util.List;

public abstract class ReactNativeHost {
  private final Application mApplication;
  private ReactInstanceManager mReactInstanceManager;

  protected ReactNativeHost(Application application) {
    mApplication = application;
  }

  public abstract boolean getUseDeveloperSupport();

  protected abstract List<ReactPackage> getPackages();

  protected String getJSMainModuleName() {
    return "index.android";
  }

  protected String getJSBundleFile() {
    return null;
  }

  public ReactInstanceManager getReactInstanceManager() {
    if (mReactInstanceManager == null) {
      // getUseDeveloperSupport is never read here; React Native's host passes it to the manager it
      // builds.
      mReactInstanceManager = new ReactInstanceManager(
          mApplication, getPackages(), getJSBundleFile(), getJSMainModuleName());
    }
    return mReactInstanceManager;
  }
}
