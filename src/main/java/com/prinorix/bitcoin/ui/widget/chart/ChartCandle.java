package com.prinorix.bitcoin.ui.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinorix.bitcoin.data.entities.IChart;
import com.prinorix.bitcoin.data.entities.Quote;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Candle chart of one quote, built in code: a title row with a close button, a row of intervals
 * and the candles. Choosing an interval (and loading a quote) asks the listener for that
 * interval's window ending now; the caller answers with showChart.
 */
public class ChartCandle extends LinearLayout {

    /**
     * Told which candles to load and when the chart should close.
     */
    public interface Listener {
        /**
         * @param from start of the window, Unix seconds (the chart service's "from")
         * @param to end of the window, now, Unix seconds (the chart service's "to")
         */
        void onIntervalChanged(String interval, Quote quote, int from, int to);

        void onCloseClicked();
    }

    private static final long DAY = 24 * 60 * 60;
    private static final String[] INTERVALS = {"M15", "H1", "H4", "D1", "W1"};
    /** Length of each interval's window in seconds, in the order of INTERVALS. */
    private static final long[] WINDOWS = {DAY, 4 * DAY, 14 * DAY, 60 * DAY, 365 * DAY};
    private static final String DEFAULT_INTERVAL = "D1";

    private static final int SELECTED_BACKGROUND = Color.rgb(51, 181, 229);
    private static final int TEXT_COLOR = Color.rgb(220, 220, 220);

    private final TextView titleView;
    private final List<Button> intervalButtons = new ArrayList<>();
    private final CandleView candleView;

    private Listener listener;
    private Quote quote;
    private String interval = DEFAULT_INTERVAL;
    private List<IChart> candles = Collections.emptyList();

    public ChartCandle(Context context) {
        this(context, null);
    }

    public ChartCandle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (getBackground() == null) {
            setBackgroundColor(Color.rgb(30, 36, 48));
        }
        int padding = dp(8);

