// Stand-in for MPAndroidChart 3.1.0 (not served by the package registries here): only the members the app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * A part of the chart (axis, legend, description) that can be switched off and has a text style.
 */
public abstract class ComponentBase {

    private boolean enabled = true;
    private int textColor = Color.BLACK;
    /** Text size in dp. */
    private float textSize = 10f;
    /** Gap between the labels and the chart area, in dp. */
    private float xOffset = 5f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public float getXOffset() {
        return xOffset;
    }
}
