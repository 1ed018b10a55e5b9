// Stand-in for React Native's ReactInstanceManager: keeps what the host gave it and makes the
// React context with every package's native modules; no JavaScript engine runs here.
package com.facebook.react;

import android.app.Application;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
  public final List<ReactPackage> packages;
  public final String jsBundleFile;
  public final String jsMainModuleName;
  public final List<NativeModule> nativeModules = new ArrayList<>();
  private final ReactApplicationContext mReactContext;

  ReactInstanceManager(Application application, List<ReactPackage> packages, String jsBundleFile,
      String jsMainModuleName) {
    this.packages = packages;
    this.jsBundleFile = jsBundleFile;
    this.jsMainModuleName = jsMainModuleName;
    mReactContext = new ReactApplicationContext(application);
    for (ReactPackage reactPackage : packages) {
      nativeModules.addAll(reactPackage.createNativeModules(mReactContext));
    }
  }

  /**
   * Never null here; React Native's gives null until the React context is created.
   */
  public ReactApplicationContext getCurrentReactContext() {
    return mReactContext;
  }
}
