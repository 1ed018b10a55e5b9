// Stand-in for the package of react-native-mail, whose native side needs React Native.
package com.chirag.RNMail;

import com.facebook.react.ReactPackage;

/**
 * Creates no native modules here, unlike react-native-mail's package.
 */
public class RNMail implements ReactPackage {
}
