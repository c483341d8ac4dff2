package com.prinorix.bitcoin.util;

import android.content.Context;

import com.prinorix.bitcoin.R;

import app.util.AppNavigator;

/**
 * The About screen's external links: the company site, the store page for rating and sharing the
 * app. Each one goes through AppNavigator.
 */
public final class ExternalLinks {

    private ExternalLinks() {
    }

    /**
     * Opens the site_url page in a custom tab. A null context does nothing.
     */
    public static void openSite(Context context) {
        if (context == null) {
            return;
        }
        AppNavigator.openCustomTab(context, context.getString(R.string.site_url));
    }

    /**
     * Opens this app's store page, in the market app when one is installed, else on the web.
     */
    public static void rate(Context context) {
        AppNavigator.rateApp(context);
    }

    /**
     * Offers share_message through a chooser, with the app name as the subject. A null context
     * does nothing.
     */
    public static void share(Context context) {
        if (context == null) {
            return;
        }
        AppNavigator.shareApp(context, context.getString(R.string.share_message),
                context.getString(R.string.app_name));
    }
}
