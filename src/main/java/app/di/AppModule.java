/*
 * Supplies shared objects for injection: a preference store built on the held context, the
 * application context obtained from it, an analytics instance and a resource helper. Each provide
 * method is wrapped by a Factory class in this package. The analytics and resource helper methods
 * take their Context as an argument, which their factories pull from an injected provider.
 */
package app.di;

import account.prefs.AccountPrefs;
import account.prefs.DefaultAccountPrefs;
import android.content.Context;
import app.base.util.ResourceHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class AppModule {
    private final Context context;

    public AppModule(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    public final AccountPrefs providePreferenceStore() {
        return new DefaultAccountPrefs(this.context);
    }

    public final Context provideApplicationContext() {
        // Hands out the process-wide application context rather than the context this module was
        // constructed with.
        Context applicationContext = this.context.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "context.applicationContext");
        return applicationContext;
    }

    public final FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkExpressionValueIsNotNull(firebaseAnalytics, "FirebaseAnalytics.getInstance(context)");
        return firebaseAnalytics;
    }

    public final ResourceHelper provideResourceHelper(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return new ResourceHelper(context);
    }
}
