// Stand-in for the ad SDK, which no registry serves: what every ad is to its listener.
package com.facebook.ads;

/**
 * Empty here, whereas the SDK's Ad declares methods such as destroy.
 */
public interface Ad {
}
