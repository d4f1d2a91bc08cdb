// A small replacement for the GIF view library, which no registry serves: it shows the GIF
// resource given to setImageResource, animated and looping where the platform decodes its frames.
package lal.adhish.gifprogressbar;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

public class GifView extends ImageView {

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageResource(int resId) {
        Drawable gif;
        try {
            gif = ImageDecoder.decodeDrawable(ImageDecoder.createSource(getResources(), resId));
        } catch (IOException e) {
            throw new IllegalArgumentException("not a GIF: " + resId, e);
        }
        setImageDrawable(gif);
        if (gif instanceof AnimatedImageDrawable) {
            ((AnimatedImageDrawable) gif).setRepeatCount(AnimatedImageDrawable.REPEAT_INFINITE);
            ((AnimatedImageDrawable) gif).start();
        }
    }
}
