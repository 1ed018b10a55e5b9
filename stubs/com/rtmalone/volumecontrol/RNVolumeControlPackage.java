// Stand-in for the package of react-native-volume-control, whose native side needs React Native.
package com.rtmalone.volumecontrol;

import com.facebook.react.ReactPackage;

/**
 * Creates no native modules here, unlike the library's package.
 */
public class RNVolumeControlPackage implements ReactPackage {
}
