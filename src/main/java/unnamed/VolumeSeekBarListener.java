/*
 * Sets the music stream's volume on every progress change, whether the user or code made it.
 */
package unnamed;

import android.media.AudioManager;
import android.widget.SeekBar;

import com.classic.DJMixElectroDrum.activity.BassDemoActivity2;

/**
 * The volume bar sets the music stream's volume, the bar's range mapped onto the stream's.
 */
public class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final BassDemoActivity2 bass;

    public VolumeSeekBarListener(BassDemoActivity2 bass) {
        this.bass = bass;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        AudioManager audioManager = BassDemoActivity2.getAudioManager(bass);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Integer scaling truncates: with a bar max of 100 and a stream max of 15, progress 50
        // gives 750 / 100 = 7. Flag 0 shows no system volume panel.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress * max / seekBar.getMax(), 0);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
