/*
 * Wires the app's objects together: the constructor builds every binding once as a provider, and
 * the inject methods and getters pull from those providers. Each binding is wrapped in
 * DoubleCheck.provider, so nothing is created until its first get(), and later calls from any
 * thread return that same instance. The builder is the only way in and requires an AppModule. The
 * child OurAppsComponentImpl reads the parent's materials repository provider, so the repository
 * it gets is shared with the parent.
 */
package app.component;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.prinorix.android.usefull.ui.account.OpenAccountActivityInjector;
import com.prinorix.android.usefull.ui.account.AccountFragment;
import com.prinorix.android.usefull.ui.account.OpenAccountFragmentInjector;
import com.prinorix.android.usefull.ui.account.AccountFragmentInjector;
import com.prinorix.android.usefull.ui.account.OpenAccountActivity;
import com.prinorix.android.usefull.ui.account.OpenAccountFragment;
import com.prinorix.android.usefull.ui.ourapps.AppsFragment;
import com.prinorix.android.usefull.ui.ourapps.AppsFragmentInjector;
import com.prinorix.android.usefull.ui.ourapps.AppsView;

import app.analytics.AccountAnalyticsFactory;
import app.analytics.AccountAnalytics;
import app.analytics.AnalyticsModule;
import app.di.AppModule;
import app.di.ContextFactory;
import app.di.FirebaseAnalyticsFactory;
import app.di.OurAppsModule;
import app.di.OurAppsPresenterFactory;
import app.di.PreferenceStoreFactory;
import app.di.RepositoryModule;
import app.di.RepositoryModuleFactory;
import app.di.ResourceHelperFactory;
import app.network.api.ApiModule;
import app.network.api.AccountApiProvider;
import app.network.api.GsonProvider;
import app.network.api.SoapAccountApiProvider;
import app.network.api.service.AccountApi;
import app.network.api.service.SoapAccountApi;
import account.prefs.AccountPrefs;
import account.repository.AccountRepository;
import account.repository.AccountRepositoryProvider;
import account.repository.MaterialsRepository;
import account.repository.RepositoryFactory;

public final class AppComponentImpl implements AppComponent {

    /**
     * Assigned only inside initialize, which the constructor calls once, and never reassigned
     * afterwards.
     */
    private Provider<Context> context;
    private Provider<FirebaseAnalytics> firebaseAnalytics;
    private Provider<Gson> gson;
    private Provider<AccountApi> accountRemote;
    private Provider<AccountRepository> accountRepository;
    private Provider<SoapAccountApi> accountServiceProvider;
    private Provider<AccountPrefs> accountPrefs;
    private Provider<AccountAnalytics> tracker;
    private Provider<MaterialsRepository> materialRepository;

