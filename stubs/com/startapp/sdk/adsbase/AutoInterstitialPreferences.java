package com.startapp.sdk.adsbase;

/**
 * Stand-in for the StartApp ad SDK, which no registry here serves: it shows no ads and only lets
 * the app's calls run.
 */
public class AutoInterstitialPreferences {

    public AutoInterstitialPreferences setActivitiesBetweenAds(int activitiesBetweenAds) {
        return this;
    }
}
