// Stand-in for MPAndroidChart 3.1.0 (not served by the package registries here): only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * A line chart kept plain: each data set is drawn as a polyline scaled to the view, with x labels
 * from the x axis formatter and y labels on the left axis. A tap selects the entry nearest by x.
 */
public class LineChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    /**
     * axisRight, legend and description only hold settings here, because onDraw never reads them.
     * MPAndroidChart, by contrast, draws the right axis, the legend and the description by
     * default.
     */
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The plot area, in pixels, as last laid out. */
    private final RectF content = new RectF();

    private LineData data;
    private Highlight highlight;
    private OnChartValueSelectedListener listener;
    private boolean touchEnabled = true;
    private boolean drawBorders;
    private boolean drawGridBackground;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private float minX, maxX, minY, maxY;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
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

    /** Software drawing when false. */
    public void setHardwareAccelerationEnabled(boolean enabled) {
        setLayerType(enabled ? LAYER_TYPE_HARDWARE : LAYER_TYPE_SOFTWARE, null);
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /** Forgets any touch in progress; a tap here has no state between events. */
    public void resetTracking() { }

    /** Redraws at once; the plain chart does not animate. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /**
     * Selects the entry at the highlight's data set and x and tells the listener; null clears the
     * selection and tells the listener that nothing is selected.
     */
    public void highlightValue(Highlight h) {
        // This stub always notifies the listener. MPAndroidChart's one-argument highlightValue
        // passes false for callListener and tells no listener, so a label updated from the
        // callback changes here but not with the library.
        Entry entry = h == null ? null : findEntry(h);
        highlight = entry == null ? null : h;
        if (listener != null) {
            if (entry == null) {
                listener.onNothingSelected();
            } else {
                listener.onValueSelected(entry, h);
            }
        }
        invalidate();
    }

    private Entry findEntry(Highlight h) {
        if (data == null || h.getDataSetIndex() < 0 || h.getDataSetIndex() >= data.getDataSetCount()) {
            return null;
        }
        ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == h.getX()) {
                return set.getEntryForIndex(i);
            }
        }
        return null;
    }

    private boolean hasEntries() {
        return data != null && data.getEntryCount() > 0;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Finds the value range of all entries and the plot area left after the labels. */
    private void layoutContent() {
        minX = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        minY = Float.MAX_VALUE;
        maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        float pad = dp(8);
        float left = getPaddingLeft() + pad;
        if (axisLeft.isEnabled()) {
            paint.setTextSize(dp(axisLeft.getTextSize()));
            float labelWidth = Math.max(paint.measureText(yLabel(minY)), paint.measureText(yLabel(maxY)));
            left += labelWidth + dp(axisLeft.getXOffset());
        }
        float top = getPaddingTop() + pad;
        float bottom = getHeight() - getPaddingBottom() - pad;
        if (xAxis.isEnabled()) {
            float labelHeight = dp(xAxis.getTextSize()) + pad;
            if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                top += labelHeight;
            } else {
                bottom -= labelHeight;
            }
        }
        content.set(left, top, Math.max(left, getWidth() - getPaddingRight() - pad), Math.max(top, bottom));
    }

    private String yLabel(float value) {
        return axisLeft.getValueFormatter().getAxisLabel(value, axisLeft);
    }

    private float xToPixel(float x) {
        return maxX == minX ? content.centerX()
                : content.left + (x - minX) / (maxX - minX) * content.width();
    }

    private float yToPixel(float y) {
        return maxY == minY ? content.centerY()
                : content.bottom - (y - minY) / (maxY - minY) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        layoutContent();
        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(content, paint);
        }
        drawXLabels(canvas);
        drawYLabels(canvas);
        for (ILineDataSet set : data.getDataSets()) {
            drawLine(canvas, set);
        }
        if (highlight != null) {
            ILineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(set.getHighLightColor());
            float x = xToPixel(highlight.getX());
            canvas.drawLine(x, content.top, x, content.bottom, paint);
            canvas.drawLine(content.left, yToPixel(highlight.getY()), content.right, yToPixel(highlight.getY()), paint);
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(Color.BLACK);
            canvas.drawRect(content, paint);
        }
    }

    private void drawLine(Canvas canvas, ILineDataSet set) {
        if (set.getEntryCount() == 0) {
            return;
        }
        Path line = new Path();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) {
                line.moveTo(xToPixel(e.getX()), yToPixel(e.getY()));
            } else {
                line.lineTo(xToPixel(e.getX()), yToPixel(e.getY()));
            }
        }
        // The area under the line takes the fill drawable, clipped to the closed line.
        if (set instanceof LineDataSet && ((LineDataSet) set).isDrawFilledEnabled()
                && ((LineDataSet) set).getFillDrawable() != null) {
            Path area = new Path(line);
            area.lineTo(xToPixel(set.getEntryForIndex(set.getEntryCount() - 1).getX()), content.bottom);
            area.lineTo(xToPixel(set.getEntryForIndex(0).getX()), content.bottom);
            area.close();
            Drawable fill = ((LineDataSet) set).getFillDrawable();
            canvas.save();
            canvas.clipPath(area);
            fill.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
            fill.draw(canvas);
            canvas.restore();
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setColor(set.getColor());
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
    }

    /** Labels spread evenly over the x range (rounded to the granularity), through the formatter. */
    private void drawXLabels(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(xAxis.getTextColor());
        paint.setTextSize(dp(xAxis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float baseline = top ? content.top - dp(8) : content.bottom + dp(8) + dp(xAxis.getTextSize());
        int count = maxX == minX ? 1 : xAxis.getLabelCount();
        float last = Float.NaN;
        for (int i = 0; i < count; i++) {
            float value = count == 1 ? minX : minX + i * (maxX - minX) / (count - 1);
            if (xAxis.isGranularityEnabled() && xAxis.getGranularity() > 0) {
                value = Math.round(value / xAxis.getGranularity()) * xAxis.getGranularity();
            }
            if (value == last) {
                continue;
            }
            last = value;
            float x = xToPixel(value);
            canvas.drawText(xAxis.getValueFormatter().getAxisLabel(value, xAxis), x, baseline, paint);
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            float y = top ? content.top : content.bottom;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
    }

    /** Lowest, middle and highest value on the left axis. */
    private void drawYLabels(Canvas canvas) {
        if (!axisLeft.isEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axisLeft.getTextColor());
        paint.setTextSize(dp(axisLeft.getTextSize()));
        paint.setTextAlign(Paint.Align.RIGHT);
        float x = content.left - dp(axisLeft.getXOffset());
        float[] values = maxY == minY ? new float[]{minY} : new float[]{minY, (minY + maxY) / 2f, maxY};
        for (float value : values) {
            float y = yToPixel(value);
            canvas.drawText(yLabel(value), x, y + paint.getTextSize() / 3f, paint);
            if (axisLeft.isDrawGridLinesEnabled()) {
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
        }
        if (axisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
    }

    /**
     * A tap (on release) selects the entry nearest by x, stores it as the highlight and tells the
     * listener.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasEntries()) {
            return super.onTouchEvent(event);
        }
        // Only the release is handled. This stub has no dragging, scaling or pinch zoom, all of
        // which MPAndroidChart enables by default. A second tap on the same entry also keeps it
        // selected here, whereas the library clears the selection.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            layoutContent();
            Entry nearest = null;
            int nearestSet = -1;
            for (int s = 0; s < data.getDataSetCount(); s++) {
                ILineDataSet set = data.getDataSetByIndex(s);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    if (nearest == null || Math.abs(xToPixel(e.getX()) - event.getX())
                            < Math.abs(xToPixel(nearest.getX()) - event.getX())) {
                        nearest = e;
                        nearestSet = s;
                    }
                }
            }
            highlight = new Highlight(nearest.getX(), nearest.getY(), nearestSet);
            if (listener != null) {
                listener.onValueSelected(nearest, highlight);
            }
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
