// Stand-in for the ad SDK, which no registry serves: a blank banner of the asked height that
// reports itself loaded on the main thread, with no network; once destroyed it reports nothing.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {
    private AdListener listener;
    private final int height;
    private boolean destroyed;

    /**
     * placementId is ignored here, whereas the SDK uses it to choose which ad to fetch.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        height = (int) (adSize.height * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Always succeeds and never calls onError, unlike the SDK, whose network load may report a
        // failure.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public void destroy() {
        // Only sets the flag, whereas the SDK's destroy also frees the ad's resources.
        destroyed = true;
    }

    public boolean isAdInvalidated() {
        return destroyed;
    }
}
