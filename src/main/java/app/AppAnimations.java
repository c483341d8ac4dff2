package app;

/** Animation resource ids for opening and closing custom tabs. */
public final class AppAnimations {
    public static int slide_from_bottom = com.prinorix.bitcoin.R.anim.slide_from_bottom;
    public static int slide_to_top = com.prinorix.bitcoin.R.anim.slide_to_top;
    public static int slide_from_top = com.prinorix.bitcoin.R.anim.slide_from_top;
    public static int slide_to_bottom = com.prinorix.bitcoin.R.anim.slide_to_bottom;
}
