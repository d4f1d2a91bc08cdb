package unnamed;

import android.app.Activity;

/**
 * The base of every screen of this app.
 */
public class BaseActivity extends Activity {
}
