// Stand-in for the package of react-native-config, whose native side needs React Native.
package com.lugg.ReactNativeConfig;

import com.facebook.react.ReactPackage;

/**
 * Creates no native modules here, unlike the library's package.
 */
public class ReactNativeConfigPackage implements ReactPackage {
}