    private AppComponentImpl(AppModule appModuleParam, RepositoryModule repositoryModuleParam, ApiModule apiModuleParam, AnalyticsModule analyticsModuleParam, RepositoryFactory repositoryFactoryParam) {
        initialize(appModuleParam, repositoryModuleParam, apiModuleParam, analyticsModuleParam, repositoryFactoryParam);
    }

    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final RepositoryModule repositoryModuleParam, final ApiModule apiModuleParam, final AnalyticsModule analyticsModuleParam, final RepositoryFactory repositoryFactoryParam) {
        // AccountPrefs depends only on the app module and is the one instance handed to all three
        // account screens.
        this.accountPrefs = DoubleCheck.provider(PreferenceStoreFactory.create(appModuleParam));
        this.context = DoubleCheck.provider(ContextFactory.create(appModuleParam));
        // The resulting provider is not kept by this component
        DoubleCheck.provider(ResourceHelperFactory.create(appModuleParam, this.context));
        this.gson = DoubleCheck.provider(GsonProvider.create(apiModuleParam));
        this.accountRemote = DoubleCheck.provider(AccountApiProvider.create(apiModuleParam, gson));
        this.accountServiceProvider = DoubleCheck.provider(SoapAccountApiProvider.create(apiModuleParam));
        // Wrapping the per-call factory in DoubleCheck makes getAccountRepository return one
        // repository instead of building a new one each time.
        this.accountRepository = DoubleCheck.provider(AccountRepositoryProvider.create(repositoryFactoryParam, accountRemote, accountServiceProvider));
        this.firebaseAnalytics = DoubleCheck.provider(FirebaseAnalyticsFactory.create(appModuleParam, context));
        // The tracker itself is created on the first getTracker call, and later calls return that
        // same one.
        this.tracker = DoubleCheck.provider(AccountAnalyticsFactory.create(analyticsModuleParam, firebaseAnalytics, context));
        this.materialRepository = DoubleCheck.provider(RepositoryModuleFactory.create(repositoryModuleParam, context, gson));
    }

    /**
     * Each injector hands the screen the shared AccountPrefs; the returned instance is the same
     * object that was passed in.
     */
    private AccountFragment injectAccountFragment(AccountFragment instance) {
        AccountFragmentInjector.injectSession(instance, accountPrefs.get());
        return instance;
    }

    private OpenAccountActivity injectOpenAccountActivity(OpenAccountActivity instance) {
        OpenAccountActivityInjector.injectAccountData(instance, accountPrefs.get());
        return instance;
    }

    private OpenAccountFragment injectAccountScreen(OpenAccountFragment instance) {
        OpenAccountFragmentInjector.injectAccountData(instance, accountPrefs.get());
        return instance;
    }

    @Override
    public void inject(OpenAccountActivity target) {
        injectOpenAccountActivity(target);
    }

    @Override
    public AccountAnalytics getTracker() {
        return tracker.get();
    }

    @Override
    public OurAppsComponent ourAppsComponent(OurAppsModule module) {
        // A null module is rejected with a NullPointerException; each call creates a separate
        // child component with its own presenter provider.
        Preconditions.checkNotNull(module);
        return new OurAppsComponentImpl(module);
    }

    @Override
    public AccountRepository getAccountRepository() {
        return accountRepository.get();
    }

    @Override
    public void inject(OpenAccountFragment target) {
        injectAccountScreen(target);
    }

    @Override
    public void inject(AccountFragment target) {
        injectAccountFragment(target);
    }


    /**
     * Only the app module can be set; the other modules have no setters, so build always creates
     * them with their no-argument constructors.
     */
    public static final class AppComponentBuilder {
        private AppModule appModule;
        private RepositoryModule repositoryModule;
        private ApiModule apiModule;
        private AnalyticsModule analyticsModule;
        private RepositoryFactory repositoryFactory;

        private AppComponentBuilder() {
        }

        public AppComponentBuilder setAppModule(AppModule appModule) {
            Preconditions.checkNotNull(appModule);
            this.appModule = appModule;
            return this;
        }

        public AppComponent build() {
            // Throws IllegalStateException when setAppModule was not called.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            if (repositoryModule == null) {
                this.repositoryModule = new RepositoryModule();
            }
            if (apiModule == null) {
                this.apiModule = new ApiModule();
            }
            if (analyticsModule == null) {
                this.analyticsModule = new AnalyticsModule();
            }
            if (repositoryFactory == null) {
                this.repositoryFactory = new RepositoryFactory();
            }
            return new AppComponentImpl(appModule, repositoryModule, apiModule, analyticsModule, repositoryFactory);
        }

    }


    /**
     * Inner, non-static class, so it uses the parent's materialRepository provider directly.
     */
    private final class OurAppsComponentImpl implements OurAppsComponent {
        private Provider<AppsView> presenter;

        @SuppressWarnings("unchecked")
        private void initialize(final OurAppsModule module) {
            // The presenter is created once per child component, on the first injection, and
            // reused for every later AppsFragment injected through it.
            this.presenter = DoubleCheck.provider(OurAppsPresenterFactory.create(module, materialRepository));
        }

        private AppsFragment injectOurAppsFragment(AppsFragment instance) {
            AppsFragmentInjector.injectPresenter(instance, presenter.get());
            return instance;
        }

        @Override
        public void inject(AppsFragment target) {
          injectOurAppsFragment(target);
        }

        private OurAppsComponentImpl(OurAppsModule module) {
            initialize(module);
        }

    }

}
