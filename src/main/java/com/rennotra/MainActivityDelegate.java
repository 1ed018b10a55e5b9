/*
 * Turns the launching intent into React launch props, and forwards later intents and key presses
 * to the app as package-local broadcasts. onCreate builds the props from the start intent before
 * the base delegate starts, and getLaunchOptions hands that stored Bundle to React. intentIsEmpty
 * decides whether an intent carries a usable link or usable extras, and only then does
 * getBundleFromIntent add a url on top of the base props from AppUtils. onNewIntent and the key
 * handlers broadcast a data Bundle and then defer to the base delegate.
 */
package com.rennotra;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactRootView;
import com.library.utilities.AppUtils;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

public class MainActivityDelegate extends ReactActivityDelegate {
    /**
     * Set once in the constructor and needed later for the root view and for sending broadcasts.
     */
    private Activity mActivity = null;
    /**
     * Stays null until onCreate runs, and getLaunchOptions returns it unchanged.
     */
    private Bundle mInitialProps = null;
    private static final String TAG = "MAIN_ACTIVITY";

    public MainActivityDelegate(Activity activity, String mainComponentName) {
        super(activity, mainComponentName);
        this.mActivity = activity;
    }

    @Override
    protected ReactRootView createRootView() {
        // Uses the gesture-handler root view so the gesture library can receive touches at the
        // root.
        return new RNGestureHandlerEnabledRootView(mActivity);
    }

    @Override
    public boolean onNewIntent(Intent intent) {
        Log.d(TAG, "new intent received");
        // An intent with no matching link or extras goes to the base delegate without any
        // broadcast.
        if (!intentIsEmpty(intent)) {
            Bundle props = getPropsFromIntent(intent);
            Log.d(TAG, "new intent received props: " + props.toString());

            Intent intentCatch = new Intent();
            intentCatch.setAction("com.rennotra.newsmemory.onnewintent");
            intentCatch.putExtra("data", props);
            // Setting the package limits delivery to receivers inside this app.
            intentCatch.setPackage(mActivity.getPackageName());
            mActivity.sendBroadcast(intentCatch);
        }

        return super.onNewIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Props are built before super.onCreate because the base delegate reads getLaunchOptions
        // while it starts the React app. Reversing the order would launch with null props.
        this.mInitialProps = getPropsFromIntent(mActivity.getIntent());
        Log.d(TAG, "on create props: " + this.mInitialProps.toString());
        super.onCreate(null);
    }

    /**
     * Returns false when the data URI's host is the app's link host, when the extras hold a
     * non-empty path, or when both machine and pSetup are non-empty. For example, extras with only
     * machine="x" still count as empty, while adding pSetup="y" makes the intent usable. A data
     * URI with a different host falls through to the extras check.
     */
    private boolean intentIsEmpty(Intent intent) {
        boolean isEmpty = true;

        if (intent != null) {
            Uri data = intent.getData();
            if (data != null && "newspaper.example".equals(data.getHost())) {
                isEmpty = false;
            } else if (intent.getExtras() != null) {
                Bundle extras = intent.getExtras();
                if ((extras.containsKey("path") && !extras.getString("path", "").isEmpty())
                        || (extras.containsKey("machine") && !extras.getString("machine", "").isEmpty() && extras.containsKey("pSetup") && !extras.getString("pSetup", "").isEmpty())) {
                    isEmpty = false;
                }
            }
        }
        Log.d(TAG, "intent is empty: " + isEmpty);
        return isEmpty;
    }

    private Bundle getPropsFromIntent(Intent intent) {
        Bundle props = AppUtils.initBaseAppProps(mActivity);
        // The same filter is applied here, so onCreate ignores unusable start intents just as
        // onNewIntent does.
        if (!intentIsEmpty(intent)) {
            props.putAll(getBundleFromIntent(intent));
        }
        return props;
    }

    /**
     * Produces at most one key, url. A matching data URI is used as it is, and otherwise the
     * extras are rebuilt into a link.
     */
    private Bundle getBundleFromIntent(Intent intent) {
        Bundle props = new Bundle();

        if (intent == null) {
            return props;
        }

        Uri url = intent.getData();
        if (url != null && "newspaper.example".equals(url.getHost())) {
            props.putString("url", url.toString());
        } else if (intent.getExtras() != null && intent.getExtras().size() > 0) {
            Bundle extras = intent.getExtras();

            // Rebuild the extras as a query string on an internal deep link
            String path = extras.getString("path", "load");
            StringBuilder uri = new StringBuilder("com.newsmemory://" + path + "/?");
            for (String key : extras.keySet()) {
                uri.append(Uri.encode(key));
                uri.append("=");
                // Values of any type are turned into text with String.valueOf, so a null value
                // becomes "null". Keys and values are both percent-encoded.
                uri.append(Uri.encode(String.valueOf(extras.get(key))));
                uri.append("&");
            }
            props.putString("url", uri.toString());
            if ("1".equals(extras.getString("isStartedFromAnotherApp", "0"))) {
            }
        }

        return props;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        sendKeysEvent("com.rennotra.onkeyboardpress.down",  event);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        sendKeysEvent("com.rennotra.onkeyboardpress.up",  event);
        return super.onKeyUp(keyCode, event);
    }

    private void sendKeysEvent(String action, KeyEvent event) {
        Intent intentCatch = new Intent();
        intentCatch.setAction(action);
        intentCatch.putExtra("data", getKeysBundle(event));
        intentCatch.setPackage(mActivity.getPackageName());
        mActivity.sendBroadcast(intentCatch);
    }

    private Bundle getKeysBundle(KeyEvent event) {
        Bundle data = new Bundle();

        // Only the label lookup is guarded, so a failure there just leaves out the label key while
        // every other field is still set.
        try {
            data.putString("label", String.valueOf(event.getDisplayLabel()));
        } catch (Exception exception) {
        }
        data.putString("number", String.valueOf(event.getNumber()));
        data.putString("characters", event.getCharacters());
        // Down and event times are uptime milliseconds stored as doubles.
        data.putDouble("downTime", event.getDownTime());
        data.putDouble("eventTime", event.getEventTime());
        data.putInt("keyCode", event.getKeyCode());
        data.putInt("unicodeChar", event.getUnicodeChar());
        data.putInt("repeatCount", event.getRepeatCount());
        return data;
    }

    @Override
    protected Bundle getLaunchOptions() {
        return this.mInitialProps;
    }
}
