/*
 * Shows a full-screen drum kit whose pads are drawn by a DrumPadView added to the layout at
 * runtime. onCreate loads eight raw sound resources into an eight-stream SoundPool, pairs each
 * with an integer, and hands the view, samples, pool and vibrator to a DrumTouchController. Every
 * touch the activity receives goes to that controller, the volume keys change the music stream the
 * pool plays on, and onDestroy releases the pool.
 */
package com.classic.DJMixElectroDrum.activity;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.classic.DJMixElectroDrum.R;

import unnamed.BaseActivity;
import unnamed.DrumVibrationRunnable;
import unnamed.DrumPadView;
import unnamed.DrumTouchController;
import unnamed.TouchEventHandler;
import unnamed.SoundSample;

public class BassDrumActivity2 extends BaseActivity {

    public AudioManager audioManager;
    public Vibrator vibrator;
    public SoundPool soundPool;
    public SoundSample[] samples;
    public TouchEventHandler touchController;
    public DrumPadView drumPadView;

    /**
     * Loads a raw resource into the pool at priority 1 and wraps the returned sound ID with the
     * given integer, which is passed through unchanged.
     */
    public final SoundSample loadSample(int rawResId, int sampleValue) {
        return new SoundSample(this.soundPool.load(this, rawResId, 1), sampleValue);
    }

    public Runnable drumRunnable = new DrumVibrationRunnable(BassDrumActivity2.this);

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bass_drum2);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        this.audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        this.vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        this.soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
        // The order here is fixed, from clap first to low tom last, and the controller gets this
        // same array, so reordering changes the index of each sample it is given.
        this.samples = new SoundSample[]{loadSample(R.raw.clap, 10), loadSample(R.raw.crash01, 10), loadSample(R.raw.crash02, 10), loadSample(R.raw.hi_hat_open, 3), loadSample(R.raw.ride, 3), loadSample(R.raw.rim_shot, 5), loadSample(R.raw.tom_medium, 15), loadSample(R.raw.low_tom, 15)};
        LinearLayout mainLayout = findViewById(R.id.mainLayout);
        this.drumPadView = new DrumPadView(this);
        mainLayout.addView(this.drumPadView);
        // Must come after drumPadView is created, since the controller is built from that view;
        // onTouchEvent relies on this field being set.
        this.touchController = new DrumTouchController(this.drumPadView, this.samples, this.soundPool, getBaseContext(), this.vibrator);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The volume keys adjust STREAM_MUSIC, the stream the pool was created on, and show the
        // system volume UI; returning true stops the default handling, while other keys go to the
        // superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                this.audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
                        AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                this.audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
                        AudioManager.FLAG_SHOW_UI);
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Frees the sound pool and its loaded samples when the drum screen goes away.
     */
    @Override
    public void onDestroy() {
        this.soundPool.release();
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Each touch on the activity goes to the controller first, then to the default handling,
        // whose result is returned.
        this.touchController.handleTouch(motionEvent);
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
