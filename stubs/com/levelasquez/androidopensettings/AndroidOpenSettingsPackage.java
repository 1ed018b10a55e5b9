// Stand-in for the package of react-native-android-open-settings, whose native side needs React Native.
package com.levelasquez.androidopensettings;

import com.facebook.react.ReactPackage;

/**
 * Creates no native modules here, unlike the library's package.
 */
public class AndroidOpenSettingsPackage implements ReactPackage {
}
