package com.prinorix.bitcoin.ui.widget.chart.formatter;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * X-axis labels of the quotes chart, whose x values are whole days since the epoch: 19677
 * prints as "16 Nov". English month names and UTC, so a label is the same on every device.
 */
public class ChartValueFormatter extends ValueFormatter {

    private final LineChart chart;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM", Locale.ENGLISH);

    /**
     * @param chart the chart whose x axis this formats
     */
    public ChartValueFormatter(LineChart chart) {
        this.chart = chart;
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public String getFormattedValue(float value) {
        // Rounded, so a value a little off a whole day still names that day.
        long days = Math.round(value);
        return dateFormat.format(new Date(TimeUnit.DAYS.toMillis(days)));
    }
}
