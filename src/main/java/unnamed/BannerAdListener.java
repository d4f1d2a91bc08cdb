/*
 * Handles one banner callback only: a failed load hides the first activity's banner container. The
 * load, click and impression callbacks do nothing.
 */
package unnamed;

import android.view.View;

import com.classic.DJMixElectroDrum.activity.FirstActivity2;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * A banner that fails to load hides the bottom area, as being offline does.
 */
public class BannerAdListener implements AdListener {
    public final FirstActivity2 first;

    public BannerAdListener(FirstActivity2 first) {
        this.first = first;
    }

    public void onError(Ad ad, AdError adError) {
        // GONE rather than INVISIBLE, so the container stops taking space in the layout.
        first.bannerContainer.setVisibility(View.GONE);
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }
}
