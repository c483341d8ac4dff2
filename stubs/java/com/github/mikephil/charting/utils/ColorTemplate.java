// Stand-in for MPAndroidChart 3.1.0 (not served by the package registries here): only the members the app calls.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * Ready-made colours.
 */
public class ColorTemplate {

    private ColorTemplate() { }

    /** The Holo theme's light blue. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
