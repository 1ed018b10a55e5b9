// Stand-in for React Native's ReactContextBaseJavaModule: a native module with its React context.
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule implements NativeModule {
  private final ReactApplicationContext mReactContext;

  public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
    mReactContext = reactContext;
  }

  protected final ReactApplicationContext getReactApplicationContext() {
    return mReactContext;
  }
}
