package com.prinorix.bitcoin.data.entities;

/**
 * One point of a chart as the chart service sends it (Gson reads the fields by name). The
 * timestamp is in Unix seconds.
 */
public class Chart implements IChart {

    public int timestamp;

    public float open;

    public float high;

    public float low;

    public float close;

    /** For Gson. */
    public Chart() { }

    public Chart(int timestamp, float open, float high, float low, float close) {
        this.timestamp = timestamp;
        this.open = open;
        this.high = high;
        this.low = low;
        this.close = close;
    }

    @Override
    public float getClose() {
        return close;
    }

    @Override
    public float getHigh() {
        return high;
    }

    @Override
    public float getLow() {
        return low;
    }

    @Override
    public float getOpen() {
        return open;
    }

    @Override
    public int getTimestamp() {
        return timestamp;
    }
}
