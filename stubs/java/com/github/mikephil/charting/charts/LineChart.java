// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart, with the members
// StatisticsFragment calls: a View that holds the LineData it is given and draws each line as a
// polyline (filled below when asked), with the left axis's grid lines and labels and the x axis's
// labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * This stub extends View and handles no touch, so the chart cannot be dragged or zoomed as the
 * library's chart can. It also never draws the description or the legend, which the library draws
 * when they are enabled.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private boolean pinchZoom;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setStrokeWidth(density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(10f * getResources().getDisplayMetrics().scaledDensity);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * This stub only stores the flag and never reads it, so pinch zoom has no effect, unlike the
     * library, where it changes how the chart zooms.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Takes the axes' ranges anew from the data; call after the data changed. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.calcMinMax();
            xAxis.calculate(data.getXMin(), data.getXMax());
            axisLeft.calculate(data.getYMin(), data.getYMax());
            axisRight.calculate(data.getYMin(), data.getYMax());
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            canvas.drawText("No chart data available.", getPaddingLeft(), getHeight() / 2f, textPaint);
            return;
        }
        float textHeight = textPaint.getTextSize();
        float left = getPaddingLeft() + (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()
                ? textPaint.measureText(label(axisLeft.getAxisMaximum())) + textHeight / 2 : 0f);
        float right = getWidth() - getPaddingRight() - textHeight / 2;
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        boolean xOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float top = getPaddingTop() + textHeight / 2 + (xLabels && xOnTop ? textHeight * 1.5f : 0f);
        float bottom = getHeight() - getPaddingBottom() - (xLabels && !xOnTop ? textHeight * 1.5f : textHeight / 2);
        if (right <= left || bottom <= top) {
            return;
        }
        float xMin = xAxis.getAxisMinimum();
        float xMax = xAxis.getAxisMaximum();
        float yMin = axisLeft.getAxisMinimum();
        float yMax = axisLeft.getAxisMaximum();

        if (axisLeft.isEnabled()) {
            int count = axisLeft.getLabelCount();
            for (int i = 0; i <= count && count > 0; i++) {
                float value = yMin + (yMax - yMin) * i / count;
                float y = bottom - (bottom - top) * i / count;
                if (axisLeft.isDrawGridLinesEnabled()) {
                    canvas.drawLine(left, y, right, y, gridPaint);
                }
                if (axisLeft.isDrawLabelsEnabled()) {
                    canvas.drawText(label(value), getPaddingLeft(), y + textHeight / 3, textPaint);
                }
            }
            if (axisLeft.isDrawAxisLineEnabled()) {
                canvas.drawLine(left, top, left, bottom, gridPaint);
            }
        }
        // For the right axis this stub draws only the axis line, with no labels or grid lines. The
        // library's right axis draws labels when enabled.
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(right, top, right, bottom, gridPaint);
        }
        if (xAxis.isEnabled()) {
            float axisY = xOnTop ? top : bottom;
            if (xAxis.isDrawAxisLineEnabled()) {
                canvas.drawLine(left, axisY, right, axisY, gridPaint);
            }
            int count = Math.max(1, xAxis.getLabelCount());
            float step = Math.max(xAxis.getGranularity(), (xMax - xMin) / count);
            for (float value = xMin; step > 0 && value <= xMax + step / 1000; value += step) {
                float x = left + (right - left) * (value - xMin) / (xMax - xMin);
                if (xAxis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(x, top, x, bottom, gridPaint);
                }
                if (xLabels) {
                    String text = label(value);
                    float textY = xOnTop ? top - textHeight / 2 : bottom + textHeight * 1.25f;
                    canvas.drawText(text, x - textPaint.measureText(text) / 2, textY, textPaint);
                }
            }
        }

        int save = canvas.save();
        canvas.clipRect(left, top - textHeight, right, bottom);
        for (ILineDataSet set : data.getDataSets()) {
            int n = set.getEntryCount();
            if (n == 0) {
                continue;
            }
            Path line = new Path();
            float[] xs = new float[n];
            float[] ys = new float[n];
            for (int i = 0; i < n; i++) {
                Entry entry = set.getEntryForIndex(i);
                xs[i] = left + (right - left) * (entry.getX() - xMin) / (xMax - xMin);
                ys[i] = bottom - (bottom - top) * (entry.getY() - yMin) / (yMax - yMin);
                if (i == 0) {
                    line.moveTo(xs[i], ys[i]);
                } else {
                    line.lineTo(xs[i], ys[i]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(xs[n - 1], bottom);
                fill.lineTo(xs[0], bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                int fillSave = canvas.save();
                canvas.clipPath(fill);
                if (drawable != null) {
                    drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
                    drawable.draw(canvas);
                } else {
                    canvas.drawColor((set.getColor() & 0x00FFFFFF) | 0x55000000);
                }
                canvas.restoreToCount(fillSave);
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            linePaint.setColor(set.getColor());
            canvas.drawPath(line, linePaint);
            for (int i = 0; i < n; i++) {
                if (set.isDrawCirclesEnabled() && set.getCircleRadius() > 0) {
                    linePaint.setStyle(Paint.Style.FILL);
                    linePaint.setColor(set.getColor());
                    canvas.drawCircle(xs[i], ys[i], set.getCircleRadius(), linePaint);
                    linePaint.setColor(Color.WHITE);
                    canvas.drawCircle(xs[i], ys[i], Math.min(set.getCircleHoleRadius(), set.getCircleRadius()), linePaint);
                }
                if (set.isDrawValuesEnabled()) {
                    String text = label(set.getEntryForIndex(i).getY());
                    canvas.drawText(text, xs[i] - textPaint.measureText(text) / 2, ys[i] - textHeight / 2, textPaint);
                }
            }
        }
        canvas.restoreToCount(save);
    }

    private static String label(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.1f", value);
    }
}
