// Stand-in for the package of react-native-text-size, whose native side needs React Native.
package com.github.amarcruz.rntextsize;

import com.facebook.react.ReactPackage;

/**
 * Creates no native modules here, unlike the library's package.
 */
public class RNTextSizePackage implements ReactPackage {
}
