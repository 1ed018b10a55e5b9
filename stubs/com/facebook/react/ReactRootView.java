// Stand-in for React Native's ReactRootView: keeps the component and props that it started.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {
  public String moduleName;
  public Bundle initialProperties;

  public ReactRootView(Context context) {
    super(context);
  }

  public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName,
      Bundle initialProperties) {
    // Only records here; React Native's root view also attaches to the manager and starts the app.
    this.moduleName = moduleName;
    this.initialProperties = initialProperties;
  }
}
