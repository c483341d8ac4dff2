package com.app.android.usefull;

/** Drawable resource ids used by the library screens. */
public final class DrawableIds {
    public static int ic_keyboard_arrow_up_grey_24dp_vector = com.prinorix.bitcoin.R.drawable.ic_keyboard_arrow_up_grey_24dp_vector;
    public static int ic_keyboard_arrow_down_grey_24dp_vector = com.prinorix.bitcoin.R.drawable.ic_keyboard_arrow_down_grey_24dp_vector;
}
