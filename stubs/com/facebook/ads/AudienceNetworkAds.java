// Stand-in for the ad SDK, which no registry serves: nothing to set up, since no ad is fetched.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    /**
     * Does nothing here, whereas the SDK's initialize prepares the SDK before ads load.
     */
    public static void initialize(Context context) {
    }
}
