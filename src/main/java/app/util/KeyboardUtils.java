/*
 * Two small view helpers: one hides the soft keyboard for an activity's window, the other applies
 * a text appearance style using the overload available on the running Android version.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class KeyboardUtils {

    public static void hideKeyboard(Activity activity) {
        WeakReference<Activity> act = new WeakReference<>(activity);
        // The activity must be non-null. Its decor view's window token tells the input method
        // which window to hide the keyboard for.
        InputMethodManager imm = (InputMethodManager) act.get().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(act.get().getWindow().getDecorView().getWindowToken(), 0);
    }

    public static void setTextAppearanceCompat(TextView textView, int resId) {
        // Below API 23 only the overload that takes a Context exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            textView.setTextAppearance(textView.getContext(), resId);
        } else {
            textView.setTextAppearance(resId);
        }
    }
}
