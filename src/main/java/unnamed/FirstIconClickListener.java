/*
 * Each click starts BassDrumActivity2 with an explicit intent, so every click makes a new launch.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.classic.DJMixElectroDrum.activity.BassDrumActivity2;
import com.classic.DJMixElectroDrum.activity.FirstActivity2;

/**
 * The first icon opens the drum screen.
 */
public class FirstIconClickListener implements View.OnClickListener {
    public final FirstActivity2 first;

    public FirstIconClickListener(FirstActivity2 first) {
        this.first = first;
    }

    public void onClick(View view) {
        first.startActivity(new Intent(first, BassDrumActivity2.class));
    }
}
