// Stand-in for MPAndroidChart 3.1.0 (not served by the package registries here): only the members the app calls.
package com.github.mikephil.charting.components;

/**
 * The horizontal axis; its labels go above or below the chart.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
