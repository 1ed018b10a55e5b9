// Stand-in for the package of react-native-vector-icons, whose native side needs React Native.
package com.oblador.vectoricons;

import com.facebook.react.ReactPackage;

/**
 * Creates no native modules here, unlike the library's package.
 */
public class VectorIconsPackage implements ReactPackage {
}
