// Stand-in for the ad SDK, which no registry serves: test devices mean nothing without a server.
package com.facebook.ads;

public final class AdSettings {
    /**
     * Does nothing here, whereas the SDK records the hash so that device gets test ads.
     */
    public static void addTestDevice(String deviceIdHash) {
    }
}
