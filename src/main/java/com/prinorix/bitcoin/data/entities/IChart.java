/*
 * Read-only view of one chart candle: its open, high, low and close prices and an integer
 * timestamp.
 */
package com.prinorix.bitcoin.data.entities;

public interface IChart {
    float getClose();
    float getHigh();
    float getLow();
    float getOpen();
    int getTimestamp();
}
