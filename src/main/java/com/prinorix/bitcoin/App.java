/*
 * Application class that builds the dependency component at most once per process, with a lock
 * around construction, and exposes it to the rest of the app. At startup it reads the saved
 * language from that component, applies it through LocaleHelper, and keeps the returned Locale in
 * a static field.
 */
package com.prinorix.bitcoin;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.prinorix.bitcoin.utils.LocaleHelper;

import java.util.Locale;

public class App extends androidx.multidex.MultiDexApplication {
    private volatile AppComponent appComponent;
    public static Locale locale;

    /**
     * Casting the application context makes this work from any Context that belongs to this app,
     * such as an Activity or Service.
     */
    public static App getInstance(Context context) {
        return (App) context.getApplicationContext();
    }

    /**
     * onCreate calls this first, so the component exists before any screen asks for it. Later
     * callers get the stored instance without taking the lock.
     */
    public AppComponent getAppComponent(){
        if (appComponent == null) {
            synchronized (App.class) {
                appComponent = DaggerAppComponent
                        .builder()
                        .appModule(new AppModule(this))
                        .build();
            }
        }
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Building the component here also creates the language settings, because
        // getLocalDataSource resolves them through the component's providers.
        locale = LocaleHelper.applyLanguage(this, getAppComponent().getLocalDataSource().getLanguage());
        LocaleHelper.applyLanguage(this, getAppComponent().getLocalDataSource().getLanguage());
    }

}
