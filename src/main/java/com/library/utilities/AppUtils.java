/*
 * Gathers device and build facts into the launch props the React layer starts with. isKindle and
 * isHuawei test the manufacturer and model strings, getSystemWebView asks the platform which
 * WebView provider is active, and initBaseAppProps combines these with fixed app settings into one
 * Bundle. getProcessName matches the current pid against the running processes, so the application
 * can tell its main process from secondary ones. Nothing is cached, and each call queries the
 * system again.
 */
package com.library.utilities;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class AppUtils {
    public static boolean isDebug() {
        return false;
    }

    public static boolean isKindle() {
        // The build strings are checked first. The class lookup below only runs as a fallback when
        // none of them match.
        if (Build.MANUFACTURER.contains("Amazon")
                || (Build.MODEL.contains("Kindle") && Build.MODEL.contains("Fire"))
                || Build.MODEL.startsWith("KF")) {
            return true;
        }
        // Amazon devices ship the ADM messaging class
        try {
            Class.forName("com.amazon.device.messaging.ADM");
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    public static boolean isHuawei() {
        return Build.MANUFACTURER.contains("Huawei");
    }

    public static String getApplicationId() {
        return "com.tampabaytimes.android.prod";
    }

    /**
     * A new Bundle is built on every call, so a caller may add or overwrite keys without affecting
     * other callers. Intent data merged in later only adds keys on top of these defaults.
     */
    public static Bundle initBaseAppProps(Context context) {
        Bundle props = new Bundle();
        props.putString("pSetup", "tampabaytimes_rn_3622");
        props.putString("machine", "https://newspaper-app.example");
        props.putString("language", "en");
        props.putString("splashBgColor", "#FFFFFF");
        props.putString("loadingColor", "#000000");
        props.putString("androidVersionName", "");
        props.putString("appName", "tbt*");
        // This is the same version literal that MainApplication.getJSBundleFile compares a stored
        // bundle's version with. Changing one without the other causes every stored bundle to be
        // discarded.
        props.putString("appVersionName", "3.6.22");
        props.putString("appVersionCode", "2022080925");
        props.putString("iosIapSharedSecret", "");
        props.putString("androidAppId", getApplicationId());
        props.putString("pushService", "firebase");
        props.putString("pushChannel", "PUSH_NOTIFICATION_TECNAVIA_CHANNEL");
        props.putString("pushChannelSilent", "PUSH_NOTIFICATION_TECNAVIA_SILENT_CHANNEL");
        props.putString("hcmAppId", "");
        props.putString("oneSignalAppId", "");
        props.putString("masAppId", "");
        props.putString("facebookAppId", "");
        props.putBoolean("isTecnaviaHelperApp", false);
        props.putBoolean("debugMode", AppUtils.isDebug());
        props.putDouble("densityDPI", Utils.getDensityDpi(context));
        props.putBoolean("isKindle", AppUtils.isKindle());
        props.putBoolean("isHuawei", AppUtils.isHuawei());

        props.putString("webviewPackageName", getSystemWebView());
        return props;
    }

    private static String getSystemWebView() {
        String webViewPackageName = "";
        try {
            // From API 26 the public call names the active provider. Earlier versions have no
            // public call, so the hidden static WebViewFactory method is invoked reflectively with
            // a null receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                webViewPackageName = WebView.getCurrentWebViewPackage().packageName;
            } else {
                PackageInfo webViewPackage = (PackageInfo) Class.forName("android.webkit.WebViewFactory")
                        .getMethod("getLoadedPackageInfo").invoke(null, new Object[0]);
                webViewPackageName = webViewPackage.packageName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return webViewPackageName;
    }

    public static String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        Log.d("APP_UTILS", "my pid: " + android.os.Process.myPid());
        // Returns the name of the entry whose pid equals this process's pid. The result is null
        // when context is null or no entry matches.
        for (ActivityManager.RunningAppProcessInfo processInfo : manager
                .getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                Log.d("APP_UTILS", "process name: " + processInfo.processName);
                return processInfo.processName;
            }
        }
        return null;
    }
}
