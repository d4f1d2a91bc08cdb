/*
 * Tests the drum screen. Fingers sent to the activity play, vibrate and press the right pads, the
 * volume keys step the music volume, back finishes the screen, and destruction releases the
 * SoundPool. The events are built in window coordinates, as the activity receives them.
 */
package com.classic.DJMixElectroDrum.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.classic.DJMixElectroDrum.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BassDrumActivity2Test {

    /** A touch on the screen with one finger on each of the given pads, as the window gets it. */
    private static MotionEvent touch(BassDrumActivity2 drum, int action, int... pads) {
        int[] location = new int[2];
        drum.drumPadView.getLocationInWindow(location);
        float width = drum.drumPadView.getWidth() / 2f;
        float height = drum.drumPadView.getHeight() / 4f;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pads.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pads.length];
        for (int i = 0; i < pads.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Finger i gets pointer id i, so calls that list the pads in the same order keep each
            // finger's id across a gesture.
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            // Aims at the centre of each cell in row-major order: pad 7 is column 1, row 3, so x =
            // left + 1.5 × width and y = top + 3.5 × height.
            coords[i].x = location[0] + (pads[i] % 2 + 0.5f) * width;
            coords[i].y = location[1] + (pads[i] / 2 + 0.5f) * height;
        }
        return MotionEvent.obtain(0, 0, action, pads.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void eachFingerPlaysVibratesAndPressesItsPad() {
        BassDrumActivity2 drum = Robolectric.setupActivity(BassDrumActivity2.class);

        drum.dispatchTouchEvent(touch(drum, MotionEvent.ACTION_DOWN, 0));
        // Pad 0 is the clap, and the 10 ms vibration is its sample value.
        assertTrue(shadowOf(drum.soundPool).wasResourcePlayed(R.raw.clap));
        assertEquals(10, shadowOf(drum.vibrator).getMilliseconds());
        assertTrue(drum.drumPadView.isPadPressed(0));

        // The pointer index 1 sits above ACTION_POINTER_INDEX_SHIFT, so getActionIndex gives 1 and
        // only the second finger's pad (low tom, 15 ms) plays.
        int secondDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        drum.dispatchTouchEvent(touch(drum, secondDown, 0, 7));
        assertTrue(shadowOf(drum.soundPool).wasResourcePlayed(R.raw.low_tom));
        assertEquals(15, shadowOf(drum.vibrator).getMilliseconds());
        assertTrue(drum.drumPadView.isPadPressed(7));
        // No other pad, such as the ride, was hit by mistake.
        assertFalse(shadowOf(drum.soundPool).wasResourcePlayed(R.raw.ride));

        int secondUp = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        // Lifting finger 1 releases pad 7, while finger 0 still holds pad 0.
        drum.dispatchTouchEvent(touch(drum, secondUp, 0, 7));
        assertFalse(drum.drumPadView.isPadPressed(7));
        assertTrue(drum.drumPadView.isPadPressed(0));
        drum.dispatchTouchEvent(touch(drum, MotionEvent.ACTION_UP, 0));
        assertFalse(drum.drumPadView.isPadPressed(0));

        drum.dispatchTouchEvent(touch(drum, MotionEvent.ACTION_DOWN, 4));
        // A cancel releases the held pad with no up event.
        drum.dispatchTouchEvent(touch(drum, MotionEvent.ACTION_CANCEL, 4));
        assertFalse(drum.drumPadView.isPadPressed(4));
    }

    @Test
    public void volumeKeysChangeTheMusicVolumeAndBackFinishes() {
        BassDrumActivity2 drum = Robolectric.setupActivity(BassDrumActivity2.class);
        // Starting at 5 leaves room to step both ways, one step per key press.
        drum.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);

        drum.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(6, drum.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        drum.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        drum.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(4, drum.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

        // Back takes both a down and an up, because the platform handles back on the key up.
        drum.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        drum.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(drum.isFinishing());
    }

    @Test
    public void leavingTheDrumScreenReleasesItsSoundPool() {
        ActivityController<BassDrumActivity2> controller = Robolectric.buildActivity(BassDrumActivity2.class).setup();
        BassDrumActivity2 drum = controller.get();

        // Runs the full teardown, then reads the SoundPool's private state by reflection to check
        // that the player was released.
        controller.pause().stop().destroy();
        assertEquals(AudioPlaybackConfiguration.PLAYER_STATE_RELEASED, (int) ReflectionHelpers.getField(drum.soundPool, "mState"));
    }
}
