/*
 * Clips the image view's drawing to a rounded rectangle that onLayout and setRectRadius size to
 * the view. draw paints a white shape into one saved layer, then draws the view into a second
 * layer whose paint uses SRC_IN. Restoring that layer keeps the view's pixels only where the shape
 * is opaque.
 */
package pl.weldevo.ui.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TopRoundImageView extends AppCompatImageView {

    private final RectF roundRect = new RectF();
    /**
     * Starts as a value in dp, which init multiplies by the screen density once. setRectRadius
     * takes pixels as given, with no density scaling.
     */
    private float rectRadius = 44f;
    private final Paint maskPaint = new Paint();
    private final Paint zonePaint = new Paint();

    public TopRoundImageView(Context context) {
        super(context);
        init();
    }

    public TopRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        maskPaint.setAntiAlias(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        zonePaint.setAntiAlias(true);
        zonePaint.setColor(Color.WHITE);

        float density = getResources().getDisplayMetrics().density;
        rectRadius = rectRadius * density;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.saveLayer(roundRect, zonePaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(roundRect, rectRadius, rectRadius, zonePaint);
        canvas.saveLayer(roundRect, maskPaint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int w = getWidth(), h = getHeight();
        // The rectangle is pushed one radius past the left and bottom edges. With a radius of 88
        // px on a 300x200 view it becomes (-88, 0, 300, 288). The top-left and both bottom arcs
        // then fall outside the view, leaving only the top-right corner curved.
        roundRect.set(0 - rectRadius, 0, w, h + rectRadius);
    }

    public void setRectRadius(float radius) {
        this.rectRadius = radius;
        roundRect.set(0 - rectRadius, 0, getWidth(), getHeight() + rectRadius);
        invalidate();
    }
}
