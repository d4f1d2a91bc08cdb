/*
 * Runs an eight-pad drum screen. Each pad image plays one ogg sample from the app's assets and
 * lights its own indicator strip while greying the other seven. initViews wires the pads, the
 * volume controls and a six-stream SoundPool, then loads the eight samples, so the pool and the
 * asset manager must exist before any loadSound call. Taps only make sound while padsEnabled is 1.
 * The public fields and static getters expose this activity's state to the listener objects it
 * hands itself to. An interstitial ad is requested on creation, and onDestroy frees both the ad
 * and the pool.
 */
package com.classic.DJMixElectroDrum.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.classic.DJMixElectroDrum.R;
import com.facebook.ads.InterstitialAd;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

import java.io.IOException;

import lal.adhish.gifprogressbar.GifView;

import unnamed.BaseActivity;
import unnamed.VolumeButtonClickListener;
import unnamed.VolumeSeekBarListener;
import unnamed.BassInterstitialAdListener;

public class BassDemoActivity2 extends BaseActivity implements View.OnTouchListener {
    /**
     * Touch targets: all eight share this activity as their touch listener, and onTouch tells them
     * apart by view ID.
     */
    public ImageView padImage1, padImage2, padImage3, padImage4, padImage5, padImage6, padImage7, padImage8;
    /**
     * Highlight strips, paired by number with the pad images; after a tap exactly one holds the
     * selectpadlight drawable and the rest are set to grey.
     */
    public View padView1, padView2, padView3, padView4, padView5, padView6, padView7, padView8;
    public TextView onOffText;
    public AudioManager audioManager;
    public VerticalSeekBar volumeSeekBar;
    public SoundPool soundPool;
    public AssetManager assetManager;
    /**
     * SoundPool IDs returned by loadSound, or -1 for a file that failed to load; the names follow
     * the asset files, not the order of the pads.
     */
    public int crash1SoundId, crash2SoundId, closeHhSoundId, openHhSoundId, floorSoundId, tom1SoundId, splashSoundId, rideSoundId;
    /**
     * Gate for every pad: onTouch plays nothing unless this is exactly 1, and it starts at 0, so
     * the pads stay silent until something sets it to 1.
     */
    public int padsEnabled = 0;
    public ImageView volumeButton;
    /**
     * Holds the dialog built by showAdDialog; because that dialog can't be cancelled, this
     * reference is the way to dismiss it from code.
     */
    public AlertDialog adDialog;

    public InterstitialAd interstitialAd;

    /**
     * Static accessors hand this activity's fields to outside objects; each returns null if called
     * before onCreate has set that field, and interstitialAd is only set once loadInterstitialAd
     * runs.
     */
    public static InterstitialAd getInterstitialAd(BassDemoActivity2 activity) {
        return activity.interstitialAd;
    }

    public static ImageView getVolumeButton(BassDemoActivity2 activity) {
        return activity.volumeButton;
    }

    public static TextView getOnOffText(BassDemoActivity2 activity) {
        return activity.onOffText;
    }

    public static AudioManager getAudioManager(BassDemoActivity2 activity) {
        return activity.audioManager;
    }

