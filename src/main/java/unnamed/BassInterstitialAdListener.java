/*
 * Turns an interstitial load on the eight-pad screen into a timed hand-off. The activity's GIF
 * dialog opens at once, and two seconds later the dialog closes and the activity's interstitial is
 * shown. Every other callback is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.classic.DJMixElectroDrum.activity.BassDemoActivity2;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Once the interstitial has loaded, the GIF dialog shows for a moment, then the interstitial.
 */
public class BassInterstitialAdListener implements InterstitialAdListener {
    public final BassDemoActivity2 bass;

    public BassInterstitialAdListener(BassDemoActivity2 bass) {
        this.bass = bass;
    }

    public void onAdLoaded(Ad ad) {
        bass.showAdDialog();
        // Posted on the main looper, so the dismiss and the show run on the UI thread whichever
        // thread reported the load.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            bass.adDialog.dismiss();
            BassDemoActivity2.getInterstitialAd(bass).show();
        }, 2000);
    }

    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }
}
