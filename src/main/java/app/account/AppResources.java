package app.account;

/** Colour resource ids the library uses for its bars and custom tabs. */
public final class AppResources {
    public static int colorPrimary = com.prinorix.bitcoin.R.color.colorPrimary;
    public static int colorPrimaryDark = com.prinorix.bitcoin.R.color.colorPrimaryDark;
}
