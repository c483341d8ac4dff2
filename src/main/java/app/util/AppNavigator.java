/*
 * Static helpers that take the user out of the current screen. They launch an installed app or
 * fall back to a Custom Tab, open URLs in a Custom Tab styled with the primary color and slide
 * animations, open the other-apps screen, and rate or share the app. openAppOrFallback and
 * openAppOrStore fall back to openCustomTab, while openMarketOrWeb falls back to a plain VIEW
 * intent. The static methods reach the two instance helpers through the single INSTANCE.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import app.AppAnimations;
import app.account.AppResources;
import app.account.StringIds;
import app.model.apps.OurApps;

import com.prinorix.android.usefull.ui.ourapps.OurAppsActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

public final class AppNavigator {

    public static final void openMobileTrader(Context context) {
        // Goes through openAppOrStore, so if the app is missing, its store page opens in a Custom
        // Tab.
        INSTANCE.openAppOrStore(context, "com.example.mobiletrader");
    }

    public static final void openAppOrFallback(Context context,
            String packageName, String url) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, and that null is what selects the URL fallback.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent);
        } else {
            openCustomTab(context, url);
        }
    }

    public static final void openCustomTab(Context context, String webUrl) {
        // A null context does nothing.
        if (context != null) {
            CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
            intentBuilder.setToolbarColor(ContextCompat.getColor(context, AppResources.colorPrimary));
            intentBuilder.setStartAnimations(context, AppAnimations.slide_from_bottom, AppAnimations.slide_to_top);
            intentBuilder.setExitAnimations(context, AppAnimations.slide_from_top, AppAnimations.slide_to_bottom);

            CustomTabsIntent intent = intentBuilder.build();

            try {
                // Any exception from the launch is printed and dropped, so callers get no signal
                // that nothing opened.
                intent.launchUrl(context, Uri.parse(webUrl));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Opens the list of other apps in the app's current language, nothing excluded.
     */
    public static final void openOtherApps(Context context) {
        Bundle bundle = new Bundle();
        // The OurApps object is stored under "ourApps" inside a Bundle, and that Bundle is itself
        // the "ourApps" extra, so the receiver must first read the Bundle and then the parcelable
        // inside it. The language comes from the device's default locale, for example "en".
        bundle.putParcelable("ourApps", new OurApps(Locale.getDefault().getLanguage(), new ArrayList<>()));
        context.startActivity(new Intent(context, OurAppsActivity.class).putExtra("ourApps", bundle));
    }

    public static final void openWebLogin(Context context, String lang) {
        String url;
        // Only the exact code "in" selects the first login URL; any other value, including null,
        // gets the second.
        if (Intrinsics.areEqual(lang, "in")) {
            url = "https://webtrader.broker-in.example/login";
        } else {
            url = "https://webtrader.broker.example/login";
        }

        openCustomTab(context, url);
    }

    public static final void rateApp(Context context) {
        if (context != null) {
            String appPackage = context.getPackageName();
            // Both links carry this app's own package name as the id parameter.
            String marketUrl = "market://details?id=" + appPackage;
            String webUrl = "https://play.google.com/store/apps/details?id=" + appPackage;
            INSTANCE.openMarketOrWeb(context, marketUrl, webUrl);
        }
    }

    public static final void shareApp(Context context, String shareText, String appName) {
        // Plain-text share with the app name as subject. The chooser, titled from a string
        // resource, makes the user pick a target each time.
        Intent shareIntent = new Intent("android.intent.action.SEND")
                .setType("text/plain")
                .putExtra("android.intent.extra.TEXT", shareText)
                .putExtra("android.intent.extra.SUBJECT", appName);
        String shareTitle = context.getString(StringIds.share_app_title);
        context.startActivity(Intent.createChooser(shareIntent, shareTitle));
    }

    /**
     * Created eagerly; the private constructor keeps it the only instance.
     */
    public static final AppNavigator INSTANCE = new AppNavigator();

    private AppNavigator() {
    }

    public final void openAppOrStore(Context context, String packageName) {
        // Same decision as openAppOrFallback, but the fallback URL is the store page for the same
        // package.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent);
        } else {
            String url = "https://play.google.com/store/apps/details?id=" + packageName;
            openCustomTab(context, url);
        }
    }

    // Falls back to the web page when no store app can handle the market link
    public final void openMarketOrWeb(Context context, String marketUrl, String webUrl) {
        if (context != null) {
            try {
                Intent marketIntent = new Intent("android.intent.action.VIEW", Uri.parse(marketUrl));
                context.startActivity(marketIntent);
            } catch (ActivityNotFoundException e) {
                Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(webUrl));
                context.startActivity(webIntent);
            }

        }
    }

}
