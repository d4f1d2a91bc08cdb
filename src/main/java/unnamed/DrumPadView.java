/*
 * Draws eight labelled pads and maps touch points to pad indices in row-major order, index = row ×
 * 2 + column, so pads 0 and 1 form the top row and 6 and 7 the bottom. Code outside this view sets
 * the pressed flags through setPadPressed, which asks for a redraw. onDraw rebuilds every
 * rectangle from the current size, so a resize needs no extra work.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Eight pads in a grid of two columns and four rows that fills the view. Pad i plays samples[i]
 * of the drum screen; a pressed pad is drawn in another colour.
 */
public class DrumPadView extends View {
    /**
     * Its length sets the pad count and the size of the pressed array, and its order must match
     * the drum screen's samples.
     */
    public static final String[] PAD_NAMES = {"Clap", "Crash 1", "Crash 2", "Hi-Hat", "Ride", "Rim Shot", "Tom", "Low Tom"};
    private static final int COLUMNS = 2;
    private static final int ROWS = 4;

    private final boolean[] pressed = new boolean[PAD_NAMES.length];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public DrumPadView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The pad under a point in this view's coordinates, or -1 off the pads.
     */
    public int padAt(float x, float y) {
        if (x < 0 || y < 0 || x >= getWidth() || y >= getHeight()) {
            return -1;
        }
        // Example: in a 400 × 800 view, (300, 250) gives row (int) (250 × 4 / 800) = 1 and column
        // (int) (300 × 2 / 400) = 1, so pad 1 × 2 + 1 = 3.
        return (int) (y * ROWS / getHeight()) * COLUMNS + (int) (x * COLUMNS / getWidth());
    }

    public void setPadPressed(int pad, boolean isPressed) {
        pressed[pad] = isPressed;
        invalidate();
    }

    public boolean isPadPressed(int pad) {
        return pressed[pad];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() / (float) COLUMNS;
        float height = getHeight() / (float) ROWS;
        // The gap insets each pad from its cell and also serves as the corner radius, so 200 × 200
        // cells give 12.5 px.
        float gap = Math.min(width, height) / 16;
        paint.setTextSize(height / 6);
        for (int i = 0; i < PAD_NAMES.length; i++) {
            float left = i % COLUMNS * width;
            float top = i / COLUMNS * height;
            rect.set(left + gap, top + gap, left + width - gap, top + height - gap);
            paint.setColor(pressed[i] ? 0xFFFFA000 : 0xFF1E40AF);
            canvas.drawRoundRect(rect, gap, gap, paint);
            paint.setColor(pressed[i] ? Color.BLACK : Color.WHITE);
            // drawText puts the baseline at y, so shifting it down by a third of the text size
            // roughly centres the label.
            canvas.drawText(PAD_NAMES[i], rect.centerX(), rect.centerY() + paint.getTextSize() / 3, paint);
        }
    }
}
