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

/**
 * Every binding is wrapped in DoubleCheck, so each is created on its first get() and then shared
 * for this component's lifetime.
 */
@SuppressWarnings("rawtypes")
public final class DaggerAppComponent implements AppComponent {
  private Provider<LanguageSettings> dataSourceProvider;

  private Provider<app.network.api.service.Mt5Api> apiProvider;

  private Provider<BitcoinRemoteSource> serviceProvider;

  private Provider<App> appProvider;

  private Provider<Gson> retrofitProvider;

  private Provider<InfoSource> newsRepositoryProvider;

  private Provider<BitcoinRepository> quoteRepositoryProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<QuoteService> quoteServiceProvider;

  private Provider<ChartService> chartServiceProvider;

  /**
   * Private; instances come only from Builder.build(), which makes sure every module is non-null.
   */
  private DaggerAppComponent(AppModule appModuleParam, LanguageModule dataSourceModuleParam, NetworkModule networkModuleParam, RepositoryModule repositoryModuleParam, AnalyticsModule useCaseModuleParam) {

    initialize(appModuleParam, dataSourceModuleParam, networkModuleParam, repositoryModuleParam, useCaseModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives provider objects, not values, so a provider must be
   * assigned before any factory that takes it. For example retrofitProvider feeds the news source
   * and both service providers, and dataSourceProvider feeds the news source and the quote
   * repository.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final LanguageModule dataSourceModuleParam, final NetworkModule networkModuleParam, final RepositoryModule repositoryModuleParam, final AnalyticsModule useCaseModuleParam) {

    // appProvider comes first because the language settings, news source and analytics tracker all
    // depend on it.
    this.appProvider = DoubleCheck.provider((Provider) AppProvider.create(appModuleParam));
    this.dataSourceProvider =
        DoubleCheck.provider(
            (Provider)
                LanguageSettingsFactory.create(
                    dataSourceModuleParam, this.appProvider));
    this.retrofitProvider =  DoubleCheck.provider((Provider) GsonFactory.create(networkModuleParam));

    this.newsRepositoryProvider =
        DoubleCheck.provider(
            (Provider)
                InfoSourceFactory.create(
                    repositoryModuleParam, appProvider, dataSourceProvider, retrofitProvider));

    this.quoteServiceProvider =
        DoubleCheck.provider((Provider) QuoteServiceFactory.create(networkModuleParam, retrofitProvider));

    this.chartServiceProvider =
         DoubleCheck.provider((Provider)  ChartServiceFactory.create(networkModuleParam, retrofitProvider));

    this.apiProvider =  DoubleCheck.provider((Provider)  ApiKeyFactory.create(networkModuleParam));


    this.serviceProvider =  DoubleCheck.provider((Provider)  BitcoinRemoteSourceFactory.create(repositoryModuleParam,
            quoteServiceProvider,
            chartServiceProvider, apiProvider));

    this.quoteRepositoryProvider =
        DoubleCheck.provider(
            (Provider)
                BitcoinRepositoryFactory.create(
                    repositoryModuleParam, newsRepositoryProvider,serviceProvider, dataSourceProvider));

    this.firebaseAnalyticsProvider =
        DoubleCheck.provider(
            (Provider) FirebaseAnalyticsProvider.create(appModuleParam));

    DoubleCheck.provider(
        (Provider) AnalyticsTrackerFactory.create(useCaseModuleParam, firebaseAnalyticsProvider, appProvider));

  }

  /**
   * Same instance on every call because the provider is DoubleCheck-wrapped.
   */
  @Override
  public BitcoinRepository getQuoteRepository() {
    return quoteRepositoryProvider.get();
  }

  @Override
  public LanguageSettings getLocalDataSource() {
    return dataSourceProvider.get();
  }

  /**
   * Builds a fresh subcomponent on each call; a null module throws NullPointerException.
   */
  @Override
  public NewsComponent newNewsSubcomponent(NewsModule module) {
    return new NewsSubcomponentImpl(checkNotNull(module));
  }

  /**
   * Only appModule can be set; the other four modules are always created with their no-argument
   * constructors in build().
   */
  public static final class Builder {
    private AppModule appModule;

    private LanguageModule dataSourceModule;

    private NetworkModule networkModule;

    private RepositoryModule repositoryModule;

    private AnalyticsModule useCaseModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException when appModule() was never called, because the application
      // module has no default.
      checkBuilderRequirement(appModule, AppModule.class);
      if (dataSourceModule == null) {
        this.dataSourceModule = new LanguageModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new AnalyticsModule();
      }
      return new DaggerAppComponent(appModule, dataSourceModule, networkModule, repositoryModule, useCaseModule);
    }
  }

  /**
   * Shares the parent's providers; its view binding is cached per subcomponent instance, so each
   * subcomponent gets one view.
   */
  private final class NewsSubcomponentImpl implements NewsComponent {
    private Provider<NewsView> provideViewProvider;

    private NewsSubcomponentImpl(NewsModule newsModuleParam) {

      initialize(newsModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewsModule newsModuleParam) {

      this.provideViewProvider = DoubleCheck.provider((Provider) NewsModule_ProvideViewFactory.create(newsModuleParam));

    }

    @Override
    public void inject(NewsFragment target) {
      injectNewsFragment(target);
    }

    /**
     * A new presenter on each injection, pairing this subcomponent's view with the app-wide quote
     * repository.
     */
    private NewsPresenter createInteractor() {
      return new NewsPresenter(provideViewProvider.get(), quoteRepositoryProvider.get());
    }

    private NewsFragment injectNewsFragment(NewsFragment instance) {
      NewsFragmentInjector.injectPresenter(instance, createInteractor());

      return instance;
    }
  }
}
