/*
 * Turns HTML into a spannable whose links open through AppNavigator.openCustomTab instead of the
 * default URL handling, and capitalizes the first character of a string.
 */
package app.util;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import java.lang.ref.WeakReference;

public class LinkifyHelper {

    // Replaces the URL spans of the HTML with spans that open the links in a custom tab
    public SpannableStringBuilder linkifyHtml(Context context, String html) {
        // The click handlers keep only a weak reference, so they do not keep the context alive;
        // once it has been collected, clicks do nothing.
        final WeakReference<Context> contextRef = new WeakReference<>(context);

        Spanned fromHtml = Html.fromHtml(html);
        SpannableStringBuilder htmlSpannable = new SpannableStringBuilder(fromHtml);

        int length = fromHtml.length();
        // fromHtml and htmlSpannable have the same length, because the builder is a copy of it.
        URLSpan[] urlSpans = htmlSpannable.getSpans(0, length, URLSpan.class);
        for (final URLSpan span : urlSpans) {
            int start = htmlSpannable.getSpanStart(span);
            int end = htmlSpannable.getSpanEnd(span);
            int flags = htmlSpannable.getSpanFlags(span);
            ClickableSpan clickable = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (contextRef.get() != null) {
                        AppNavigator.openCustomTab(contextRef.get(), span.getURL());
                    }
                }
            };
            // The new span reuses the old span's range and flags. The URLSpan is then removed so
            // only the new handler reacts, and each handler keeps its own span's URL.
            htmlSpannable.setSpan(clickable, start, end, flags);
            htmlSpannable.removeSpan(span);
        }

        return htmlSpannable;
    }

    public static String capitalize(String value) {
        if (value == null || value.isEmpty()) {
            return "";
        } else {
            // Only the first character is uppercased, using the default locale; "hello" becomes
            // "Hello", and null or empty input gives "".
            return value.substring(0, 1).toUpperCase() + value.substring(1);
        }
    }
}