        LinearLayout topRow = new LinearLayout(context);
        topRow.setOrientation(HORIZONTAL);
        topRow.setGravity(Gravity.CENTER_VERTICAL);
        topRow.setPadding(padding, padding, padding, 0);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(18);
        topRow.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button closeButton = new Button(context);
        closeButton.setText("✕");
        closeButton.setContentDescription("Close");
        closeButton.setTextColor(Color.WHITE);
        closeButton.setBackgroundColor(Color.TRANSPARENT);
        closeButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCloseClicked();
            }
        });
        topRow.addView(closeButton, new LayoutParams(dp(48), dp(48)));
        addView(topRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout intervalRow = new LinearLayout(context);
        intervalRow.setOrientation(HORIZONTAL);
        intervalRow.setPadding(padding, padding, padding, padding);
        for (String name : INTERVALS) {
            Button button = new Button(context);
            button.setText(name);
            button.setAllCaps(false);
            button.setOnClickListener(v -> selectInterval(name));
            intervalButtons.add(button);
            intervalRow.addView(button, new LayoutParams(0, dp(40), 1f));
        }
        addView(intervalRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        candleView = new CandleView(context);
        candleView.setPadding(padding, padding, padding, padding);
        addView(candleView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        markSelected();
    }

    public void setListenerCandleChart(Listener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the quote, shows its title and, when it is not null, reports the current interval.
     */
    public void loadQuote(Quote quote) {
        this.quote = quote;
        showTitle(quote);
        reportInterval();
    }

    /**
     * Keeps the candles and draws them.
     */
    public void showChart(List<IChart> charts, Quote quote) {
        candles = charts == null ? Collections.<IChart>emptyList() : new ArrayList<>(charts);
        if (quote != null) {
            showTitle(quote);
        }
        candleView.setCandles(candles);
    }

    public List<IChart> getCandles() {
        return Collections.unmodifiableList(candles);
    }

    private void selectInterval(String name) {
        interval = name;
        markSelected();
        reportInterval();
    }

    /** Tells the listener the interval and its window ending now, when a quote is set. */
    private void reportInterval() {
        if (quote == null || listener == null) {
            return;
        }
        long window = WINDOWS[indexOf(interval)];
        long now = System.currentTimeMillis() / 1000;
        listener.onIntervalChanged(interval, quote, (int) (now - window), (int) now);
    }

    private static int indexOf(String name) {
        for (int i = 0; i < INTERVALS.length; i++) {
            if (INTERVALS[i].equals(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException("unknown interval " + name);
    }

    private void showTitle(Quote quote) {
        if (quote == null) {
            titleView.setText("");
        } else {
            // symbolBitcoin is only set on converted quotes; the plain symbol stands in otherwise.
            String symbol = quote.getSymbolBitcoin();
            titleView.setText(symbol != null ? symbol : quote.getSymbol());
        }
    }

    /** The selected interval gets a filled background and bold white text. */
    private void markSelected() {
        for (Button button : intervalButtons) {
            boolean selected = button.getText().toString().equals(interval);
            button.setSelected(selected);
            button.setBackgroundColor(selected ? SELECTED_BACKGROUND : Color.TRANSPARENT);
            button.setTextColor(selected ? Color.WHITE : TEXT_COLOR);
            button.setTypeface(null, selected ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Draws the candles side by side across its width, prices scaled between the lowest low and
     * the highest high: a wick from low to high and a body from open to close, green when the
     * price rose and red when it fell. The highest and lowest prices are written at the left.
     */
    private static class CandleView extends View {

        private static final int RISING = Color.rgb(38, 166, 91);
        private static final int FALLING = Color.rgb(232, 65, 66);

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private List<IChart> candles = Collections.emptyList();

        CandleView(Context context) {
            super(context);
        }

        void setCandles(List<IChart> candles) {
            this.candles = candles;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (candles.isEmpty()) {
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            float low = Float.MAX_VALUE;
            float high = -Float.MAX_VALUE;
            for (IChart candle : candles) {
                low = Math.min(low, candle.getLow());
                high = Math.max(high, candle.getHigh());
            }

            paint.setTextSize(12 * density);
            String highText = String.valueOf(high);
            String lowText = String.valueOf(low);
            float labelWidth = Math.max(paint.measureText(highText), paint.measureText(lowText)) + 4 * density;
            float left = getPaddingLeft() + labelWidth;
            float top = getPaddingTop();
            float width = getWidth() - getPaddingRight() - left;
            float height = getHeight() - getPaddingBottom() - top;
            if (width <= 0 || height <= 0) {
                return;
            }
            float range = high - low;

            paint.setColor(TEXT_COLOR);
            canvas.drawText(highText, getPaddingLeft(), top + paint.getTextSize(), paint);
            canvas.drawText(lowText, getPaddingLeft(), top + height, paint);

            float step = width / candles.size();
            float bodyWidth = Math.max(1f, step * 0.7f);
            paint.setStrokeWidth(Math.max(1f, density));
            for (int i = 0; i < candles.size(); i++) {
                IChart candle = candles.get(i);
                float centre = left + step * (i + 0.5f);
                paint.setColor(candle.getClose() >= candle.getOpen() ? RISING : FALLING);
                canvas.drawLine(centre, y(candle.getHigh(), low, range, top, height), centre,
                        y(candle.getLow(), low, range, top, height), paint);
                float bodyTop = y(Math.max(candle.getOpen(), candle.getClose()), low, range, top, height);
                float bodyBottom = y(Math.min(candle.getOpen(), candle.getClose()), low, range, top, height);
                // A candle that opened and closed at the same price still shows a thin body.
                canvas.drawRect(centre - bodyWidth / 2f, bodyTop, centre + bodyWidth / 2f,
                        Math.max(bodyBottom, bodyTop + 1f), paint);
            }
        }

        /** Pixel row of a price; a flat range sits in the middle. */
        private static float y(float price, float low, float range, float top, float height) {
            return range == 0 ? top + height / 2f : top + height - (price - low) / range * height;
        }
    }
}
