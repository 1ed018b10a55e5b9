/*
 * Gives callers one fixed locale, English, as the app's language.
 */
package com.commons;

import java.util.Locale;

public class UtilsLang {
    // The app runs in its own language, whatever the device's
    public static Locale getLanguage() {
        return Locale.ENGLISH;
    }
}
