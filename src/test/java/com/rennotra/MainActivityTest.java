/*
 * Robolectric tests of MainActivity and its delegate, run against the stubbed React Native
 * classes, which record calls instead of running JavaScript. They check the props the delegate
 * puts on the root view at launch, how a launch intent turns into the "url" prop, and that new
 * intents and key presses go out as broadcasts. They also check that ActivityStarterModule relays
 * those broadcasts as JavaScript events. The root view and its props are read straight from the
 * activity's content view, and broadcasts from the application shadow, which keeps every broadcast
 * sent during the test in order.
 */
package com.rennotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;

import com.facebook.react.ReactApplication;
import com.library.utilities.AppUtils;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A link the delegate accepts; a link to another host, as in launchLinkOrExtrasBecomeUrl,
     * yields no url.
     */
    private static final String LINK = "https://newspaper.example/edition?id=7";

    /**
     * setup() runs create, start and resume, so the delegate has already set the root view; it is
     * the first child of the content frame and is cast to the gesture-handler view the delegate
     * builds.
     */
    private static RNGestureHandlerEnabledRootView rootView(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        return (RNGestureHandlerEnabledRootView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String launchUrl(Intent intent) {
        // Bundle.getString gives null when the delegate put no url prop.
        return rootView(intent).initialProperties.getString("url");
    }

    private static List<Intent> broadcasts() {
        // Every broadcast the application sent during the test, oldest first, including ones no
        // receiver took.
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
    }

    /**
     * The fr qualifier gives the device a French locale, so the default-locale check below shows
     * the activity switched to English on its own.
     */
    @Test
    @Config(qualifiers = "fr")
    public void startsFromLauncherWithBaseProps() {
        RNGestureHandlerEnabledRootView root = rootView(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // Builds the reference props from the same context, so the three shared keys are compared
        // without hard-coding their values.
        Bundle base = AppUtils.initBaseAppProps(root.getContext());
        assertEquals("rennotra", root.moduleName);
        for (String key : Arrays.asList("pSetup", "machine", "appVersionName")) {
            assertEquals(base.getString(key), root.initialProperties.getString(key));
        }
        // Compared as a double with zero tolerance; getDouble returns 0 for a missing or
        // non-double value, so the delegate must store the density as a double, e.g. 160 at
        // Robolectric's default mdpi comes back as 160.0.
        assertEquals(root.getResources().getDisplayMetrics().densityDpi, root.initialProperties.getDouble("densityDPI"), 0);
        // A plain launcher start carries no link, so no url prop is set at all.
        assertFalse(root.initialProperties.containsKey("url"));
        assertEquals(Locale.ENGLISH, Locale.getDefault());
        // Night mode must end up forced off.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void launchLinkOrExtrasBecomeUrl() {
        // A view intent for an accepted link passes through as the url unchanged.
        assertEquals(LINK, launchUrl(new Intent(Intent.ACTION_VIEW, Uri.parse(LINK))));
        String url = launchUrl(new Intent().putExtra("path", "article").putExtra("id", "9"));
        assertTrue(url, url.startsWith("com.newsmemory://article/?") && url.contains("path=article&") && url.contains("id=9&"));
        url = launchUrl(new Intent().putExtra("machine", "m").putExtra("pSetup", "p"));
        // The machine and pSetup extras, with no path, select the load host instead.
        assertTrue(url, url.startsWith("com.newsmemory://load/?") && url.contains("machine=m&") && url.contains("pSetup=p&"));
        // Neither a link to another host nor an empty path extra gives a url.
        assertEquals(null, launchUrl(new Intent(Intent.ACTION_VIEW, Uri.parse("https://other.example/edition"))));
        assertEquals(null, launchUrl(new Intent().putExtra("path", "")));
    }

    @Test
    public void newIntentIsBroadcast() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // A bare intent has nothing to pass on, and setup() itself broadcasts nothing, so only the
        // link intent is counted.
        controller.newIntent(new Intent());
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(LINK)));
        assertEquals(1, broadcasts().size());
        assertEquals("com.rennotra.newsmemory.onnewintent", broadcasts().get(0).getAction());
        // The link travels in the "data" bundle under url, the bundle the module converts for
        // JavaScript.
        assertEquals(LINK, broadcasts().get(0).getBundleExtra("data").getString("url"));
    }

    @Test
    public void keysAreBroadcast() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        activity.onKeyUp(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        // Down and up each send their own broadcast, in the order pressed.
        assertEquals("com.rennotra.onkeyboardpress.down", broadcasts().get(0).getAction());
        assertEquals("com.rennotra.onkeyboardpress.up", broadcasts().get(1).getAction());
        // The broadcast is limited to the app's own package.
        assertEquals("com.rennotra", broadcasts().get(1).getPackage());
        // The key code travels in the "data" bundle as an int.
        assertEquals(KeyEvent.KEYCODE_A, broadcasts().get(1).getBundleExtra("data").getInt("keyCode"));
    }

    @Test
    public void broadcastsReachJavaScript() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(LINK)));
        controller.get().onKeyDown(KeyEvent.KEYCODE_B, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_B));
        // Robolectric hands broadcasts to registered receivers through the main looper, so the
        // looper must be idled before any event reaches the module.
        shadowOf(Looper.getMainLooper()).idle();
        // sentToJS holds one entry per emit, with its arguments in order: the event name, then the
        // map made from the data bundle.
        List<List<Object>> events = ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost()
                .getReactInstanceManager().getCurrentReactContext().sentToJS;
        assertEquals("com.rennotra.newsmemory.onnewintent", events.get(0).get(0));
        assertEquals(LINK, ((Map<?, ?>) events.get(0).get(1)).get("url"));
        assertEquals("com.rennotra.onkeyboardpress.down", events.get(1).get(0));
        // The stub's bundle-to-map copy keeps the int as an Integer, so it equals the constant.
        assertEquals(KeyEvent.KEYCODE_B, ((Map<?, ?>) events.get(1).get(1)).get("keyCode"));
    }
}
