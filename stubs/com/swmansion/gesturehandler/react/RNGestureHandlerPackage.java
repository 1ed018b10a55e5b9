// Stand-in for the package of react-native-gesture-handler, whose native side needs React Native.
package com.swmansion.gesturehandler.react;

import com.facebook.react.ReactPackage;

/**
 * Creates no native modules here, unlike the library's package.
 */
public class RNGestureHandlerPackage implements ReactPackage {
}
