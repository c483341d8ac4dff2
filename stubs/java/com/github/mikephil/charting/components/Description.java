// Stand-in for MPAndroidChart 3.1.0 (not served by the package registries here): only the members the app calls.
package com.github.mikephil.charting.components;

/**
 * The chart's description text; the plain drawing shows none, only the switch is kept.
 */
public class Description extends ComponentBase {
}
