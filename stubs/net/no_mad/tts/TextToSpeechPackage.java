// Stand-in for the package of react-native-tts, whose native side needs React Native.
package net.no_mad.tts;

import com.facebook.react.ReactPackage;

/**
 * Creates no native modules here, unlike the library's package.
 */
public class TextToSpeechPackage implements ReactPackage {
}