    /**
     * The layout must be set before initViews looks up its views, or every findViewById would
     * return null and the listener calls would fail.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_bass_demo2);
        initViews();
        loadInterstitialAd();
    }

    public final void initViews() {
        padImage1 = findViewById(R.id.img1);
        padImage2 = findViewById(R.id.img2);
        padImage3 = findViewById(R.id.img3);
        padImage4 = findViewById(R.id.img4);
        padImage5 = findViewById(R.id.img5);
        padImage6 = findViewById(R.id.img6);
        padImage7 = findViewById(R.id.img7);
        padImage8 = findViewById(R.id.img8);
        padImage1.setOnTouchListener(this);
        padImage2.setOnTouchListener(this);
        padImage3.setOnTouchListener(this);
        padImage4.setOnTouchListener(this);
        padImage5.setOnTouchListener(this);
        padImage6.setOnTouchListener(this);
        padImage7.setOnTouchListener(this);
        padImage8.setOnTouchListener(this);
        padView1 = findViewById(R.id.view1);
        padView2 = findViewById(R.id.view2);
        padView3 = findViewById(R.id.view3);
        padView4 = findViewById(R.id.view4);
        padView5 = findViewById(R.id.view5);
        padView6 = findViewById(R.id.view6);
        padView7 = findViewById(R.id.view7);
        padView8 = findViewById(R.id.view8);

        onOffText = findViewById(R.id.txtonoff);

        volumeButton = findViewById(R.id.volumn_up_down);
        // The listeners receive the whole activity rather than single views, which is what the
        // public fields and static getters serve.
        volumeButton.setOnClickListener(new VolumeButtonClickListener(this));

        volumeSeekBar = findViewById(R.id.seek_Volumn);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekBarListener(this));
        // At most six samples sound at once; a play made while six streams are active stops a
        // stream of the lowest priority, and every pad plays at priority 1.
        soundPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
        // Must be set before the loadSound calls below, which open their files through it.
        assetManager = getAssets();

        // Loading is asynchronous, so each ID exists at once, but a tap made before its load
        // finishes may not sound.
        crash1SoundId = loadSound("crash1.ogg");
        crash2SoundId = loadSound("crash2.ogg");
        splashSoundId = loadSound("splash.ogg");
        rideSoundId = loadSound("ride.ogg");
        closeHhSoundId = loadSound("closehh.ogg");
        openHhSoundId = loadSound("openhh.ogg");
        floorSoundId = loadSound("floor.ogg");
        tom1SoundId = loadSound("tom1.ogg");
    }

    /**
     * Release the ad and the sound pool before the activity is torn down. The null check covers an
     * interstitial that was never created.
     */
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Releasing the pool frees all eight loaded samples; soundPool is set in initViews, so
        // this relies on onCreate having completed.
        soundPool.release();
        super.onDestroy();
    }

    /**
     * Handles touches on all eight pads; only a finger going down triggers a sound, so moves and
     * lifts change nothing.
     */
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // get the Action are perfomed
        int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;

        // Masking drops the pointer-index bits, so a second finger counts too: a getAction() of
        // 0x0105 (pointer 1, action 5) masks to 5, which is ACTION_POINTER_DOWN.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {

            // Each case plays the sample mapped to that pad: img1 and img2 the two crashes, img3
            // floor, img4 the closed hi-hat, img5 the open hi-hat, img6 ride, img7 splash and img8
            // tom1.
            switch (view.getId()) {
                case R.id.img1:
                    if (padsEnabled == 1) {
                        // Arguments: full left and right volume, priority 1, no loop (0) and
                        // normal rate (1f).
                        soundPool.play(crash1SoundId, 1, 1, 1, 0, 1f);
                        // Each case sets its own strip to the drawable and resets the other seven
                        // to grey, so with several fingers the highlight follows the last pad
                        // pressed.
                        padView1.setBackground(getResources().getDrawable(R.drawable.selectpadlight));
                        padView2.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView3.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView4.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView5.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView6.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView7.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView8.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    break;

                case R.id.img2:
                    if (padsEnabled == 1) {
                        soundPool.play(crash2SoundId, 1, 1, 1, 0, 1f);
                        padView1.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView2.setBackground(getResources().getDrawable(R.drawable.selectpadlight));
                        padView3.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView4.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView5.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView6.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView7.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView8.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    break;

                case R.id.img3:
                    if (padsEnabled == 1) {
                        soundPool.play(floorSoundId, 1, 1, 1, 0, 1f);
                        padView1.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView2.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView3.setBackground(getResources().getDrawable(R.drawable.selectpadlight));
                        padView4.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView5.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView6.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView7.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView8.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    break;

                case R.id.img4:
                    if (padsEnabled == 1) {
                        soundPool.play(closeHhSoundId, 1, 1, 1, 0, 1f);
                        padView1.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView2.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView3.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView4.setBackground(getResources().getDrawable(R.drawable.selectpadlight));
                        padView5.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView6.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView7.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView8.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    break;

                case R.id.img5:
                    if (padsEnabled == 1) {
                        soundPool.play(openHhSoundId, 1, 1, 1, 0, 1f);
                        padView1.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView2.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView3.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView4.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView5.setBackground(getResources().getDrawable(R.drawable.selectpadlight));
                        padView6.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView7.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView8.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    break;

                case R.id.img6:
                    if (padsEnabled == 1) {
                        soundPool.play(rideSoundId, 1, 1, 1, 0, 1f);
                        padView1.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView2.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView3.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView4.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView5.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView6.setBackground(getResources().getDrawable(R.drawable.selectpadlight));
                        padView7.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView8.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    break;

                case R.id.img7:
                    if (padsEnabled == 1) {
                        soundPool.play(splashSoundId, 1, 1, 1, 0, 1f);
                        padView1.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView2.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView3.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView4.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView5.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView6.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView7.setBackground(getResources().getDrawable(R.drawable.selectpadlight));
                        padView8.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    break;

                case R.id.img8:
                    if (padsEnabled == 1) {
                        soundPool.play(tom1SoundId, 1, 1, 1, 0, 1f);
                        padView1.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView2.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView3.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView4.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView5.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView6.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView7.setBackgroundColor(getResources().getColor(R.color.grey));
                        padView8.setBackground(getResources().getDrawable(R.drawable.selectpadlight));
                    }
                    break;
            }

        }

        // Returning true even for ignored actions, or when padsEnabled isn't 1, keeps this view
        // receiving the rest of the gesture and swallows the tap.
        return true;
    }

    /**
     * Opens the named file from assets, queues it in soundPool at priority 1 and returns the
     * pool's ID. On an IOException it prints the trace, shows a short toast naming the file, logs
     * it and returns -1 instead of throwing.
     */
    public final int loadSound(String fileName) {
        AssetFileDescriptor assetFileDescriptor = null;
        try {
            assetFileDescriptor = assetManager.openFd(fileName);
            int soundId = soundPool.load(assetFileDescriptor, 1);
            // SoundPool keeps its own copy of the descriptor, so this one can be closed.
            assetFileDescriptor.close();
            return soundId;

        } catch (IOException e) {
            e.printStackTrace();

            Toast.makeText(getApplicationContext(), "Load failed " + fileName, Toast.LENGTH_SHORT).show();
            Log.d("FAILED", "Load failed " + fileName);
            return -1;
        }
    }

    /*
    load a AD of facebook
     */
    public final void loadInterstitialAd() {
        // Each call makes a new ad object from the placement ID in the string resources; its
        // listener receives this activity, and onDestroy destroys it.
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));
        interstitialAd.setAdListener(new BassInterstitialAdListener(this));
        // loadAd returns at once; the result is reported later to the listener.
        interstitialAd.loadAd();
    }

    /**
     * Shows a modal GIF dialog that neither back nor an outside tap can close, and keeps it in
     * adDialog so it can be dismissed from code.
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
        // The dialog's window is only available after create(), so this has to follow it; the
        // transparent background leaves only the inflated layout visible.
        adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);  // to make it transperent
        adDialog.setCancelable(false);      //make false to avoid cancelling
        adDialog.show();
    }
}
