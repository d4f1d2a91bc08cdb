/*
 * Flips the activity's int flag padsEnabled between 1 and 0, then sets the label and the image to
 * match. The tests show that pads play only while the flag is 1.
 */
package unnamed;

import android.view.View;

import com.classic.DJMixElectroDrum.R;
import com.classic.DJMixElectroDrum.activity.BassDemoActivity2;

/**
 * The on/off switch: each click turns the pads on or off and shows the new state.
 */
public class VolumeButtonClickListener implements View.OnClickListener {
    public final BassDemoActivity2 bass;

    public VolumeButtonClickListener(BassDemoActivity2 bass) {
        this.bass = bass;
    }

    public void onClick(View view) {
        // Any value other than 1 becomes 1, and only exactly 1 counts as on.
        bass.padsEnabled = bass.padsEnabled == 1 ? 0 : 1;
        boolean on = bass.padsEnabled == 1;
        BassDemoActivity2.getOnOffText(bass).setText(on ? "ON" : "OFF");
        BassDemoActivity2.getVolumeButton(bass).setImageResource(on ? R.drawable.on : R.drawable.off);
    }
}
