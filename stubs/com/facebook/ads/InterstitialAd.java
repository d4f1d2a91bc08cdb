// Stand-in for the ad SDK, which no registry serves: it shows no ad. A load reports the ad loaded
// on the main thread, with no network, and a show of a loaded ad reports it displayed; once
// destroyed it reports nothing.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded, shown, destroyed;

    /**
     * Both arguments are ignored, whereas the SDK uses the placement id to pick the ad it fetches.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Never fails or calls onError, unlike the SDK, whose load may report an error.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded(this);
                }
            }
        });
    }

    public boolean show() {
        if (!loaded || destroyed) {
            return false;
        }
        // No ad appears and onInterstitialDismissed is never called, whereas the SDK calls it when
        // the user closes the ad.
        shown = true;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
        }
        return true;
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isAdInvalidated() {
        return destroyed;
    }
}
