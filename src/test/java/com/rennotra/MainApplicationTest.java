/*
 * Robolectric tests of MainApplication: which stored JavaScript bundle its React Native host
 * picks, which packages it registers, the device checks of AppUtils, and the authority it gives
 * react-native-share's file provider. Bundle choice is steered through the app's
 * SharedPreferences. These are written before the host is first asked for its instance manager,
 * because the host builds that manager once and keeps the bundle path it was given then.
 */
package com.rennotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.react.ReactPackage;
import com.library.utilities.AppUtils;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    /**
     * Robolectric makes a new application per test, so each test starts with a host that has no
     * instance manager built yet.
     */
    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    private final SharedPreferences sp = app.getSharedPreferences(MainApplication.SP_NAME, Context.MODE_PRIVATE);

    /**
     * Stores a bundle version and name, then builds the instance manager, which asks the app for
     * its bundle file once; a second call in one test returns the first answer.
     */
    private String jsBundleFile(String appVersion, String bundleName) {
        sp.edit().putString(MainApplication.SP_BUNDLE_APP_VERSION, appVersion)
                .putString(MainApplication.SP_BUNDLE_NAME, bundleName).commit();
        return app.getReactNativeHost().getReactInstanceManager().jsBundleFile;
    }

    @Test
    public void storedBundleOfThisVersionIsLoaded() throws Exception {
        File bundle = new File(app.getFilesDir(), "index.android.bundle");
        assertTrue(bundle.createNewFile());
        // The stored version 3.6.22 matches the app's and the file exists, so that exact path is
        // loaded.
        assertEquals(bundle.getPath(), jsBundleFile("3.6.22", bundle.getPath()));
    }

    @Test
    public void bundleOfAnotherVersionIsDropped() {
        // A stored version that differs gives null, the host's default bundle, even though the
        // path names an existing directory.
        assertNull(jsBundleFile("3.6.21", app.getFilesDir().getPath()));
        // The stale name is overwritten with an empty string rather than removed.
        assertEquals("", sp.getString(MainApplication.SP_BUNDLE_NAME, null));
    }

    @Test
    public void bundleWithoutFileGivesDefault() {
        // A matching version whose file is missing also falls back to null.
        assertNull(jsBundleFile("3.6.22", new File(app.getFilesDir(), "gone.bundle").getPath()));
    }

    @Test
    public void hostRegistersEveryPackage() {
        List<ReactPackage> packages = app.getReactNativeHost().getReactInstanceManager().packages;
        // Distinct classes are counted, so a package added twice would not raise the total; the
        // stubbed PackageList adds none, so all 14 come from the app.
        assertEquals(14, packages.stream().map(Object::getClass).distinct().count());
        // ActivityStarterReactPackage must be the last package.
        assertTrue(packages.get(13) instanceof ActivityStarterReactPackage);
    }

    @Test
    public void tellsDevices() {
        // ShadowBuild changes the Build fields that AppUtils reads, and Robolectric resets them
        // after each test.
        ShadowBuild.setManufacturer("Amazon");
        assertTrue(AppUtils.isKindle());
        ShadowBuild.setManufacturer("Huawei");
        assertTrue(AppUtils.isHuawei());
        // A Huawei manufacturer alone is not a Kindle.
        assertFalse(AppUtils.isKindle());
        ShadowBuild.setModel("KFTRWI");
        // The KFTRWI model counts as a Kindle even with a Huawei manufacturer, so the model is
        // checked on its own.
        assertTrue(AppUtils.isKindle());
    }

    @Test
    public void shareLibraryGetsFileProviderAuthority() {
        // react-native-share builds file URIs with this authority, so it must match the file
        // provider declared for the app.
        assertEquals(AppUtils.getApplicationId() + ".provider", app.getFileProviderAuthority());
    }
}
