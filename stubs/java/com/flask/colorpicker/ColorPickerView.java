// Stand-in for com.flask.colorpicker.ColorPickerView, with the members the app calls: a grid of colours
// (columns of hues, rows from tints through the pure hue to shades, and a last row of greys from white
// to black); a touch selects the cell under the finger, and lifting the finger reports its colour to
// the listeners.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub draws a flat grid of 12 by 6 rectangles with no alpha or lightness slider, unlike the
 * library's view, which draws a wheel of colour circles.
 */
public class ColorPickerView extends View {
    private static final int COLUMNS = 12;
    private static final int ROWS = 6;
    /** Saturation and value of the hue rows (the last row is grey). */
    private static final float[][] ROW_SV = {{0.25f, 1f}, {0.5f, 1f}, {1f, 1f}, {1f, 0.75f}, {1f, 0.5f}};

    private final List<OnColorSelectedListener> listeners = new ArrayList<>();
    private final Paint cellPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedColor = Color.WHITE;
    private int selectedCell = -1;
    private boolean showBorder;

    public ColorPickerView(Context context) {
        super(context);
        init();
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3f * getResources().getDisplayMetrics().density);
        setColor(Color.WHITE, false);
    }

    public void addOnColorSelectedListener(OnColorSelectedListener listener) {
        listeners.add(listener);
    }

    /** Draws a border round the grid. */
    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    /** Selects the colour (marked when a cell has it); with callback, tells the listeners too. */
    public void setColor(int color, boolean callback) {
        selectedColor = color;
        selectedCell = -1;
        for (int cell = 0; cell < COLUMNS * ROWS; cell++) {
            if (colorOf(cell) == color) {
                selectedCell = cell;
                break;
            }
        }
        invalidate();
        if (callback) {
            notifyListeners();
        }
    }

    static int colorOf(int cell) {
        int column = cell % COLUMNS;
        int row = cell / COLUMNS;
        if (row == ROWS - 1) {
            int grey = Math.round(255f * (COLUMNS - 1 - column) / (COLUMNS - 1));
            return Color.rgb(grey, grey, grey);
        }
        return Color.HSVToColor(new float[]{360f * column / COLUMNS, ROW_SV[row][0], ROW_SV[row][1]});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = (float) getWidth() / COLUMNS;
        float cellHeight = (float) getHeight() / ROWS;
        for (int cell = 0; cell < COLUMNS * ROWS; cell++) {
            float left = (cell % COLUMNS) * cellWidth;
            float top = (cell / COLUMNS) * cellHeight;
            cellPaint.setColor(colorOf(cell));
            canvas.drawRect(left, top, left + cellWidth, top + cellHeight, cellPaint);
        }
        if (selectedCell >= 0) {
            float left = (selectedCell % COLUMNS) * cellWidth;
            float top = (selectedCell / COLUMNS) * cellHeight;
            linePaint.setColor(Color.luminance(selectedColor) > 0.5f ? Color.BLACK : Color.WHITE);
            canvas.drawRect(left, top, left + cellWidth, top + cellHeight, linePaint);
        }
        if (showBorder) {
            linePaint.setColor(Color.GRAY);
            canvas.drawRect(0, 0, getWidth(), getHeight(), linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        int column = clamp((int) (event.getX() * COLUMNS / getWidth()), COLUMNS);
        int row = clamp((int) (event.getY() * ROWS / getHeight()), ROWS);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setColor(colorOf(row * COLUMNS + column), false);
                return true;
            case MotionEvent.ACTION_UP:
                setColor(colorOf(row * COLUMNS + column), true);
                performClick();
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private static int clamp(int value, int count) {
        return Math.max(0, Math.min(count - 1, value));
    }

    private void notifyListeners() {
        for (OnColorSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onColorSelected(selectedColor);
        }
    }
}
