/*
 * DrumTouchController implements this and receives the events in window coordinates.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * Takes every touch that reaches the drum screen.
 */
public interface TouchEventHandler {
    void handleTouch(MotionEvent motionEvent);
}
