// Stand-in for the package of react-native-fs, whose native side needs React Native.
package com.rnfs;

import com.facebook.react.ReactPackage;

/**
 * Creates no native modules here, unlike the library's package.
 */
public class RNFSPackage implements ReactPackage {
}
