/*
 * Turns the touches that reach the drum screen into pad hits. Each finger that goes down is
 * hit-tested on the DrumPadView, then played through the SoundPool, vibrated and marked pressed.
 * heldPads ties pointer ids to pads, so up and cancel events can clear exactly the marks that
 * their fingers set.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;
import android.view.MotionEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Each finger that goes down on a pad plays that pad's sample at the music stream's volume and
 * vibrates for its value. The pad shows pressed until that finger goes up.
 */
public class DrumTouchController implements TouchEventHandler {
    public final DrumPadView drumPadView;
    public final SoundSample[] samples;
    public final SoundPool soundPool;
    public final AudioManager audioManager;
    public final Vibrator vibrator;
    /** The pad that each finger holds, by pointer id. */
    private final Map<Integer, Integer> heldPads = new HashMap<>();

    public DrumTouchController(DrumPadView drumPadView, SoundSample[] samples, SoundPool soundPool, Context context, Vibrator vibrator) {
        this.drumPadView = drumPadView;
        this.samples = samples;
        this.soundPool = soundPool;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.vibrator = vibrator;
    }

    public void handleTouch(MotionEvent motionEvent) {
        // The action index means something only for the down and up actions. For others it is 0,
        // and the pointer id is then left unused.
        int index = motionEvent.getActionIndex();
        int pointerId = motionEvent.getPointerId(index);
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // The activity gets the event in window coordinates.
                int[] location = new int[2];
                drumPadView.getLocationInWindow(location);
                int pad = drumPadView.padAt(motionEvent.getX(index) - location[0], motionEvent.getY(index) - location[1]);
                // A touch between or outside the pads gives -1, so it plays nothing and never
                // enters heldPads.
                if (pad >= 0) {
                    // The current volume divided by the maximum, so 5 of 15 plays both channels at
                    // 0.33, at priority 1, with no loop and at normal rate.
                    float volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                            / (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    soundPool.play(samples[pad].soundId, volume, volume, 1, 0, 1f);
                    vibrator.vibrate(samples[pad].sampleValue);
                    heldPads.put(pointerId, pad);
                    drumPadView.setPadPressed(pad, true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                Integer released = heldPads.remove(pointerId);
                // With two fingers on pad 0, lifting one leaves pad 0 pressed, because the other
                // finger still holds it.
                if (released != null && !heldPads.containsValue(released)) {
                    drumPadView.setPadPressed(released, false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel ends the whole gesture, so every held pad is released.
                for (int held : heldPads.values()) {
                    drumPadView.setPadPressed(held, false);
                }
                heldPads.clear();
                break;
        }
    }
}
