// Stand-in for the package of react-native-app-settings, whose native side needs React Native.
package com.krazylabs;

import com.facebook.react.ReactPackage;

/**
 * Creates no native modules here, unlike the library's package.
 */
public class OpenAppSettingsPackage implements ReactPackage {
}
