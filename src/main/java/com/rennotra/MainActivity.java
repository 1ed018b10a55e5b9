/*
 * Starts React Native with the component named rennotra and lets MainActivityDelegate build the
 * root view and handle launch, new-intent and key events.
 */
package com.rennotra;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

public class MainActivity extends ReactActivity {
    /**
     * Must equal the name the JavaScript side registers its root component under.
     */
    protected String getMainComponentName() {
        return "rennotra";
    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        return new MainActivityDelegate(this, getMainComponentName());
    }
}
