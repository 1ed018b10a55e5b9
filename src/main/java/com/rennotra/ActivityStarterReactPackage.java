/*
 * Gives React Native one native module that turns the app's own broadcasts into JavaScript device
 * events. The module registers a receiver for three actions as soon as it is built. Each broadcast
 * that arrives is emitted under its action name, with its "data" bundle converted to a map as the
 * payload. Events can therefore flow only after the host has built its native modules, and only
 * for actions named in the filter.
 */
package com.rennotra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.Collections;
import java.util.List;

public class ActivityStarterReactPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Each call builds a new module with its own receiver, so modules built twice would emit
        // every broadcast twice, once per context.
        return Collections.singletonList(new ActivityStarterModule(reactContext));
    }

    // Hands the broadcasts of MainActivityDelegate on to JavaScript as device events
    static class ActivityStarterModule extends ReactContextBaseJavaModule {
        ActivityStarterModule(ReactApplicationContext reactContext) {
            super(reactContext);
            // An action left out of this filter is never forwarded, so these strings must stay
            // equal to the ones the activity broadcasts.
            IntentFilter filter = new IntentFilter("com.rennotra.newsmemory.onnewintent");
            filter.addAction("com.rennotra.onkeyboardpress.down");
            filter.addAction("com.rennotra.onkeyboardpress.up");
            // Registered with no scheduler, so onReceive runs on the main thread.
            reactContext.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The action string becomes the event name; a key release, for example,
                    // reaches JavaScript as com.rennotra.onkeyboardpress.up with a map holding
                    // keyCode.
                    getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                            .emit(intent.getAction(), Arguments.fromBundle(intent.getBundleExtra("data")));
                }
            }, filter);
        }

        @Override
        public String getName() {
            // JavaScript looks the module up by this name, so renaming it breaks every caller
            // there.
            return "ActivityStarter";
        }
    }
}
