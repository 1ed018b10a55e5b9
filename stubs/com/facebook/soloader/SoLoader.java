// Stand-in for React Native's SoLoader: the JVM has no native libraries of the app to load.
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
  /**
   * Empty here; React Native's SoLoader sets up native library loading.
   */
  public static void init(Context context, boolean nativeExopackage) {
  }
}
