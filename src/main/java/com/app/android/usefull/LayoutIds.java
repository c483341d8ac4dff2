package com.app.android.usefull;

/** Layout resource ids of the library screens. */
public final class LayoutIds {
    public static int activity_simple_usefull = com.prinorix.bitcoin.R.layout.activity_simple_usefull;
    // The library's own About layout: the app's fragment_about holds other views.
    public static int fragment_about = com.prinorix.bitcoin.R.layout.fragment_about_usefull;
    public static int fragment_account_open = com.prinorix.bitcoin.R.layout.fragment_account_open;
    public static int fragment_account = com.prinorix.bitcoin.R.layout.fragment_account;
    public static int fragment_apps = com.prinorix.bitcoin.R.layout.fragment_apps;
    public static int item_app = com.prinorix.bitcoin.R.layout.item_app;
}
