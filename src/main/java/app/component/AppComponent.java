/*
 * Entry point to the app's object graph: screens call inject to receive their dependencies,
 * ourAppsComponent opens a child graph for the apps screen, and the getters return the account
 * repository and analytics tracker.
 */
package app.component;

import com.prinorix.android.usefull.ui.account.AccountFragment;
import com.prinorix.android.usefull.ui.account.OpenAccountActivity;
import com.prinorix.android.usefull.ui.account.OpenAccountFragment;

import app.analytics.AccountAnalytics;
import app.di.OurAppsModule;

import account.repository.AccountRepository;

public interface AppComponent {
    void inject(OpenAccountActivity instance);
    void inject(OpenAccountFragment instance);
    void inject(AccountFragment instance);

    OurAppsComponent ourAppsComponent(OurAppsModule module);

    AccountRepository getAccountRepository();

    AccountAnalytics getTracker();
}
