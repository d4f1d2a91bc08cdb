/*
 * Starts the Audience Network ads SDK once, when the app process is created.
 */
package com.classic.DJMixElectroDrum;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class YourApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        AudienceNetworkAds.initialize(this);

    }
}
