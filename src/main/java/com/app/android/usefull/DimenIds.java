package com.app.android.usefull;

/** Dimension resource ids used by the library screens. */
public final class DimenIds {
    public static int first_keylines = com.prinorix.bitcoin.R.dimen.first_keylines;
}
