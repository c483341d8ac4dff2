/*
 * Wires the application's object graph by hand. The builder supplies default modules. initialize
 * links factories into a chain of providers, and wraps each in DoubleCheck, so each value is
 * created on its first get() and reused afterwards. The public getters pull the repository or
 * language settings from these providers, which builds their dependencies on demand. News screens
 * get a nested component that shares the parent's repository provider and adds only a view
 * provider from its NewsModule.
 */
package com.prinorix.bitcoin;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.prinorix.bitcoin.analytics.AnalyticsModule;
import com.prinorix.bitcoin.analytics.AnalyticsTrackerFactory;
import com.prinorix.bitcoin.market.repository.ApiKeyFactory;
import com.prinorix.bitcoin.market.repository.ChartServiceFactory;
import com.prinorix.bitcoin.market.repository.GsonFactory;
import com.prinorix.bitcoin.market.repository.NetworkModule;
import com.prinorix.bitcoin.market.repository.QuoteServiceFactory;
import com.prinorix.bitcoin.network.api.ChartService;
import com.prinorix.bitcoin.network.api.QuoteService;
import com.prinorix.bitcoin.preferences.LanguageModule;
import com.prinorix.bitcoin.preferences.LanguageSettings;
import com.prinorix.bitcoin.preferences.LanguageSettingsFactory;
import com.prinorix.bitcoin.repository.BitcoinRemoteSource;
import com.prinorix.bitcoin.repository.BitcoinRemoteSourceFactory;
import com.prinorix.bitcoin.repository.BitcoinRepository;
import com.prinorix.bitcoin.repository.BitcoinRepositoryFactory;
import com.prinorix.bitcoin.repository.InfoSource;
import com.prinorix.bitcoin.repository.InfoSourceFactory;
import com.prinorix.bitcoin.repository.RepositoryModule;
import com.prinorix.bitcoin.ui.news.NewsComponent;
import com.prinorix.bitcoin.ui.news.NewsFragment;
import com.prinorix.bitcoin.ui.news.NewsFragmentInjector;
import com.prinorix.bitcoin.ui.news.NewsModule;
import com.prinorix.bitcoin.ui.news.NewsModule_ProvideViewFactory;
import com.prinorix.bitcoin.ui.news.NewsPresenter;
import com.prinorix.bitcoin.ui.news.NewsView;

