/*
 * Each run vibrates for 20 ms through the drum activity's vibrator field, which is read only at
 * that moment.
 */
package unnamed;

import com.classic.DJMixElectroDrum.activity.BassDrumActivity2;

/**
 * A short vibration. The activity's vibrator is read when this runs, since the runnable is built
 * before onCreate assigns it.
 */
public class DrumVibrationRunnable implements Runnable {
    public final BassDrumActivity2 drum;

    public DrumVibrationRunnable(BassDrumActivity2 drum) {
        this.drum = drum;
    }

    public void run() {
        drum.vibrator.vibrate(20);
    }
}
