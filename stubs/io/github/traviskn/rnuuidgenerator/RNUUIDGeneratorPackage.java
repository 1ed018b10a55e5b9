// Stand-in for the package of react-native-uuid-generator, whose native side needs React Native.
package io.github.traviskn.rnuuidgenerator;

import com.facebook.react.ReactPackage;

/**
 * Creates no native modules here, unlike the library's package.
 */
public class RNUUIDGeneratorPackage implements ReactPackage {
}
