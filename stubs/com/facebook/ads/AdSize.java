// Stand-in for the ad SDK, which no registry serves: the banner sizes that the app asks for.
package com.facebook.ads;

/**
 * Only one size here, whereas the SDK's AdSize offers more sizes, such as BANNER_HEIGHT_90.
 */
public enum AdSize {
    BANNER_HEIGHT_50(50);

    public final int height;

    AdSize(int height) {
        this.height = height;
    }
}
