/*
 * Holds one process-wide AppComponent, built lazily on first request. Companion.get uses
 * double-checked locking on the volatile field, so concurrent callers build it once and all see
 * the finished component. It passes the application context, so the graph holds that context
 * rather than the caller's.
 */
package app.locator;

import android.content.Context;

import app.component.AppComponent;
import app.component.AppComponentImpl;
import app.di.AppModule;

public final class AppLocator {

    private static volatile AppComponent instance;

    public static final Companion companion = new Companion(null);

    public static final AppComponent getInstance() {
        return instance;
    }

    /**
     * Public, so the component can be replaced; setting null makes the next Companion.get build a
     * new one.
     */
    public static final void setInstance(AppComponent appComponent) {
        instance = appComponent;
    }

    public static final class Companion {
        private Companion() {
        }
        /**
         * The argument is ignored.
         */
        public Companion(Object marker) {
            this();
        }

        private final void  initialize(Context context) {
            AppComponentImpl.AppComponentBuilder builder = AppComponentImpl.builder();
            builder.setAppModule(new AppModule(context));
            AppLocator.setInstance(builder.build());
        }

        public final AppComponent get(Context context){
            if (AppLocator.getInstance() == null) {
                synchronized (AppLocator.class) {
                    if (AppLocator.getInstance() == null) {
                        AppLocator.companion.initialize(context.getApplicationContext());
                    }
                }
            }
            return AppLocator.getInstance();
        }

    }

}
