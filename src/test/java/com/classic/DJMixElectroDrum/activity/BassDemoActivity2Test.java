/*
 * Tests the eight-pad screen. The switch gates both sound and the pad light, the bar drives the
 * music volume, the interstitial follows the GIF dialog on a two-second timer and is destroyed
 * with the activity, and a missing asset gives -1 and a toast. Each test builds a fresh activity.
 */
package com.classic.DJMixElectroDrum.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;

import com.classic.DJMixElectroDrum.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BassDemoActivity2Test {

    /**
     * A down at (1, 1) in the pad's own coordinates with no matching up, dispatched to the pad
     * view itself rather than to the activity.
     */
    private static void touch(View pad) {
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /** Asset sounds are not told apart by Robolectric's SoundPool: count every play. */
    private static int plays(BassDemoActivity2 bass) {
        // Reads a private field of the SoundPool shadow by reflection, so this helper depends on
        // that field's name.
        List<?> played = ReflectionHelpers.getField(shadowOf(bass.soundPool), "playedSounds");
        return played.size();
    }

    /** Only the given pad's view is lit; the seven others are grey. */
    private static void assertLit(BassDemoActivity2 bass, View lit) {
        View[] views = {bass.padView1, bass.padView2, bass.padView3, bass.padView4, bass.padView5, bass.padView6, bass.padView7, bass.padView8};
        int grey = bass.getResources().getColor(R.color.grey);
        for (View view : views) {
            // A background that is not a ColorDrawable counts as not grey, and with lit null every
            // pad must be grey.
            boolean isGrey = view.getBackground() instanceof ColorDrawable && ((ColorDrawable) view.getBackground()).getColor() == grey;
            assertEquals(view != lit, isGrey);
        }
    }

    @Test
    public void theSwitchTurnsThePadsOnAndOff() {
        BassDemoActivity2 bass = Robolectric.setupActivity(BassDemoActivity2.class);
        assertEquals("OFF", bass.onOffText.getText().toString());
        touch(bass.padImage1);
        assertEquals(0, plays(bass));
        assertLit(bass, null);

        // Clicking the switch turns it on. The label and the drawable resource it was set from
        // both show the new state.
        bass.volumeButton.performClick();
        assertEquals("ON", bass.onOffText.getText().toString());
        assertEquals(R.drawable.on, shadowOf(bass.volumeButton.getDrawable()).getCreatedFromResId());
        touch(bass.padImage1);
        assertEquals(1, plays(bass));
        assertLit(bass, bass.padView1);
        // The light moves to the new pad: only pad 6 stays lit, not pads 1 and 6 together.
        touch(bass.padImage6);
        assertEquals(2, plays(bass));
        assertLit(bass, bass.padView6);

        bass.volumeButton.performClick();
        assertEquals("OFF", bass.onOffText.getText().toString());
        assertEquals(R.drawable.off, shadowOf(bass.volumeButton.getDrawable()).getCreatedFromResId());
        // Off again: the play count stays at 2.
        touch(bass.padImage2);
        assertEquals(2, plays(bass));
    }

    @Test
    public void theBarSetsTheMusicVolume() {
        BassDemoActivity2 bass = Robolectric.setupActivity(BassDemoActivity2.class);
        int max = bass.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // setProgress calls the listener even without a user, so the full bar must map exactly to
        // the stream maximum.
        bass.volumeSeekBar.setProgress(bass.volumeSeekBar.getMax());
        assertEquals(max, bass.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        bass.volumeSeekBar.setProgress(bass.volumeSeekBar.getMax() / 2);
        // Both sides truncate the same way, for example a bar max of 100 and a stream max of 15:
        // 50 × 15 / 100 = 7 and 15 / 2 = 7.
        assertEquals(max / 2, bass.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void interstitialFollowsTheGifDialog() {
        ActivityController<BassDemoActivity2> controller = Robolectric.buildActivity(BassDemoActivity2.class).setup();
        BassDemoActivity2 bass = controller.get();

        // By the end of setup the posted load callback has run: the dialog is up and the 2 s timer
        // has not yet fired.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertSame(bass.adDialog, dialog);
        assertTrue(dialog.isShowing());
        assertFalse(bass.interstitialAd.isShown());

        // Moving the main looper's clock forward by exactly 2 s runs the delayed step.
        shadowOf(bass.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(dialog.isShowing());
        assertTrue(bass.interstitialAd.isShown());

        controller.destroy();
        assertTrue(bass.interstitialAd.isAdInvalidated());
    }

    @Test
    public void aMissingSoundFailsToLoad() {
        BassDemoActivity2 bass = Robolectric.setupActivity(BassDemoActivity2.class);

        // An asset that cannot be opened gives -1 and a toast that names it.
        assertEquals(-1, bass.loadSound("cowbell.ogg"));
        assertEquals("Load failed cowbell.ogg", ShadowToast.getTextOfLatestToast());
    }
}
