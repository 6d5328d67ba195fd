package com.startapp.sdk.adsbase;

/**
 * Stand-in for the StartApp ad SDK, which no registry here serves: it shows no ads and only lets
 * the app's calls run.
 */
public class StartAppAd {

    public static void disableSplash() {
    }

    public static void enableAutoInterstitial() {
    }

    public static void setAutoInterstitialPreferences(AutoInterstitialPreferences preferences) {
    }
}