import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class DaggerAppComponent implements AppComponent {
  private Provider<LanguageSettings> languageSettingsProvider;

  /**
   * The remote source takes this provider together with the quote and chart services.
   */
  private Provider<app.network.api.service.Mt5Api> apiProvider;

  private Provider<BitcoinRemoteSource> remoteSourceProvider;

  private Provider<App> appProvider;

  private Provider<Gson> gsonProvider;

  private Provider<InfoSource> infoSourceProvider;

  private Provider<BitcoinRepository> quoteRepositoryProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<QuoteService> quoteServiceProvider;

  private Provider<ChartService> chartServiceProvider;

  private DaggerAppComponent(AppModule appModuleParam, LanguageModule languageModuleParam, NetworkModule networkModuleParam, RepositoryModule repositoryModuleParam, AnalyticsModule analyticsModuleParam) {

    // Every provider is assigned before the constructor returns, so the getters can be called as
    // soon as build() hands the component back.
    initialize(appModuleParam, languageModuleParam, networkModuleParam, repositoryModuleParam, analyticsModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives provider objects, not values, so a provider must be
   * assigned before any factory that takes it. For example gsonProvider feeds the info source
   * and both service providers, and languageSettingsProvider feeds the info source and the quote
   * repository.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final LanguageModule languageModuleParam, final NetworkModule networkModuleParam, final RepositoryModule repositoryModuleParam, final AnalyticsModule analyticsModuleParam) {

    // appProvider comes first because the language settings, info source and analytics tracker all
    // depend on it.
    this.appProvider = DoubleCheck.provider((Provider) AppProvider.create(appModuleParam));
    // The language settings receive the cached App provider, so they see the same App instance as
    // every other consumer.
    this.languageSettingsProvider =
        DoubleCheck.provider(
            (Provider)
                LanguageSettingsFactory.create(
                    languageModuleParam, this.appProvider));
    // One Gson instance is created lazily and shared by the info source and both network services.
    this.gsonProvider =  DoubleCheck.provider((Provider) GsonFactory.create(networkModuleParam));

    this.infoSourceProvider =
        DoubleCheck.provider(
            (Provider)
                InfoSourceFactory.create(
                    repositoryModuleParam, appProvider, languageSettingsProvider, gsonProvider));

    this.quoteServiceProvider =
        DoubleCheck.provider((Provider) QuoteServiceFactory.create(networkModuleParam, gsonProvider));

    this.chartServiceProvider =
         DoubleCheck.provider((Provider)  ChartServiceFactory.create(networkModuleParam, gsonProvider));

    // Unlike the two services, this provider takes only the network module and no Gson.
    this.apiProvider =  DoubleCheck.provider((Provider)  ApiKeyFactory.create(networkModuleParam));


    // The remote source receives the cached quote service, chart service and api providers created
    // just above, so it reuses their single instances.
    this.remoteSourceProvider =  DoubleCheck.provider((Provider)  BitcoinRemoteSourceFactory.create(repositoryModuleParam,
            quoteServiceProvider,
            chartServiceProvider, apiProvider));

    // getQuoteRepository and every NewsPresenter read this provider. Because it is wrapped in
    // DoubleCheck, they all share one repository.
    this.quoteRepositoryProvider =
        DoubleCheck.provider(
            (Provider)
                BitcoinRepositoryFactory.create(
                    repositoryModuleParam, infoSourceProvider,remoteSourceProvider, languageSettingsProvider));

    // FirebaseAnalytics comes from AppModule.provideFirebaseAnalytics, so it is tied to the App
    // that the module holds.
    this.firebaseAnalyticsProvider =
        DoubleCheck.provider(
            (Provider) FirebaseAnalyticsProvider.create(appModuleParam));

    DoubleCheck.provider(
        (Provider) AnalyticsTrackerFactory.create(analyticsModuleParam, firebaseAnalyticsProvider, appProvider));

  }

  @Override
  public BitcoinRepository getQuoteRepository() {
    // The first call builds the repository and its whole dependency chain: info source, remote
    // source, services, Gson, language settings and App. Later calls return the cached object.
    return quoteRepositoryProvider.get();
  }

  @Override
  public LanguageSettings getLocalDataSource() {
    // App.onCreate reads the saved language through this getter at startup.
    return languageSettingsProvider.get();
  }

  @Override
  public NewsComponent newNewsSubcomponent(NewsModule module) {
    // Each call creates a new subcomponent, so every NewsModule gets its own view provider while
    // the repository stays shared. A null module throws at once.
    return new NewsSubcomponentImpl(checkNotNull(module));
  }

  /**
   * Only AppModule can be set from outside. The other four modules are created in build() with
   * their no-argument constructors.
   */
  public static final class Builder {
    private AppModule appModule;

    private LanguageModule languageModule;

    private NetworkModule networkModule;

    private RepositoryModule repositoryModule;

    private AnalyticsModule analyticsModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Rejects a null module here, when it is passed in, rather than later at build time.
      this.appModule = checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException when appModule was never set, because the App instance can
      // only come from it.
      checkBuilderRequirement(appModule, AppModule.class);
      if (languageModule == null) {
        this.languageModule = new LanguageModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      return new DaggerAppComponent(appModule, languageModule, networkModule, repositoryModule, analyticsModule);
    }
  }

  private final class NewsSubcomponentImpl implements NewsComponent {
    private Provider<NewsView> provideViewProvider;

    private NewsSubcomponentImpl(NewsModule newsModuleParam) {

      initialize(newsModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewsModule newsModuleParam) {

      // DoubleCheck caches the view inside this subcomponent, so repeated injections through the
      // same subcomponent receive the same NewsView.
      this.provideViewProvider = DoubleCheck.provider((Provider) NewsModule_ProvideViewFactory.create(newsModuleParam));

    }

    @Override
    public void inject(NewsFragment target) {
      injectNewsFragment(target);
    }

    /**
     * Each call makes a new presenter. Only the view and the repository behind it are cached.
     */
    private NewsPresenter createNewsPresenter() {
      return new NewsPresenter(provideViewProvider.get(), quoteRepositoryProvider.get());
    }

    private NewsFragment injectNewsFragment(NewsFragment instance) {
      // Each inject call hands the fragment a freshly built presenter through
      // NewsFragmentInjector.
      NewsFragmentInjector.injectPresenter(instance, createNewsPresenter());

      return instance;
    }
  }
}
