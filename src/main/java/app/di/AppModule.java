package app.di;

import account.prefs.AccountPrefs;
import account.prefs.DefaultAccountPrefs;
import android.content.Context;
import app.base.util.ResourceHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import h.w.d.j_2;

/**
 * Keeps the context given at construction; only provideApplicationContext narrows it to the
 * application context.
 */
public final class AppModule {
    private final Context context;

    public AppModule(Context context) {
        j_2.c(context, "context");
        this.context = context;
    }

    public final AccountPrefs providePreferenceStore() {
        // Uses the stored context as given, not the application context.
        return new DefaultAccountPrefs(this.context);
    }

    public final Context provideApplicationContext() {
        Context applicationContext = this.context.getApplicationContext();
        j_2.b(applicationContext, "context.applicationContext");
        return applicationContext;
    }

    /**
     * Takes the context as a parameter and ignores the stored one. getInstance hands back one
     * shared instance per process.
     */
    public final FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        j_2.c(context, "context");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        j_2.b(firebaseAnalytics, "FirebaseAnalytics.getInstance(context)");
        return firebaseAnalytics;
    }

    public final ResourceHelper provideTracker(Context context) {
        j_2.c(context, "context");
        return new ResourceHelper(context);
    }
}
