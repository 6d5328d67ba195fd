package com.startapp.sdk.adsbase;

import android.content.Context;

/**
 * Stand-in for the StartApp ad SDK, which no registry here serves: it shows no ads and only lets
 * the app's calls run.
 */
public class StartAppSDK {

    public static void setTestAdsEnabled(boolean enabled) {
    }

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
