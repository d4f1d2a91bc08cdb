/*
 * Each click starts BassDemoActivity2 with an explicit intent, so every click makes a new launch.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.classic.DJMixElectroDrum.activity.BassDemoActivity2;
import com.classic.DJMixElectroDrum.activity.FirstActivity2;

/**
 * The second icon opens the eight-pad screen.
 */
public class SecondIconClickListener implements View.OnClickListener {
    public final FirstActivity2 first;

    public SecondIconClickListener(FirstActivity2 first) {
        this.first = first;
    }

    public void onClick(View view) {
        first.startActivity(new Intent(first, BassDemoActivity2.class));
    }
}
