package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.classic.DJMixElectroDrum.activity.FirstActivity2;

/**
 * The third icon opens this app's own page in the store, to rate it.
 */
public class ThirdIconClickListener implements View.OnClickListener {
    public final FirstActivity2 first;

    public ThirdIconClickListener(FirstActivity2 first) {
        this.first = first;
    }

    public void onClick(View view) {
        first.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + first.getPackageName())));
    }
}
