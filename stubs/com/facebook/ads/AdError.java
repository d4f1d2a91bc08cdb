// Stand-in for the ad SDK, which no registry serves: why an ad failed to load.
package com.facebook.ads;

/**
 * Carries no code or message here, unlike the SDK's AdError.
 */
public class AdError {
}
