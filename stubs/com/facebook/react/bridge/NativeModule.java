// Stand-in for React Native's NativeModule: a native module as JavaScript names it.
package com.facebook.react.bridge;

public interface NativeModule {
  String getName();
}
