/*
 * Shows a screen of three icons, each wired to its own click listener that receives this activity,
 * along with a banner ad and an interstitial ad. The banner is created and shown only if a network
 * is connected or connecting when the screen is created; otherwise its container is hidden and
 * bannerAd stays null. The interstitial is always requested, and showAdDialog shows a GIF dialog
 * that can't be cancelled and keeps it in adDialog. onDestroy frees whichever ads were created.
 */
package com.classic.DJMixElectroDrum.activity;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.classic.DJMixElectroDrum.R;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import lal.adhish.gifprogressbar.GifView;

import unnamed.BaseActivity;
import unnamed.FirstIconClickListener;
import unnamed.SecondIconClickListener;
import unnamed.ThirdIconClickListener;
import unnamed.BannerAdListener;
import unnamed.FirstInterstitialAdListener;

public class FirstActivity2 extends BaseActivity {
    public AdView bannerAd;
    public LinearLayout bannerContainer;
    public InterstitialAd interstitialAd;
    public AlertDialog adDialog;

    public static InterstitialAd getInterstitialAd(FirstActivity2 first) {
        return first.interstitialAd;
    }

    /*
    check the internet availability
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, and the null check
        // turns that into false before isConnectedOrConnecting is called.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second2);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        bannerContainer = findViewById(R.id.baannnerbottom);
        // Visibility is set on the baannnerbottom view, while loadBannerAd adds the banner itself
        // to banner_container.
        if (isNetworkAvailable()) {
            loadBannerAd();
            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
        // Requested whatever the network check found, so the interstitial and its listener exist
        // even offline.
        loadInterstitialAd();

        ImageView iv_1 = findViewById(R.id.iv_1);
        iv_1.setOnClickListener(new FirstIconClickListener(this));

        ImageView iv_2 = findViewById(R.id.iv_2);
        iv_2.setOnClickListener(new SecondIconClickListener(this));

        ImageView iv_3 = findViewById(R.id.iv_3);
        iv_3.setOnClickListener(new ThirdIconClickListener(this));

    }

    /*
    destroy the ads of this activity.
     */
    @Override
    public void onDestroy() {
        // bannerAd is null when no network was found at creation, hence this check.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /*
    this code will load the banner ad in our activity fo facebook.
     */
    public final void loadBannerAd() {
        // A 50dp-high banner built from the placement ID in the string resources; it is added to
        // its container before loading, and its listener receives this activity.
        bannerAd = new AdView(getApplicationContext(), getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.setAdListener(new BannerAdListener(this));
        bannerAd.loadAd();
    }

    /*
    load a AD of facebook
     */
    public final void loadInterstitialAd() {
        // A new interstitial is made on each call, and onDestroy destroys the one in this field.
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));

        interstitialAd.setAdListener(new FirstInterstitialAdListener(this));
        interstitialAd.loadAd();
    }

/*
    code showing the dialog having the Gif Image
 */
    public void showAdDialog() {
        // The alert dialog
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // Get the View of the Dialog
        LayoutInflater inflater = getLayoutInflater();
        View InflatedAlertView = inflater.inflate(R.layout.dialog_ad, null);
        alertDialogBuilder.setView(InflatedAlertView);
        alertDialogBuilder.setCancelable(false);

        GifView gifView = InflatedAlertView.findViewById(R.id.gifView);
        gifView.setImageResource(R.mipmap.ad);

        adDialog = alertDialogBuilder.create();
        // The dialog's window only exists after create(), so the transparent background is set
        // here, leaving only the inflated layout visible.
        adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);  // to make it transperent
        adDialog.setCancelable(false);      //make false to avoid cancelling
        adDialog.show();

    }


}
