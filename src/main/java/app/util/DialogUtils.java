package app.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Builds the progress dialog that BaseActivity shows while a request runs.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * Creates an indeterminate progress dialog with the text, which back and outside taps cannot
     * close, and shows it before returning. The caller dismisses it. The context must be an
     * activity, since a dialog needs a window token.
     */
    @SuppressWarnings("deprecation")
    public static ProgressDialog createProgressDialog(Context context, String text) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setIndeterminate(true);
        dialog.setMessage(text);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }
}
