// Stand-in for the package of react-native-google-analytics-bridge, whose native side needs React Native.
package com.idehub.GoogleAnalyticsBridge;

import com.facebook.react.ReactPackage;

/**
 * Creates no native modules here, unlike the library's package.
 */
public class GoogleAnalyticsBridgePackage implements ReactPackage {
}
