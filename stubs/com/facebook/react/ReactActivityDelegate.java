// Stand-in for React Native's ReactActivityDelegate: starts the main component in a root view.
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

public class ReactActivityDelegate {
  private final Activity mActivity;
  private final String mMainComponentName;

  public ReactActivityDelegate(Activity activity, String mainComponentName) {
    mActivity = activity;
    mMainComponentName = mainComponentName;
  }

  protected ReactRootView createRootView() {
    return new ReactRootView(mActivity);
  }

  protected void onCreate(Bundle savedInstanceState) {
    ReactRootView rootView = createRootView();
    ReactNativeHost host = ((ReactApplication) mActivity.getApplication()).getReactNativeHost();
    rootView.startReactApplication(host.getReactInstanceManager(), mMainComponentName, getLaunchOptions());
    mActivity.setContentView(rootView);
  }

  public boolean onNewIntent(Intent intent) {
    // Always false here; React Native's delegate passes the intent to a running instance manager
    // and returns true.
    return false;
  }

  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return false;
  }

  public boolean onKeyUp(int keyCode, KeyEvent event) {
    return false;
  }

  protected Bundle getLaunchOptions() {
    return null;
  }
}
