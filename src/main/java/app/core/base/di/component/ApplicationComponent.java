package app.core.base.di.component;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.view.View;

import addtocart.AddToCartPlaceholder;
import app.auth.CustomerStore;
import app.clienttoken.DatadogClientTokenProvider;
import app.cookie.CookieStore;
import app.core.telemetry.AppTelemetryConfig;
import app.datadog.DatadogLogProvider;
import app.di.providers.CsnLoggerFactory;
import app.di.providers.GsonFactory;
import app.di.providers.PerfettoTraceHandlerFactory;
import app.di.providers.PerformanceManagerFactory;
import app.metrics.handler.DataDogMetricsHandler;
import app.tracking.metrics.InfluxMetrics;
import app.di.providers.LoggerConfigFactory;
import app.encryption.request.EncryptionStore;
import app.evreren.DefaultPxHost;
import app.evreren.PxErrorInterceptor;
import app.kibana.provider.KibanaLogProvider;
import app.locale.CsnIdRepository;
import app.locale.CustomerIdRepository;
import app.locale.LocaleManager;
import app.locale.LocaleManagerImpl;
import app.logging.consumers.PrivacySafeInfoHandler;
import app.logging.crashlytics.CrashlyticsLogger;
import app.logging.criteria.producer.LogServiceFactoryProducer;
import app.logging.error.InternalError;
import app.logging.factories.AndroidLogcatFactory;
import app.logging.factories.CrashlyticsLogServiceFactory;
import app.logging.factories.DatadogLogServiceFactory;
import app.logging.factories.KibanaLogServiceFactory;
import app.logging.factories.LogGatewayFactory;
import app.logging.factories.LogPipelineFactory;
import app.logging.factories.LogServiceProducerFactory;
import app.logging.factory.InternalErrorMapper;
import app.logging.privacy.PrivacySafeMarker;
import app.logging.privacy.validation.PrivacySafeInfoValidator;
import app.network.AdminLogonState;
import app.network.NetworkConfig;
import app.network.NetworkConfig2;
import app.network.UserAgentProvider;
import app.notifications.NotificationSettings;
import app.notifications.push.preferences.PushPreferences;
import app.permission.primer.AppPreferences;
import app.permission.primer.CsnIdPreferences;
import app.permission.primer.CustomerIdPreferences;
import app.permission.primer.EncryptionPreferences;
import app.preload.Preloader;
import app.telemetry.config.LoggingConfig;
import app.di.providers.WfCoordinatorFactory;
import app.tracking.TrackingSessionFactory;
import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;
import app.auth.CustomerQueryProvider;
import app.auth.CustomerRepository;
import app.auth.CustomerRepositoryImpl;
import app.auth.CustomerRequestsProvider;
import app.auth.WebAuthnChallengeProvider;
import app.auth.WebAuthnCreateProvider;
import app.auth.WebAuthnCredentialsProvider;
import app.auth.WebAuthnLoginProvider;
import app.auth.WebAuthnNewProvider;
import app.auth.WebAuthnRepository;
import app.auth.WebAuthnRequestsProvider;
import app.biometric.BiometricInteractor;
import app.biometric.BiometricStateHolder;
import app.biometric.WebAuthnController;
import app.cache.ttl.TimedCache;
import app.dialog.constants.CacheServiceFactory;
import app.dialog.constants.ResourcesServiceFactory;
import app.cache.ttl.TimedLruCache;
import app.auth.AuthRepositoryImpl;
import app.auth.CustomerInteractor;
import app.auth.CustomerInteractor2;
import app.browse.BrowseFragmentFactory;
import app.cart.basket.BasketRepository;
import app.cart.basket.CartFragmentFactory;
import app.deeplink.handlers.DeeplinkHandlerFactory;
import app.deeplink2.ContextToastFactory;
import app.deeplink2.DeepLinkConfig;
import app.deeplink2.DeepLinkRepository;
import app.deeplink2.DeepLinkRouter;
import com.eldaza.notifications.push.deeplinkstrategy.DeepLinkPushPreferences;
import app.deeplink2.DeepLinkStrings;
import app.deeplink2.DeepLinkToastManager;
import app.deeplink2.DeepLinkTracker;
import app.deeplink2.DeeplinkNormalizer;
import app.deeplink2.DeeplinkPerformanceTracker;
import app.deeplink2.DeeplinkPlaceholder;
import app.deeplink2.DeeplinkPresenter;
import app.deeplink2.DeeplinkRouter;
import app.deeplink2.DeeplinkTracker;
import app.deeplink2.RoutesRepository;
import app.deeplink2.RoutesStorage;
import app.deeplink2.StrategyDeeplinkRouter;
import app.libra.LibraOverrides;
import app.libra.LibraRepositoryImpl;
import app.pdp.InterstitialFragmentFactoryImpl;
import app.pdp.PdpInterstitialFragmentCreator;
import app.permission.primer.LibraOverridePreferences;
import app.resources2.BrandCapabilities;
import app.resources6.DefaultStoreConfig;
import app.text.HtmlTextFormatter;
import network.error.ErrorResponseParser;
import app.databinding26.padding.BrickPaddingFactory;
import app.login.enteremail.EmailTracker;
import app.login.enteremail.EnterEmailDataModelFactory;
import app.login.enteremail.EnterEmailPresenter;
import app.login.enteremail.EnterEmailPresenterHolder;
import app.login.enteremail.EnterEmailRouterImpl;
import app.login.enteremail.EnterEmailTrackerFactory;
import app.login.enteremail.SignInPresenterImpl;
import app.login.session.LoginSession;
import app.login.welcome.BiometricLoginPresenter;
import app.login.welcome.WelcomeBackInteractorImpl;
import app.login.welcome.WelcomeBackPresenterFactory;
import app.login.welcome.WelcomeBackPresenterImpl;
import app.login.welcome.WelcomeBackRouterImpl;
import app.login.welcome.WelcomeBackScribeLoggerFactory;
import app.login.welcome.viewmodel.WelcomeBackViewModel;
import app.navigation.ScribeNavigation;
import app.sms.util.SmsEnrollmentHelper;
import com.eldaza.login.biometric.login.WelcomeBackFragment;
import com.eldaza.login.enteremail.EnterEmailFragment;
import scribe.page.TrackablePage;
import app.deeplink2.DeepLinkConsumer;
import app.pelraro.PelraRoSelector;
import app.perf.metric.PerformanceScreen;
import com.eldaza.customer.network.request.WebAuthnRequests;
import d.a.n1.getters.CustomerGetter;
import d.a.n1.getters.WebAuthnChallengeGetter;
import d.a.n1.getters.WebAuthnCreateGetter;
import d.a.n1.getters.WebAuthnCredentialsGetter;
import d.a.n1.getters.WebAuthnLoginGetter;
import d.a.n1.getters.WebAuthnNewGetter;
import d.a.n1.parsers.CustomerDataParser;
import d.a.n1.parsers.WebAuthnBaseDataParser;
import d.a.n1.parsers.WebAuthnChallengeDataParser;
import d.a.n1.parsers.WebAuthnCredentialsDataParser;
import d.a.n1.parsers.WebAuthnNewDataParser;
import io.reactivex.subjects.BehaviorSubject;
import scribe.page.GlobalPageState;
import app.cookie.CookieStoreJar;
import app.di.ServiceLocator;
import app.featuretoggles.FeatureToggleManager;
import app.featuretoggles.FeatureTogglePreferences;
import app.featuretoggles.FeatureToggleActivityCallbacks;
import app.featuretoggles.FeatureToggleRepository;
import app.featuretoggles.FeatureToggleRepositoryImpl;
import app.featuretoggles.FeatureTogglesHelper;
import app.http.ApiClient;
import app.http.RetrofitServiceFactory;
import app.network.ConnectivityStatusHelper;
import app.network.NetworkCache;
import app.network.RetrofitFactory;
import app.network.tokenauth.TokenAuthenticator;
import app.pelraro.CyletraDeeplinkRouter;
import app.pelraro.SoftUpgradeDelegate;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import app.biometric.BiometricStateManager;
import app.biometric2.CredentialStore;
import app.auth.LoginStateProvider;
import app.auth.LoginStateRepository;
import app.deeplink.DeeplinkUrls;
import app.errorhandler.ErrorHandler;
import app.errorhandler.ErrorHandlerImpl;
import app.permission.primer.CustomerPreferences;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import logging.frontend.LogFrameworkStarter;
import app.dalvoto.DalvoToFragment;
import app.dalvoto.DalvoToInteractorImpl;
import app.dalvoto.DalvoToPresenterImpl;
import app.dalvoto.DalvoToProductProvider;
import app.dalvoto.DalvoToRouterImpl;
import app.dalvoto.DalvoToTrackerImpl;
import app.dalvoto.FragmentStringProvider;
import app.data.loader.result.CachedRepository;
import app.navigation.NoOpLinkHandler;
import app.network.cache.CacheDurations;
import app.pdp.PdpFragmentFactory;
import app.pdp.interstitial.impl.PdpInterstitialInteractorImpl;
import app.pdp.interstitial.impl.PdpInterstitialPresenterHolder;
import app.pdp.interstitial.impl.PdpInterstitialPresenterImpl;
import app.pdp.interstitial.impl.PdpInterstitialRepositoryImpl;
import app.pdp.interstitial.impl.PdpInterstitialRouterImpl;
import app.pdp.interstitial.request.PDPProductRequestParser;
import app.pdp.mapper.PDPProductRequestMapper;
import app.tracking2.ScribePageTracker;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;
import com.eldaza.pdp.interstitial.impl.PDPInterstitialFragment;
import pdp.config.DefaultInstanceFactory;
import pdp.network.PdpProductDataGetter;
import scribe.page.InterstitialPage;
import app.cart.dialog.EldazaFragmentManager;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import pdp.network.PDPProductDataRequestParams;
import app.navigation.SelvenorNavigator;
import app.registry.browse.BrowseLandingInteractor2;
import app.registry.browse.BrowseLandingPresenter;
import app.registry.browse.BrowseLandingPresenter2;
import app.registry.browse.BrowseLandingRouter;
import app.registry.browse.BrowseLandingTracker;
import app.registry.browse.BrowseLandingViewModel;
import com.eldaza.registry.browse.landing.RegistryBrowseLandingFragment;
import app.update.ForcedUpdateController;
import app.update.ForcedUpdateInteractorImpl;
import app.update.ForcedUpdatePresenterBase;
import app.update.ForcedUpdatePresenterImpl;
import app.update.ForcedUpdateRouterImpl;
import app.update.ForcedUpdateStateProvider;
import app.update.ForcedUpdateTrackerImpl;
import com.eldaza.errors.view.ErrorView;
import com.eldaza.cart.views.CartButton;
import com.eldaza.forcedupdate.ForcedUpdateFragment;
import app.b2b.industry.IndustryChangeNotifier;
import app.dialogs.IndustryFragment;
import app.dialogs.IndustryToggleInteractor;
import app.dialogs.IndustryToggleModule;
import app.dialogs.IndustryTogglePresenter;
import app.dialogs.IndustryToggleRepository;
import app.dialogs.IndustryToggleRouter;
import app.dialogs.IndustryToggleTracker;
import app.tracking2.B2bScribeInfo;
import com.eldaza.logserviceprovider.android.logcat.AndroidLogcatLogServiceProvider;
import com.eldaza.network.retrofit.typeadapters.DoubleAdapter;
import com.eldaza.network.retrofit.typeadapters.IntegerAdapter;
import com.eldaza.network.retrofit.typeadapters.LongAdapter;
import com.eldaza.workers.PreloadWorker;
import com.eldaza.fresco.FrescoHelperWorker;
import com.goterl.lazysodium.LazySodiumAndroid;
import com.goterl.lazysodium.SodiumAndroid;
import com.google.gson.Gson;
import d.a.buildinfo.TestEnvironment;
import d.a.orientation.OrientationTracker;
import d.a.tracking.TrackingConfig;
import d.a.tracking.UuidIdGenerator;
import d.a.x2.a.observable.Observer;
import device.identity.DeviceIdentity;
import app.core.base.services.ServicesModule;
import android.preference.PreferenceManager;
import app.acquisition.EmailAcquisitionGatewayRepository;
import app.acquisition.EmailAcquisitionInteractorImpl;
import app.acquisition.EmailAcquisitionPresenter;
import app.acquisition.EmailAcquisitionPresenter2;
import app.acquisition.EmailAcquisitionPresenterFactory;
import app.acquisition.FragmentEmailAcquisitionRouter;
import app.acquisition.WfEmailAcquisitionTracker;
import app.auth.CredentialsClientProvider;
import app.deeplink.StoreUrls;
import app.di.providers.ScribeClientFactory;
import app.locale.ScreenNameStack;
import app.main.login.common.AuthFlowResolver;
import app.navigation.SignInNavigatorImpl;
import app.permissionflow.SmartLockEventTracker;
import app.permissionflow.SmartLockHelper;
import app.tracking.core.AbstractScribeNetworkManager;
import app.tracking2.ScribeDependencies;
import app.tracking2.ScribeSdk;
import com.eldaza.acquisition.gateway.EmailAcquisitionGatewayFragment;
import com.eldaza.acquisition.gateway.confirmation.EmailConfirmationFragment;
import emailconfirmation.EmailConfirmationInteractorImpl;
import emailconfirmation.EmailConfirmationPresenterHolder;
import emailconfirmation.EmailConfirmationPresenterImpl;
import emailconfirmation.EmailConfirmationRouterImpl;
import emailconfirmation.EmailConfirmationTrackerImpl;
import com.eldaza.lists.ideaboardcreate.CreateBrareFenFragment;
import com.eldaza.listservice.network.requests.SFListsGraphQLRequests;
import app.favorites.CustomerListCache;
import app.lists.service.SFListsService;
import app.lists.service.SFListsServiceImpl;
import brarefen.favorites.create.CreateBrareFenPresenter;
import brarefen.favorites.create.CreateBrareFenPresenterFactory;
import brarefen.favorites.create.CreateListTrackerImpl;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import app.connectivity.ConnectivityProvider;
import app.core.base.tracking.timing.AppStartupTimer;
import app.core.data.DataModule;
import app.core.data.repository.modules.RepositoryModule;
import app.core.feedback.modules.FeedbackModule;
import app.core.network.modules.NetworkModule;
import app.core.preferences.modules.PreferencesModule;
import app.di.providers.ComponentPalette;
import app.errors.infuse.facade.ErrorInfuserFacade;
import app.fresco.monitor.FetchMetricsListener;
import app.fresco.monitor.FrescoCacheEventListener;
import app.fresco.monitor.TrimmableRegistry;
import app.browse.presenter.BrowseShimLegacy;
import app.navigation.BrowseShim;
import app.price.PriceFormatter;
import ugc.triedandtrue.violation.TriedAndTrueChecker;
import ugc.triedandtrue.violation.ViolationModalController;
import app.injection.marker.ViewInjectable;
import app.network.Environment2;
import app.perf.metric.PerformanceManager;
import app.perf.startup.StartupTimingDecorator;
import app.permission.primer.DebugPreferences;
import app.startup.ActivityLifecycleListener;
import app.startup.StartupModule;
import app.telemetry.criteria.CriteriaFilterBinding;
import com.eldaza.eldaza.common.MainApplication;
import com.eldaza.mainactivity.MainActivity;
import com.eldaza.workmanager.WorkerScheduler;
import d.a.buildinfo.BuildConfigProvider;
import dagger.android.AndroidInjector;
import app.belvivia.tabs.FactoryModule;
import app.belvivia.tabs.TabsPresenter;
import com.eldaza.sales.flashdeals.flashdealsviewpager.BelviViaViewPagerFragment;
import app.navigation.FragmentNavigator2;
import app.syridor.LoginLauncher;
import app.syridor.SyriDorBase;
import app.syridor.SyriDorGetterFactory;
import app.syridor.SyriDorInteractorImpl;
import app.syridor.SyriDorPresenterImpl;
import app.syridor.SyriDorRepository2;
import app.syridor.SyriDorRepositoryFactory;
import app.syridor.SyriDorRequestsFactory;
import com.eldaza.sales.upcoming.SyriDorFragment;
import com.eldaza.sales.upcoming.network.SyriDorRequests;
import d.a.syridor.repository.SyriDorParser;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import app.basket.injection.TabbedMainNavigation;
import app.basket.injection.TabbedMainShim;
import app.favorites.BrareFenRelay;
import com.eldaza.main.TabbedMainFragment;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import io.reactivex.Scheduler;
import d.a.permission.request.PermissionHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The application's component, built once in MainApplication.onCreate from the modules it is handed
 * and the application itself. Every binding its modules provide is scoped to the component
 * (wrapped in DoubleCheck), so each getter and each injection sees one instance per process.
 *
 * Of MainApplication's injected fields it sets those whose bindings are in the build: the startup
 * scheduler, the startup and activity worker sets, both dispatching injectors, the debug
 * preferences, the environment, the startup timer, the worker scheduler, the Fresco trimmable
 * registry, the performance manager and its startup decorator, the error infuser facade, the
 * locale manager, the orientation tracker, the preload worker and the privacy-safe info handler
 * (the log pipeline) and producer.
 */
public final class ApplicationComponent implements ViewInjectable {

    private Provider<Application> applicationProvider;
    private Provider<BuildConfigProvider> provideBuildConfigProvider;
    private Provider<DebugPreferences> provideDebugPreferencesProvider;
    private Provider<Environment2> provideEnvironmentProvider;
    private Provider<Scheduler> provideStartupSchedulerProvider;
    private Provider<TrimmableRegistry> provideTrimmableRegistryProvider;
    private Provider<AppStartupTimer> provideAppStartupTimerProvider;
    private Provider<PerformanceManager> providePerformanceManagerProvider;
    private Provider<StartupTimingDecorator> provideStartupTimingDecoratorProvider;
    private Provider<ConnectivityProvider> provideConnectivityProvider;
    private Provider<ErrorInfuserFacade> provideErrorInfuserFacadeProvider;
    private Provider<Set<StartupModule>> setOfStartupModuleProvider;
    private Provider<Set<ActivityLifecycleListener>> setOfActivityLifecycleListenerProvider;
    private Provider<Set<CriteriaFilterBinding>> setOfCriteriaFilterBindingProvider;
    private Provider<AppPreferences> provideAppPreferencesProvider;
    private Provider<DeviceIdentity> provideDeviceIdentityProvider;
    private Provider<UserAgentProvider> provideUserAgentProvider;
    private Provider<app.imageconfig.ImageConfigurator> provideImageConfiguratorProvider;
    private Provider<CsnIdRepository> provideCsnIdRepositoryProvider;
    private Provider<CustomerIdRepository> provideCustomerIdRepositoryProvider;
    private Provider<CustomerStore> provideCustomerStoreProvider;
    private Provider<NetworkConfig2> provideNetworkConfigProvider;
    private Provider<CookieStore> provideCookieStoreProvider;
    private Provider<LocaleManager> provideLocaleManagerProvider;
    private Provider<NotificationSettings> provideNotificationSettingsProvider;
    private Provider<TrackingConfig> provideTrackingConfigProvider;
    private Provider<WfTrackingManager> provideWfTrackingManagerProvider;
    private Provider<Preloader> providePreloaderProvider;
    private Provider<PxErrorInterceptor> providePxErrorInterceptorProvider;
    private Provider<EncryptionStore> provideEncryptionStoreProvider;
    private Provider<Gson> provideGsonProvider;
    private Provider<LoggingConfig> provideLoggingConfigProvider;
    private Provider<LogServiceFactoryProducer> provideLogServiceFactoryProducerProvider;
    private Provider<Observer<InternalError>> provideLogGatewayProvider;
    private Provider<CrashlyticsLogger> provideCrashlyticsLogServiceProvider;
    private Provider<DatadogLogProvider> provideDatadogLogServiceProvider;
    private Provider<AndroidLogcatLogServiceProvider> provideAndroidLogcatLogServiceProvider;
    private Provider<KibanaLogProvider> provideKibanaLogServiceProvider;
    private Provider<PrivacySafeInfoHandler> provideLoggerFacadeProvider;
    private Provider<PrivacySafeMarker> providePrivacySafeInfoProducerProvider;
    private Provider<Scheduler> provideNetworkSchedulerProvider;
    private Provider<Scheduler> provideMainSchedulerProvider;
    private Provider<DeeplinkUrls> provideDeeplinkUrlsProvider;
    private Provider<CustomerPreferences> provideCustomerPreferencesProvider;
    private Provider<ErrorHandler> provideErrorHandlerProvider;
    private Provider<BiometricStateHolder> provideBiometricStateHolderProvider;
    private Provider<LoginStateProvider> provideLoginStateProvider;
    private Provider<CredentialStore> provideCredentialStoreProvider;
    private Provider<ApiClient> provideApiClientProvider;
    private Provider<ServiceLocator> provideServiceLocatorProvider;
    /** The screens the app tracked, which Scribe pushes and the bug ticket screen reads. */
    private final Provider<ScreenNameStack> provideScreenNameStackProvider = DoubleCheck.provider(ScreenNameStack::new);
    private Provider<FeatureToggleRepository> provideFeatureToggleRepositoryProvider;
    private Provider<FeatureTogglesHelper> provideFeatureTogglesHelperProvider;
    private Provider<TimedCache> provideTimedCacheProvider;
    /** The card application's cache of the landing page and of the answers its steps submit. */
    private Provider<d.a.g3.cache.CreditCardCache> provideCreditCardCacheProvider;
    private Provider<BehaviorSubject<Boolean>> provideConnectionBehaviorSubjectProvider;
    private Provider<app.network.cache.browse.BrowseCache> provideBrowseCacheProvider;
    private Provider<CustomerRepository> provideCustomerRepositoryProvider;
    private Provider<WebAuthnRepository> provideWebAuthnRepositoryProvider;
    private Provider<WebAuthnController> provideWebAuthnControllerProvider;
    private Provider<BrowseShimLegacy> provideBrowseShimProvider;
    private Provider<AbstractScribeNetworkManager> provideScribeNetworkManagerProvider;
    private Provider<B2bScribeInfo> provideB2bScribeInfoProvider;
    private Provider<ScribeDependencies> provideScribeDependenciesProvider;
    private Provider<CredentialsClient> provideCredentialsClientProvider;
    private Provider<CustomerInteractor> provideCustomerInteractorProvider;
    private Provider<IndustryChangeNotifier> provideIndustryChangeNotifierProvider;
    private Provider<TabbedMainShim> provideTabbedMainShimProvider;
    private Provider<LibraRepositoryImpl> provideLibraRepositoryProvider;
    private Provider<app.network.AdminLogonState> provideAdminLogonStateProvider;
    private Provider<app.startup2.StartupRepository> provideStartupRepositoryProvider;
    private Provider<com.eldaza.debugoptions.deeplinks.DeepLinksDatabase> provideDeepLinksDatabaseProvider;
    private Provider<BasketRepository> provideBasketRepositoryProvider;
    private Provider<BrareFenRelay> provideBrareFenRelayProvider;
    private Provider<CustomerListCache> provideCustomerListCacheProvider;
    private Provider<addtocart.AddToCartCallbacks> provideAddToCartCallbacksProvider;
    private Provider<addtocart.AddToCartCompleteSource> provideAddToCartCompleteSourceProvider;

    /**
     * The palette, add-to-cart, feedback and repository modules contribute no binding yet; like
     * Dagger's builder for an unused module, they are only checked for null.
     */
    public ApplicationComponent(ComponentPalette componentPalette,
                                AddToCartPlaceholder addToCartPlaceholder,
                                FeedbackModule feedbackModule,
                                NetworkModule networkModule,
                                RepositoryModule repositoryModule,
                                ServicesModule servicesModule,
                                PreferencesModule preferencesModule,
                                DataModule dataModule,
                                Application application) {
        Preconditions.checkNotNull(componentPalette);
        Preconditions.checkNotNull(addToCartPlaceholder);
        Preconditions.checkNotNull(feedbackModule);
        Preconditions.checkNotNull(repositoryModule);
        initialize(Preconditions.checkNotNull(networkModule),
                Preconditions.checkNotNull(servicesModule),
                Preconditions.checkNotNull(preferencesModule),
                Preconditions.checkNotNull(dataModule),
                Preconditions.checkNotNull(application));
    }

    /**
     * Order matters: a factory keeps the providers handed to it, so the build config provider
     * must exist before the debug preferences factory that takes it.
     */
    private void initialize(NetworkModule networkModule,
                            ServicesModule servicesModule,
                            PreferencesModule preferencesModule,
                            DataModule dataModule,
                            Application application) {
        this.applicationProvider = InstanceFactory.create(application);
        this.provideBuildConfigProvider = DoubleCheck.provider(new BuildConfigProviderFactory(dataModule));
        this.provideDebugPreferencesProvider = DoubleCheck.provider(
                new DebugPreferencesFactory(preferencesModule, this.applicationProvider, this.provideBuildConfigProvider));
        this.provideEnvironmentProvider = DoubleCheck.provider(new EnvironmentFactory(networkModule, this.applicationProvider));
        this.provideStartupSchedulerProvider = DoubleCheck.provider(new StartupSchedulerFactory(servicesModule));
        this.provideTrimmableRegistryProvider = DoubleCheck.provider(new TrimmableRegistryFactory(servicesModule));
        this.provideAppStartupTimerProvider = DoubleCheck.provider(new AppStartupTimerFactory(servicesModule));
        // Its handlers are built from the tracking manager, the tracking config and the debug
        // preferences, whose providers are set further down; they are read when it is first asked for.
        this.providePerformanceManagerProvider = DoubleCheck.provider(() -> PerformanceManagerFactory.providePerformanceManager(
                new InfluxMetrics(provideWfTrackingManagerProvider.get()), provideTrackingConfigProvider.get(),
                new DataDogMetricsHandler(applicationProvider.get(), provideBuildConfigProvider.get(),
                        new DatadogClientTokenProvider(applicationProvider.get().getResources()), provideUserAgentProvider.get(),
                        DoubleCheck.lazy(provideTrackingConfigProvider), provideDeviceIdentityProvider.get(),
                        provideWfTrackingManagerProvider.get()),
                PerfettoTraceHandlerFactory.providePerfettoTraceHandler(provideDebugPreferencesProvider.get())));
        this.provideStartupTimingDecoratorProvider = DoubleCheck.provider(
                new StartupTimingDecoratorFactory(servicesModule, this.providePerformanceManagerProvider));
        this.provideConnectivityProvider = DoubleCheck.provider(new ConnectivityProviderFactory(networkModule, this.applicationProvider));
        this.provideErrorInfuserFacadeProvider = DoubleCheck.provider(
                new ErrorInfuserFacadeFactory(networkModule, this.provideConnectivityProvider));
        // The application workers: the preference stores' loader (their files read into memory off
        // the main thread), Fresco's, which sets up the image pipeline on the app's HTTP
        // client when the process is created, the font cache's (the text views' typefaces) and the
        // app's startup request, the feature toggles' preload, and the push notifications' channel
        // (made, with the store's sound, when the process is created), the deeplinks' (the activity
        // that takes them enabled), the customer's observer (each customer's B2B experience
        // handed to the tracking manager and the scribe data) and the HTTP client's (its headers,
        // the URLs its auth token goes to, the server id and csnutid cookie handling); no module in
        // the build contributes to the other sets yet, so each is the empty set.
        this.setOfStartupModuleProvider = SetFactory.<StartupModule>builder(11, 0)
                .addProvider(() -> new com.eldaza.localstorage.LocalStorageCacheLoadWorker(new app.common.noop.FactoryModule(
                        provideCustomerPreferencesProvider.get(), provideDebugPreferencesProvider.get(), provideAppPreferencesProvider.get(),
                        new LibraOverridePreferences(applicationProvider.get()), new app.permission.primer.TriedAndTruePreferences(applicationProvider.get())),
                        provideNetworkSchedulerProvider.get()))
                .addProvider(() -> new FrescoHelperWorker(applicationProvider.get(), provideApiClientProvider.get().getOkHttpClient(),
                        provideTrimmableRegistryProvider.get(), new FrescoCacheEventListener(),
                        new FetchMetricsListener(providePerformanceManagerProvider.get())))
                .addProvider(() -> new com.eldaza.startup.StartupWorker(provideStartupRepositoryProvider.get()))
                .addProvider(() -> new com.eldaza.eldaza.common.helpers.FontManagerHelperWorker(applicationProvider.get()))
                .addProvider(() -> new com.eldaza.featuretoggles.FeatureTogglesWorker(provideFeatureTogglesHelperProvider.get()))
                .addProvider(() -> new com.eldaza.notifications.NotificationChannelCreateWorker(applicationProvider.get(),
                        provideNotificationSettingsProvider.get(), new DefaultStoreConfig()))
                .addProvider(() -> new com.eldaza.navigation.deeplink.DeepLinksWorker(applicationProvider.get(),
                        com.eldaza.mainactivity.MainActivity.class))
                .addProvider(() -> new com.eldaza.workers.CustomerObserverWorker(provideCustomerStoreProvider.get(),
                        provideWfTrackingManagerProvider.get(), provideB2bScribeInfoProvider.get()))
                .addProvider(() -> new com.eldaza.workers.RetrofitSetupWorker(applicationProvider.get(),
                        provideApiClientProvider.get(), provideCookieStoreProvider.get(), provideDeviceIdentityProvider.get(),
                        provideEnvironmentProvider.get(), provideWfTrackingManagerProvider.get(), provideBuildConfigProvider.get(),
                        provideB2bScribeInfoProvider.get(), provideCustomerPreferencesProvider.get()))
                .addProvider(() -> new com.eldaza.debugoptions.tracking.DuplicateTransactionIdTrackingWorker(provideDebugPreferencesProvider.get(),
                        provideWfTrackingManagerProvider.get(), new debug.tracking.DuplicatePageViewDetector(provideWfTrackingManagerProvider.get(),
                        applicationProvider.get(), provideConnectivityProvider.get(), provideDeviceIdentityProvider.get())))
                // The tracking setup: the event senders' set that it unregisters has no contributing module yet, so it
                // is the empty set; it disables the verification events and stores the app's startup.
                .addProvider(() -> new com.eldaza.tracking.workers.TrackingSetupWorker(provideWfTrackingManagerProvider.get(),
                        java.util.Collections::emptySet, provideAppPreferencesProvider.get()))
                .build();
        // The activity workers: the feature toggles are fetched as each activity is created; the
        // debug overlay (and the coverage overlay when its preference is on) is shown on it; in bug
        // hunter mode an employee's shake opens the bug hunter chooser.
        this.setOfActivityLifecycleListenerProvider = SetFactory.<ActivityLifecycleListener>builder(2, 1)
                .addProvider(() -> new FeatureToggleActivityCallbacks(provideFeatureToggleRepositoryProvider.get()))
                .addProvider(() -> new app.lorroria.ui.LorroRiaActivityWorker(
                        new app.lorroria.ui.TransactionTracker(provideWfTrackingManagerProvider.get()),
                        provideDebugPreferencesProvider.get(), provideCustomerStoreProvider.get()))
                .addCollectionProvider(new app.resources.ids3.OverlayWorkerSetFactory(
                        () -> new app.overlay.OverlayPreferences(applicationProvider.get()),
                        () -> new app.overlay.CoverageOverlayManager(io.reactivex.schedulers.Schedulers.computation(),
                                provideMainSchedulerProvider.get()),
                        () -> new app.debug.overlay.DebugOverlayLifecycleCallbacks(new app.debug.overlay.DebugOverlay(
                                new app.debugoverlay.model.DebugOverlayDataModel(provideDebugPreferencesProvider.get()),
                                new debug.tracking.logging.ScribeTrackingLogStore(provideDebugPreferencesProvider.get()),
                                provideCustomerStoreProvider.get(), applicationProvider.get().getResources()))))
                .build();
        this.setOfCriteriaFilterBindingProvider = () -> app.lorroria.ui.ModuleSetProvider.createPluginSet(new app.lorroria.ui.LorroRiaModule());
        initializeLogging();
        initializeScreens();
    }

    /**
     * The tracking manager, the log pipeline and the network configuration its logging config
     * reads. The network configuration reaches itself back through the telemetry config's locale
     * manager and its cookie store, so, as Dagger does for a cycle, its provider is a delegate set
     * once the providers it needs exist; the cookie store holds it lazily, and the network
     * configuration holds the tracking manager lazily.
     */
    private void initializeLogging() {
        DelegateFactory<NetworkConfig2> networkConfigDelegate = new DelegateFactory<>();
        this.provideNetworkConfigProvider = networkConfigDelegate;
        this.provideAppPreferencesProvider = DoubleCheck.provider(() -> new AppPreferences(applicationProvider.get()));
        this.provideDeviceIdentityProvider = DoubleCheck.provider(() -> new DeviceIdentity(applicationProvider.get(),
                provideAppPreferencesProvider.get(), applicationProvider.get().getResources()));
        // One user agent and one image configurator for the process: both are built from the application's own settings.
        this.provideUserAgentProvider = DoubleCheck.provider(() -> new UserAgentProvider(applicationProvider.get().getResources(),
                provideBuildConfigProvider.get(), provideDeviceIdentityProvider.get()));
        this.provideImageConfiguratorProvider = DoubleCheck.provider(() -> new app.imageconfig.ImageConfigurator(
                new app.imageconfig.ImagePreferences(applicationProvider.get()), provideDebugPreferencesProvider.get(), BehaviorSubject.create()));
        this.provideCsnIdRepositoryProvider = DoubleCheck.provider(() -> new CsnIdRepository(new CsnIdPreferences(applicationProvider.get())));
        this.provideCustomerIdRepositoryProvider = DoubleCheck.provider(
                () -> new CustomerIdRepository(new CustomerIdPreferences(applicationProvider.get())));
        this.provideCustomerStoreProvider = DoubleCheck.provider(() -> new CustomerStore(provideCustomerIdRepositoryProvider.get()));
        this.provideCookieStoreProvider = DoubleCheck.provider(() -> new CookieStore(DoubleCheck.lazy(provideNetworkConfigProvider),
                applicationProvider.get().getCacheDir(), applicationProvider.get().getFilesDir(), provideAppPreferencesProvider.get()));
        this.provideLocaleManagerProvider = DoubleCheck.provider(() -> new LocaleManagerImpl(applicationProvider.get(),
                DoubleCheck.lazy(provideCookieStoreProvider), provideAppPreferencesProvider.get(),
                applicationProvider.get().getResources(), provideBuildConfigProvider.get()));
        this.provideNotificationSettingsProvider = DoubleCheck.provider(() -> new NotificationSettings(applicationProvider.get(),
                provideEnvironmentProvider.get(), provideBuildConfigProvider.get(), new PushPreferences(applicationProvider.get()),
                (NotificationManager) applicationProvider.get().getSystemService(Context.NOTIFICATION_SERVICE)));
        // One admin logon state for the process: the app's startup response sets it, the tracking
        // config, the deeplink toasts, the account screen and the debug menu read it.
        this.provideAdminLogonStateProvider = DoubleCheck.provider(app.network.AdminLogonState::new);
        this.provideTrackingConfigProvider = DoubleCheck.provider(() -> new AppTelemetryConfig(applicationProvider.get(),
                applicationProvider.get().getResources(), provideCustomerStoreProvider.get(), provideNotificationSettingsProvider.get(),
                provideAdminLogonStateProvider.get(), provideDebugPreferencesProvider.get(), provideEnvironmentProvider.get(),
                (ConnectivityManager) applicationProvider.get().getSystemService(Context.CONNECTIVITY_SERVICE),
                provideBuildConfigProvider.get(), TestEnvironment.INSTANCE, provideLocaleManagerProvider.get()));
        this.provideWfTrackingManagerProvider = DoubleCheck.provider(() -> TrackingSessionFactory.create(
                provideStartupSchedulerProvider.get(), provideDeviceIdentityProvider.get(), provideCsnIdRepositoryProvider.get(),
                new UuidIdGenerator(), provideTrackingConfigProvider.get(), provideBuildConfigProvider.get(),
                provideCustomerIdRepositoryProvider.get()));
        this.providePreloaderProvider = DoubleCheck.provider(() -> WfCoordinatorFactory.provideWfCoordinator(
                provideWfTrackingManagerProvider.get(), provideStartupSchedulerProvider.get(), providePerformanceManagerProvider.get()));
        this.providePxErrorInterceptorProvider = DoubleCheck.provider(() -> new PxErrorInterceptor(new DefaultPxHost()));
        this.provideEncryptionStoreProvider = DoubleCheck.provider(() -> new EncryptionStore(
                new EncryptionPreferences(applicationProvider.get()), new LazySodiumAndroid(new SodiumAndroid())));
        this.provideGsonProvider = DoubleCheck.provider(() -> GsonFactory.provideGson(new IntegerAdapter(), new LongAdapter(),
                new DoubleAdapter(), provideBuildConfigProvider.get()));
        DelegateFactory.setDelegate(networkConfigDelegate, DoubleCheck.provider(() -> new NetworkConfig(
                provideDebugPreferencesProvider.get(), provideEnvironmentProvider.get(), applicationProvider.get().getResources(),
                DoubleCheck.lazy(provideWfTrackingManagerProvider), providePxErrorInterceptorProvider.get(),
                provideAppPreferencesProvider.get(), provideBuildConfigProvider.get(), provideTrackingConfigProvider.get(),
                provideEncryptionStoreProvider.get(), applicationProvider.get(), provideGsonProvider.get())));

        this.provideLoggingConfigProvider = DoubleCheck.provider(() -> LoggerConfigFactory.provideLoggerConfig(
                applicationProvider.get().getResources(),
                provideUserAgentProvider.get(),
                provideNetworkConfigProvider.get(), provideBuildConfigProvider.get(), provideDebugPreferencesProvider.get()));
        this.provideLogServiceFactoryProducerProvider = DoubleCheck.provider(() -> LogServiceProducerFactory.createLogServiceProducer(
                provideLoggingConfigProvider.get(), provideBuildConfigProvider.get(),
                new DatadogClientTokenProvider(applicationProvider.get().getResources())));
        this.provideLogGatewayProvider = DoubleCheck.provider(() -> LogGatewayFactory.createLogGateway(applicationProvider.get(),
                provideLogServiceFactoryProducerProvider.get(), new InternalErrorMapper(), provideBuildConfigProvider.get(),
                provideLoggingConfigProvider.get()));
        this.provideCrashlyticsLogServiceProvider = DoubleCheck.provider(() -> CrashlyticsLogServiceFactory.createCrashlyticsLogService(
                applicationProvider.get(), provideLogServiceFactoryProducerProvider.get(), provideLogGatewayProvider.get()));
        this.provideDatadogLogServiceProvider = DoubleCheck.provider(() -> DatadogLogServiceFactory.createDatadogLogService(
                applicationProvider.get(), provideLogServiceFactoryProducerProvider.get(), provideLogGatewayProvider.get()));
        this.provideAndroidLogcatLogServiceProvider = DoubleCheck.provider(() -> AndroidLogcatFactory.createAndroidLogcatLogService(
                applicationProvider.get(), provideLogServiceFactoryProducerProvider.get(), provideLogGatewayProvider.get()));
        this.provideKibanaLogServiceProvider = DoubleCheck.provider(() -> KibanaLogServiceFactory.createKibanaLogService(
                applicationProvider.get(), provideLogServiceFactoryProducerProvider.get(), provideLogGatewayProvider.get()));
        this.provideLoggerFacadeProvider = DoubleCheck.provider(() -> LogPipelineFactory.createLogPipeline(
                provideCrashlyticsLogServiceProvider.get(), provideDatadogLogServiceProvider.get(),
                provideAndroidLogcatLogServiceProvider.get(), provideKibanaLogServiceProvider.get(),
                provideConnectivityProvider.get(), new PrivacySafeInfoValidator()));
        this.providePrivacySafeInfoProducerProvider = DoubleCheck.provider(() -> CsnLoggerFactory.provideCsnLogger(
                provideCsnIdRepositoryProvider.get(), provideDeviceIdentityProvider.get(), provideStartupSchedulerProvider.get(),
                provideLoggerFacadeProvider.get()));
    }

    /**
     * What the screens and the first-screen selector share: the network and main thread
     * schedulers, the deeplink urls, the customer's preferences, the error handler (its log is the
     * app-level logger, its error dialogs are debounced on the main thread), and the biometric,
     * login and stored-credential state.
     */
    private void initializeScreens() {
        this.provideNetworkSchedulerProvider = DoubleCheck.provider(Schedulers::io);
        this.provideMainSchedulerProvider = DoubleCheck.provider(AndroidSchedulers::mainThread);
        this.provideDeeplinkUrlsProvider = DoubleCheck.provider(
                () -> new DeeplinkUrls(new DeepLinkStrings(applicationProvider.get().getResources())));
        this.provideCustomerPreferencesProvider = DoubleCheck.provider(() -> new CustomerPreferences(applicationProvider.get()));
        // Errors reach the app-level logger through the cached logger, which passes each distinct
        // error on once a minute.
        this.provideErrorHandlerProvider = DoubleCheck.provider(() -> ResourcesServiceFactory.create(applicationProvider.get().getResources(),
                CacheServiceFactory.create(provideTimedCacheProvider.get(), LogFrameworkStarter.INSTANCE, provideNetworkSchedulerProvider.get()),
                provideMainSchedulerProvider.get()));
        this.provideBiometricStateHolderProvider = DoubleCheck.provider(BiometricStateManager::new);
        // A process that starts with no stored session (no auth token) is a guest's: its login state is signed out
        // from the start, which the deeplinks' screens wait on; a sign-in sets it then.
        this.provideLoginStateProvider = DoubleCheck.provider(() -> {
            LoginStateRepository loginState = new LoginStateRepository(provideCustomerPreferencesProvider.get());
            if (provideCustomerPreferencesProvider.get().getAuthToken().isEmpty()) loginState.setLoginState(new app.auth.LoginState());
            return loginState;
        });
        this.provideCredentialStoreProvider = DoubleCheck.provider(() -> new CredentialStore(applicationProvider.get()));
        // One notifier for the process: the industry toggle publishes on it and the home screen
        // observes it.
        this.provideIndustryChangeNotifierProvider = DoubleCheck.provider(IndustryChangeNotifier::new);
        // One tabbed main shim for the process (it asks for the privacy policy alert once per
        // tabbed main screen) and one relay of the lists' changes.
        this.provideTabbedMainShimProvider = DoubleCheck.provider(() -> TabbedMainNavigation.createShim(applicationProvider.get(),
                provideFeatureTogglesHelperProvider.get(), provideAppPreferencesProvider.get(), provideCustomerPreferencesProvider.get(),
                provideLocaleManagerProvider.get(), provideNetworkConfigProvider.get(), provideServiceLocatorProvider.get(),
                provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), provideCustomerStoreProvider.get(),
                provideWfTrackingManagerProvider.get(), new DefaultStoreConfig()));
        this.provideBrareFenRelayProvider = DoubleCheck.provider(BrareFenRelay::new);
        // One experiment repository and one basket for the process: both keep what they fetched.
        this.provideLibraRepositoryProvider = DoubleCheck.provider(() -> new LibraRepositoryImpl(
                new LibraOverrides(new LibraOverridePreferences(applicationProvider.get())), provideServiceLocatorProvider.get(),
                provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), provideConnectivityProvider.get()));
        // The app's startup request; its response goes to the image settings, the admin logon
        // state, the tracking config and the experiments.
        this.provideStartupRepositoryProvider = DoubleCheck.provider(() -> new app.startup2.StartupRepositoryImpl(
                provideServiceLocatorProvider.get(), provideWfTrackingManagerProvider.get(), provideLibraRepositoryProvider.get(),
                provideDeviceIdentityProvider.get(), provideDebugPreferencesProvider.get(), provideBuildConfigProvider.get(),
                provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), new app.startup2.StartupEventRelay(),
                provideImageConfiguratorProvider.get(),
                provideAdminLogonStateProvider.get(), (AppTelemetryConfig) provideTrackingConfigProvider.get(),
                provideLibraRepositoryProvider.get()));
        // The deeplinks the debug menu's deeplink screen stored, in one database for the process.
        this.provideDeepLinksDatabaseProvider = DoubleCheck.provider(
                () -> app.databinding3.DeepLinksDatabaseProvider.buildDatabase(applicationProvider.get()));
        this.provideBasketRepositoryProvider = DoubleCheck.provider(
                () -> new BasketRepository(provideFeatureTogglesHelperProvider.get(), provideLoginStateProvider.get()));
        // One add-to-cart shim for the process (it registers itself for the activities' lifecycle)
        // and one stream of completed adds, which the lists' products screen listens to.
        this.provideAddToCartCallbacksProvider = DoubleCheck.provider(() -> new app.navigation.AddToCartShimImpl(
                applicationProvider.get().getResources(), new CartFragmentFactory(), provideFeatureTogglesHelperProvider.get(),
                provideBasketRepositoryProvider.get(), provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                provideDeviceIdentityProvider.get(), applicationProvider.get()));
        this.provideAddToCartCompleteSourceProvider = DoubleCheck.provider(addtocart.AddToCartCompleteSource::new);
        initializeNetwork();
    }

    /**
     * The HTTP client (its cookies from the cookie store, its token from the user agent provider),
     * the Retrofit services made on it, and the feature toggles fetched through them.
     */
    private void initializeNetwork() {
        this.provideApiClientProvider = DoubleCheck.provider(() -> new ApiClient(provideBuildConfigProvider.get(),
                provideUserAgentProvider.get(),
                provideNetworkConfigProvider.get(), new CookieStoreJar(provideCookieStoreProvider.get(), provideNetworkConfigProvider.get()),
                new NetworkCache(applicationProvider.get().getCacheDir()), new TokenAuthenticator(provideNetworkSchedulerProvider.get())));
        this.provideServiceLocatorProvider = DoubleCheck.provider(() -> new RetrofitServiceFactory(RetrofitFactory.provideRetrofit(
                provideApiClientProvider.get().getOkHttpClient(), provideNetworkConfigProvider.get(), provideGsonProvider.get(),
                RxJava2CallAdapterFactory.create())));
        this.provideFeatureToggleRepositoryProvider = DoubleCheck.provider(() -> new FeatureToggleRepositoryImpl(
                provideBuildConfigProvider.get(), provideAppPreferencesProvider.get(), provideServiceLocatorProvider.get(),
                new UuidIdGenerator()));
        this.provideFeatureTogglesHelperProvider = DoubleCheck.provider(() -> new FeatureToggleManager(
                new FeatureTogglePreferences(applicationProvider.get()), provideFeatureToggleRepositoryProvider.get(),
                provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get()));
        initializeSignIn();
        initializeBrowse();
    }

    /**
     * The browse screens' shim (BrowseShimLegacy), one per process: it opens reviews, swatches,
     * the returns screen, PDP, the tried-and-true modal and the credit card offers for the browse
     * navigators, with the store's prices, links and toggles. Its toggle lookups run on the network
     * scheduler and report on the main one.
     */
    private void initializeBrowse() {
        this.provideBrowseShimProvider = DoubleCheck.provider(() -> {
            Application application = applicationProvider.get();
            Resources resources = application.getResources();
            LocaleManager localeManager = provideLocaleManagerProvider.get();
            LibraRepositoryImpl libraRepository = provideLibraRepositoryProvider.get();
            return new BrowseShim(provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), application,
                    new StoreUrls(provideNetworkConfigProvider.get(), localeManager), provideFeatureTogglesHelperProvider.get(),
                    localeManager, resources, new PriceFormatter(resources, new DefaultStoreConfig()), new HtmlTextFormatter(),
                    provideBuildConfigProvider.get(), provideWfTrackingManagerProvider.get(), provideDeeplinkUrlsProvider.get(),
                    new BrowseFragmentFactory(provideFeatureTogglesHelperProvider.get()),
                    new ViolationModalController(resources, new TriedAndTrueChecker(new BrandCapabilities(localeManager)),
                            provideDeeplinkUrlsProvider.get(), provideWfTrackingManagerProvider.get(), libraRepository),
                    new InterstitialFragmentFactoryImpl(new PdpInterstitialFragmentCreator()), provideDeviceIdentityProvider.get());
        });
    }

    /**
     * The shim the browse navigators (BaseBrowseNavigator) are handed.
     */
    public BrowseShimLegacy browseShim() {
        return provideBrowseShimProvider.get();
    }

    /** How many responses the shared response cache of the data sources keeps. */
    private static final int RESPONSE_CACHE_SIZE = 100;

    /**
     * The customer fetch and the WebAuthn (biometric sign-in) requests, each a data source cached
     * in the shared response cache, and the biometric interactor over them. The repositories run
     * their requests each time the connection monitor emits; it starts with the connectivity at
     * the time it is first asked for.
     */
    private void initializeSignIn() {
        this.provideTimedCacheProvider = DoubleCheck.provider(() -> new TimedLruCache(RESPONSE_CACHE_SIZE, provideNetworkSchedulerProvider.get()));
        this.provideCreditCardCacheProvider = DoubleCheck.provider(
                () -> new d.a.g3.cache.InMemoryCreditCardCache(RESPONSE_CACHE_SIZE, provideNetworkSchedulerProvider.get()));
        this.provideConnectionBehaviorSubjectProvider = DoubleCheck.provider(
                () -> BehaviorSubject.createDefault(provideConnectivityProvider.get().isConnected()));
        this.provideBrowseCacheProvider = DoubleCheck.provider(() -> new app.network.cache.browse.BrowseCacheImpl(RESPONSE_CACHE_SIZE,
                provideNetworkSchedulerProvider.get()));
        this.provideCustomerRepositoryProvider = DoubleCheck.provider(() -> new CustomerRepositoryImpl(
                CustomerQueryProvider.provideCustomerDataSource(new CustomerGetter(CustomerRequestsProvider.provideCustomerRequests(
                        provideServiceLocatorProvider.get()), providePerformanceManagerProvider.get()), provideTimedCacheProvider.get(),
                        provideNetworkSchedulerProvider.get()),
                provideErrorHandlerProvider.get(), new CustomerDataParser(), provideCustomerStoreProvider.get(),
                provideLoginStateProvider.get(), provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                provideConnectionBehaviorSubjectProvider.get()));
        this.provideWebAuthnRepositoryProvider = DoubleCheck.provider(() -> {
            WebAuthnRequests requests = WebAuthnRequestsProvider.provideWebAuthnRequests(provideServiceLocatorProvider.get());
            TimedCache cache = provideTimedCacheProvider.get();
            Scheduler scheduler = provideNetworkSchedulerProvider.get();
            PerformanceManager performanceManager = providePerformanceManagerProvider.get();
            return new WebAuthnRepository(provideErrorHandlerProvider.get(),
                    WebAuthnNewProvider.provideWebAuthnNewDataSource(
                            new WebAuthnNewGetter(requests, performanceManager, PerformanceScreen.WEBAUTHN_NEW), cache, scheduler),
                    WebAuthnCreateProvider.provideWebAuthnCreateDataSource(
                            new WebAuthnCreateGetter(requests, performanceManager, PerformanceScreen.WEBAUTHN_CREATE), cache, scheduler),
                    WebAuthnCredentialsProvider.provideWebAuthnCredentialsDataSource(
                            new WebAuthnCredentialsGetter(requests, performanceManager, PerformanceScreen.WEBAUTHN_CREDENTIALS), cache, scheduler),
                    WebAuthnChallengeProvider.provideWebAuthnChallengeDataSource(
                            new WebAuthnChallengeGetter(requests, performanceManager, PerformanceScreen.WEBAUTHN_CHALLENGE), cache, scheduler),
                    WebAuthnLoginProvider.provideWebAuthnLoginDataSource(
                            new WebAuthnLoginGetter(requests, performanceManager, PerformanceScreen.WEBAUTHN_LOGIN), cache, scheduler),
                    new WebAuthnBaseDataParser(), new WebAuthnCredentialsDataParser(), new WebAuthnChallengeDataParser(),
                    new WebAuthnNewDataParser(), scheduler, provideMainSchedulerProvider.get(),
                    provideConnectionBehaviorSubjectProvider.get());
        });
        this.provideWebAuthnControllerProvider = DoubleCheck.provider(() -> new BiometricInteractor(
                provideBiometricStateHolderProvider.get(), applicationProvider.get(), provideCsnIdRepositoryProvider.get(),
                provideCredentialStoreProvider.get(), provideCustomerPreferencesProvider.get(), provideGsonProvider.get(),
                provideCustomerRepositoryProvider.get(), applicationProvider.get().getResources(), provideApiClientProvider.get(),
                provideCookieStoreProvider.get(), provideWebAuthnRepositoryProvider.get()));
        initializeLogin();
    }

    /**
     * The push token service named in the Scribe dependencies: the app's push tokens come from
     * Firebase Cloud Messaging.
     */
    private static final String PUSH_TOKEN_SERVICE = "FCM";

    /**
     * What the sign-in screens share: the Scribe client (the shared ScribeCore, set up once from
     * the app's Scribe settings) and the dependencies of their page views, the Play services
     * credentials client that Smart Lock reads and saves through, and the customer interactor
     * (sign-in requests and the customer repository).
     */
    private void initializeLogin() {
        this.provideScribeNetworkManagerProvider = DoubleCheck.provider(() -> {
            Application application = applicationProvider.get();
            return ScribeClientFactory.provideScribeClient(new ScribeSdk(
                    new CookieStoreJar(provideCookieStoreProvider.get(), provideNetworkConfigProvider.get()),
                    provideBuildConfigProvider.get(), provideDebugPreferencesProvider.get(), application,
                    provideEnvironmentProvider.get(), application.getResources(),
                    provideUserAgentProvider.get(),
                    provideCustomerPreferencesProvider.get(), FirebaseAnalytics.getInstance(application), provideScreenNameStackProvider.get()));
        });
        this.provideB2bScribeInfoProvider = DoubleCheck.provider(B2bScribeInfo::new);
        // The store is the app's default shared preferences.
        this.provideScribeDependenciesProvider = DoubleCheck.provider(() -> new ScribeDependencies(
                provideCustomerStoreProvider.get(), provideDeviceIdentityProvider.get(), provideB2bScribeInfoProvider.get(),
                provideNotificationSettingsProvider.get(), applicationProvider.get().getResources(),
                PreferenceManager.getDefaultSharedPreferences(applicationProvider.get()), provideCustomerPreferencesProvider.get(),
                PUSH_TOKEN_SERVICE));
        this.provideCredentialsClientProvider = DoubleCheck.provider(
                () -> CredentialsClientProvider.provideCredentialsClient(applicationProvider.get()));
        this.provideCustomerListCacheProvider = DoubleCheck.provider(CustomerListCache::new);
        this.provideCustomerInteractorProvider = DoubleCheck.provider(() -> new CustomerInteractor2(
                new AuthRepositoryImpl(provideServiceLocatorProvider.get(), provideNetworkSchedulerProvider.get(),
                        provideMainSchedulerProvider.get(), provideDeviceIdentityProvider.get().getDeviceGuid(),
                        applicationProvider.get().getResources(), applicationProvider.get(), new ErrorResponseParser(provideGsonProvider.get())),
                provideCustomerRepositoryProvider.get(), provideCustomerStoreProvider.get(), provideLoginStateProvider.get(),
                provideCustomerPreferencesProvider.get(), provideCsnIdRepositoryProvider.get(), provideFeatureTogglesHelperProvider.get(),
                provideApiClientProvider.get()));
    }

    /** Smart Lock for a screen whose events go out under [trackingInfo]. */
    private SmartLockHelper smartLockHelper(TransactionToken trackingInfo) {
        return new SmartLockHelper(new SmartLockEventTracker(provideWfTrackingManagerProvider.get(), trackingInfo),
                provideCredentialsClientProvider.get());
    }

    /**
     * The soft upgrade check of an activity: it shows the soft upgrade screen through [shim].
     */
    private SoftUpgradeDelegate softUpgradeDelegate(CyletraDeeplinkRouter shim) {
        return new SoftUpgradeDelegate(provideFeatureTogglesHelperProvider.get(), provideAppPreferencesProvider.get(),
                provideDebugPreferencesProvider.get(), new ConnectivityStatusHelper(
                        (ConnectivityManager) applicationProvider.get().getSystemService(Context.CONNECTIVITY_SERVICE)), shim);
    }

    /** The notification preferences deeplink of the latest activity's deeplink consumer. */
    private DeepLinkPushPreferences pushPreferencesDeeplink;

    /**
     * The first-screen selector of [activity], which is both its fragment manager and its router;
     * deeplinks go through [consumer].
     */
    private PelraRoSelector pelraRoSelector(MainActivity activity, DeepLinkConsumer consumer) {
        return new PelraRoSelector(provideWebAuthnControllerProvider.get(), provideCustomerPreferencesProvider.get(),
                provideFeatureTogglesHelperProvider.get(), activity, consumer, provideDeeplinkUrlsProvider.get(),
                provideWfTrackingManagerProvider.get(), GlobalPageState.INSTANCE, activity, softUpgradeDelegate(activity),
                provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), applicationProvider.get(),
                provideLocaleManagerProvider.get(), provideCustomerStoreProvider.get());
    }

    /**
     * The deeplink consumer of [activity]: links that the deeplink config matches go to the handler
     * factory's strategy by host, every other link through the server's routes and rules. One
     * strategy is injected by controller and action: the notification preferences, which the push
     * preferences screen stops when it closes.
     */
    private DeepLinkConsumer deepLinkConsumer(MainActivity activity) {
        Resources resources = activity.getResources();
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
        Scheduler mainScheduler = provideMainSchedulerProvider.get();
        DeepLinkConfig deepLinkConfig = new DeepLinkStrings(resources);
        DeeplinkPerformanceTracker performanceTracker = new DeeplinkPerformanceTracker(providePerformanceManagerProvider.get());
        RoutesRepository routesRepository = new DeepLinkRepository(provideServiceLocatorProvider.get(), networkScheduler,
                mainScheduler, featureTogglesHelper, new RoutesStorage(provideGsonProvider.get(), provideAppPreferencesProvider.get()),
                deepLinkConfig, performanceTracker);
        DeepLinkTracker tracker = new DeepLinkTracker(provideWfTrackingManagerProvider.get(),
                new TransactionToken(provideWfTrackingManagerProvider.get().getTransactionId()), featureTogglesHelper,
                networkScheduler, mainScheduler, performanceTracker);
        DeeplinkTracker toastManager = new DeepLinkToastManager(provideAdminLogonStateProvider.get(), provideCustomerStoreProvider.get(),
                new ContextToastFactory(activity), provideBuildConfigProvider.get());
        DeepLinkRouter router = new DeepLinkRouter(provideLoginStateProvider.get(), activity, tracker, routesRepository,
                activity, toastManager, new DeeplinkPlaceholder());
        CustomerInteractor customerInteractor = provideCustomerInteractorProvider.get();
        pushPreferencesDeeplink = new DeepLinkPushPreferences(router, featureTogglesHelper, resources);
        DeeplinkHandlerFactory strategyProvider = new DeeplinkHandlerFactory(routesRepository, router, tracker, resources,
                new BrowseFragmentFactory(featureTogglesHelper), new HtmlTextFormatter(), featureTogglesHelper, toastManager,
                provideBasketRepositoryProvider.get(), customerInteractor,
                provideWfTrackingManagerProvider.get(), deepLinkConfig, provideLoginStateProvider.get(), new CartFragmentFactory(),
                provideLibraRepositoryProvider.get(),
                new InterstitialFragmentFactoryImpl(new PdpInterstitialFragmentCreator()), provideDeviceIdentityProvider.get(),
                Collections.singletonMap(DeepLinkPushPreferences.CONTROLLER + "display", pushPreferencesDeeplink),
                provideUserAgentProvider.get(), new BrandCapabilities(provideLocaleManagerProvider.get()),
                provideCsnIdRepositoryProvider.get(), provideLocaleManagerProvider.get(), new DefaultStoreConfig());
        return new DeeplinkPresenter(router, tracker, new StrategyDeeplinkRouter(strategyProvider),
                new DeeplinkRouter(router, routesRepository, strategyProvider, performanceTracker),
                new DeeplinkNormalizer(provideNetworkConfigProvider.get(), deepLinkConfig), deepLinkConfig);
    }

    public void inject(MainApplication application) {
        injectMainApplication(application);
    }

    /**
     * MainActivity gets its PelraRoSelector, which comes with the bindings it needs, and the bot
     * guard's provider over the app's one interceptor.
     */
    public void inject(MainActivity activity) {
        Preconditions.checkNotNull(activity);
        activity.setPelraRoSelector(pelraRoSelector(activity, deepLinkConsumer(activity)));
        activity.wfTrackingManager = provideWfTrackingManagerProvider.get();
        activity.pxInfoProvider = new app.evreren.DefaultPxVidProvider(providePxErrorInterceptorProvider.get());
    }

    /**
     * The logging criteria filters that MainApplication applies to its log consumer.
     */
    public Set<CriteriaFilterBinding> bindings() {
        return this.setOfCriteriaFilterBindingProvider.get();
    }

    /**
     * No injector factory is bound for any class or class name yet, so both maps are empty and
     * the injectors fail for every instance they are asked to inject.
     */
    private static <T> DispatchingAndroidInjector<T> dispatchingAndroidInjector() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithClassKeys = Collections.emptyMap();
        Map<String, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithStringKeys = Collections.emptyMap();
        return DispatchingAndroidInjector_Factory.<T>newInstance(injectorFactoriesWithClassKeys, injectorFactoriesWithStringKeys);
    }

    /**
     * The injector MainApplication hands to the views that inject themselves (ViewInjectors): the
     * error view of the loading/content/error screens gets the tracking manager, the cart button
     * the process's basket, the web view the cookie store, locale and build configuration.
     */
    private DispatchingAndroidInjector<View> viewInjector() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithClassKeys = new HashMap<>();
        injectorFactoriesWithClassKeys.put(ErrorView.class, () -> (AndroidInjector.Factory<ErrorView>) view -> this::injectErrorView);
        injectorFactoriesWithClassKeys.put(CartButton.class,
                () -> (AndroidInjector.Factory<CartButton>) view -> button -> button.basketProvider = provideBasketRepositoryProvider.get());
        injectorFactoriesWithClassKeys.put(com.eldaza.views.webview.WFWebView.class,
                () -> (AndroidInjector.Factory<com.eldaza.views.webview.WFWebView>) view -> webView -> {
                    webView.setCookieStore(provideCookieStoreProvider.get());
                    webView.setLocaleManager(provideLocaleManagerProvider.get());
                    webView.setBuildConfigProvider(provideBuildConfigProvider.get());
                });
        Map<String, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithStringKeys = Collections.emptyMap();
        return DispatchingAndroidInjector_Factory.<View>newInstance(injectorFactoriesWithClassKeys, injectorFactoriesWithStringKeys);
    }

    private void injectErrorView(ErrorView instance) {
        instance.setTrackingManager(this.provideWfTrackingManagerProvider.get());
    }

    /**
     * The injectors MainApplication hands to the fragments: the classes bound below; every other
     * instance fails to inject.
     */
    private DispatchingAndroidInjector<Object> fragmentInjector() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithClassKeys = new HashMap<>();
        injectorFactoriesWithClassKeys.put(com.eldaza.gallalor.GallaLorFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.gallalor.GallaLorFragment>) fragment -> this::injectGallaLorFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.draveria.scheduledassembly.ScheduledAssemblyFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.draveria.scheduledassembly.ScheduledAssemblyFragment>) fragment -> this::injectScheduledAssemblyFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.cart.personalmessage.AddPersonalMessageFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.cart.personalmessage.AddPersonalMessageFragment>) fragment -> this::injectAddPersonalMessageFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.obneren.ObnerenFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.obneren.ObnerenFragment>) fragment -> this::injectObnerenFragment);
        injectorFactoriesWithClassKeys.put(app.modal.sheet.ModalSheetFragment.class,
                () -> (AndroidInjector.Factory<app.modal.sheet.ModalSheetFragment>) fragment -> this::injectModalSheetFragment);
        injectorFactoriesWithClassKeys.put(
                ForcedUpdateFragment.class, () -> (AndroidInjector.Factory<ForcedUpdateFragment>) fragment -> this::injectForcedUpdateFragment);
        injectorFactoriesWithClassKeys.put(
                DalvoToFragment.class, () -> (AndroidInjector.Factory<DalvoToFragment>) fragment -> this::injectDalvoToFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.prop65.Prop65Fragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.prop65.Prop65Fragment>) fragment -> this::injectProp65Fragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.evsarex.details.EvsaRexDetailsFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.evsarex.details.EvsaRexDetailsFragment>) fragment -> this::injectEvsaRexDetailsFragment);
        injectorFactoriesWithClassKeys.put(EmailAcquisitionGatewayFragment.class,
                () -> (AndroidInjector.Factory<EmailAcquisitionGatewayFragment>) fragment -> this::injectEmailAcquisitionGatewayFragment);
        injectorFactoriesWithClassKeys.put(TabbedMainFragment.class,
                () -> (AndroidInjector.Factory<TabbedMainFragment>) fragment -> this::injectTabbedMainFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.obveza.ObveZaFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.obveza.ObveZaFragment>) fragment -> this::injectObveZaFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.sales.hasap.MeltafenFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.sales.hasap.MeltafenFragment>) fragment -> this::injectMeltafenFragment);
        injectorFactoriesWithClassKeys.put(
                IndustryFragment.class, () -> (AndroidInjector.Factory<IndustryFragment>) fragment -> this::injectIndustryFragment);
        injectorFactoriesWithClassKeys.put(EmailConfirmationFragment.class,
                () -> (AndroidInjector.Factory<EmailConfirmationFragment>) fragment -> this::injectEmailConfirmationFragment);
        injectorFactoriesWithClassKeys.put(app.feedback.stackdialog.FeedbackDialog.class,
                () -> (AndroidInjector.Factory<app.feedback.stackdialog.FeedbackDialog>) fragment -> this::injectFeedbackDialog);
        injectorFactoriesWithClassKeys.put(d.a.feedback.troubleshoot.FeedbackDialog.class,
                () -> (AndroidInjector.Factory<d.a.feedback.troubleshoot.FeedbackDialog>) fragment -> this::injectTroubleshootFeedbackDialog);
        injectorFactoriesWithClassKeys.put(cyletra.exitdialog.ExitDialogFragment.class,
                () -> (AndroidInjector.Factory<cyletra.exitdialog.ExitDialogFragment>) fragment -> this::injectCyletraExitDialogFragment);
        injectorFactoriesWithClassKeys.put(app.payment.exit.ExitDialogFragment.class,
                () -> (AndroidInjector.Factory<app.payment.exit.ExitDialogFragment>) fragment -> this::injectCardExitDialogFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.cyletra.application.modal.CyletraStartApplicationModalFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.cyletra.application.modal.CyletraStartApplicationModalFragment>) fragment -> this::injectCyletraStartApplicationModalFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.cyletra.application.personalinfo.CyletraPersonalInfoFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.cyletra.application.personalinfo.CyletraPersonalInfoFragment>) fragment -> this::injectCyletraPersonalInfoFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.cyletra.application.addressinfo.CyletraAddressInfoFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.cyletra.application.addressinfo.CyletraAddressInfoFragment>) fragment -> this::injectCyletraAddressInfoFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.cyletra.application.incomeinfo.CyletraIncomeInfoFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.cyletra.application.incomeinfo.CyletraIncomeInfoFragment>) fragment -> this::injectCyletraIncomeInfoFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.cyletra.application.employmentinfo.CyletraEmploymentInfoFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.cyletra.application.employmentinfo.CyletraEmploymentInfoFragment>) fragment -> this::injectCyletraEmploymentInfoFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.cyletra.application.securityinfo.CyletraSecurityInfoFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.cyletra.application.securityinfo.CyletraSecurityInfoFragment>) fragment -> this::injectCyletraSecurityInfoFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.cyletra.application.review.CyletraReviewApplicationFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.cyletra.application.review.CyletraReviewApplicationFragment>) fragment -> this::injectCyletraReviewApplicationFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.cyletra.application.approval.CyletraApprovalFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.cyletra.application.approval.CyletraApprovalFragment>) fragment -> this::injectCyletraApprovalFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.cyletra.error.CyletraErrorFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.cyletra.error.CyletraErrorFragment>) fragment -> this::injectCyletraErrorFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.cyletra.activation.CyletraAccountActivationFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.cyletra.activation.CyletraAccountActivationFragment>) fragment -> this::injectCyletraAccountActivationFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.cyletra.application.approval.modal.CyletraCloseAccountModalFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.cyletra.application.approval.modal.CyletraCloseAccountModalFragment>) fragment -> this::injectCyletraCloseAccountModalFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.cyletra.modal.CyletraOfferModalFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.cyletra.modal.CyletraOfferModalFragment>) fragment -> this::injectCyletraOfferModalFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.xrpermission.XrPermissionDrawerFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.xrpermission.XrPermissionDrawerFragment>) fragment -> this::injectXrPermissionDrawerFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.extendedreality.core.XrFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.extendedreality.core.XrFragment>) fragment -> this::injectXrFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.eldaza.melvolix.main.review.MelvoLixReviewFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.eldaza.melvolix.main.review.MelvoLixReviewFragment>) fragment -> this::injectMelvoLixReviewFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.belbetia2.BelbeTiaFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.belbetia2.BelbeTiaFragment>) fragment -> this::injectBelbeTiaFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.belbetia.BelbeTiaFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.belbetia.BelbeTiaFragment>) fragment -> this::injectBelbeTiaServicesFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.belbetia.serviceinformation.ServicesInformationHelpFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.belbetia.serviceinformation.ServicesInformationHelpFragment>) fragment -> this::injectServicesInformationHelpFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.pdpvideoplayer.PDPVideoPlayerFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.pdpvideoplayer.PDPVideoPlayerFragment>) fragment -> this::injectPDPVideoPlayerFragment);
        injectorFactoriesWithClassKeys.put(EnterEmailFragment.class,
                () -> (AndroidInjector.Factory<EnterEmailFragment>) fragment -> this::injectEnterEmailFragment);
        injectorFactoriesWithClassKeys.put(WelcomeBackFragment.class,
                () -> (AndroidInjector.Factory<WelcomeBackFragment>) fragment -> this::injectWelcomeBackFragment);
        injectorFactoriesWithClassKeys.put(BelviViaViewPagerFragment.class,
                () -> (AndroidInjector.Factory<BelviViaViewPagerFragment>) fragment -> this::injectBelviViaViewPagerFragment);
        injectorFactoriesWithClassKeys.put(PDPInterstitialFragment.class,
                () -> (AndroidInjector.Factory<PDPInterstitialFragment>) fragment -> this::injectPDPInterstitialFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.pdp.newarch.impl.PDPFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.pdp.newarch.impl.PDPFragment>) fragment -> this::injectPDPFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.registry.landing.RegistryLandingFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.registry.landing.RegistryLandingFragment>) fragment -> this::injectRegistryLandingFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.registry.create.RegistryCreationFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.registry.create.RegistryCreationFragment>) fragment -> this::injectRegistryCreationFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.registry.find.RegistryFindFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.registry.find.RegistryFindFragment>) fragment -> this::injectRegistryFindFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.registry.manage.RegistryManageFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.registry.manage.RegistryManageFragment>) fragment -> this::injectRegistryManageFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.registry.quickview.RegistryQuickViewFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.registry.quickview.RegistryQuickViewFragment>) fragment -> this::injectRegistryQuickViewFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.registry.profile.RegistryEditProfileFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.registry.profile.RegistryEditProfileFragment>) fragment -> this::injectRegistryEditProfileFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.registry.options.RegistryProductOptionsFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.registry.options.RegistryProductOptionsFragment>) fragment -> this::injectRegistryProductOptionsFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.registry.checklist.RegistryChecklistFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.registry.checklist.RegistryChecklistFragment>) fragment -> this::injectRegistryChecklistFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.registry.checklist.edit.ObvoZaFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.registry.checklist.edit.ObvoZaFragment>) fragment -> this::injectObvoZaFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.registry.checklist.browse.RegistryChecklistBrowseFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.registry.checklist.browse.RegistryChecklistBrowseFragment>) fragment -> this::injectRegistryChecklistBrowseFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.registry.settings.RegistrySettingsFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.registry.settings.RegistrySettingsFragment>) fragment -> this::injectRegistrySettingsFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.registry.settings.giftoptions.GiftOptionsFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.registry.settings.giftoptions.GiftOptionsFragment>) fragment -> this::injectGiftOptionsFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.registry.settings.shippingaddress.RegistryAddressSettingsFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.registry.settings.shippingaddress.RegistryAddressSettingsFragment>) fragment -> this::injectRegistryAddressSettingsFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.registry.settings.shippingaddress.add.RegistryAddAddressFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.registry.settings.shippingaddress.add.RegistryAddAddressFragment>) fragment -> this::injectRegistryAddAddressFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.registry.settings.privacy.RegistryPrivacySettingsFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.registry.settings.privacy.RegistryPrivacySettingsFragment>) fragment -> this::injectRegistryPrivacySettingsFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.registry.settings.weddingdetails.WeddingDetailsFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.registry.settings.weddingdetails.WeddingDetailsFragment>) fragment -> this::injectWeddingDetailsFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.registry.cyrotro.CyroTroLegacyFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.registry.cyrotro.CyroTroLegacyFragment>) fragment -> this::injectCyroTroLegacyFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.registry.cyrotro.allitems.CyroTroAllItemsFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.registry.cyrotro.allitems.CyroTroAllItemsFragment>) fragment -> this::injectCyroTroAllItemsFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.zalrelia.items.RegistryItemsFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.zalrelia.items.RegistryItemsFragment>) fragment -> this::injectRegistryItemsFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.zalrelia.ZalreLiaFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.zalrelia.ZalreLiaFragment>) fragment -> this::injectZalreLiaFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.zalrelia.overview.RegistryOverviewFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.zalrelia.overview.RegistryOverviewFragment>) fragment -> this::injectRegistryOverviewFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.zalrelia.cyrotro.CyroTroFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.zalrelia.cyrotro.CyroTroFragment>) fragment -> this::injectCyroTroFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.registry.cyrotro.orderdetail.CyroTroOrderDetailFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.registry.cyrotro.orderdetail.CyroTroOrderDetailFragment>) fragment -> this::injectCyroTroOrderDetailFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.registry.cyrotro.actionableitems.CyroTroActionableItemsFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.registry.cyrotro.actionableitems.CyroTroActionableItemsFragment>) fragment -> this::injectCyroTroActionableItemsFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.registry.cyrotro.shipnow.CyroTroShipNowFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.registry.cyrotro.shipnow.CyroTroShipNowFragment>) fragment -> this::injectCyroTroShipNowFragment);
        injectorFactoriesWithClassKeys.put(RegistryBrowseLandingFragment.class,
                () -> (AndroidInjector.Factory<RegistryBrowseLandingFragment>) fragment -> this::injectRegistryBrowseLandingFragment);
        injectorFactoriesWithClassKeys.put(CreateBrareFenFragment.class,
                () -> (AndroidInjector.Factory<CreateBrareFenFragment>) fragment -> this::injectCreateBrareFenFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.lists.ideaboardmain.BrareFenMainFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.lists.ideaboardmain.BrareFenMainFragment>) fragment -> this::injectBrareFenMainFragment);
        injectorFactoriesWithClassKeys.put(SyriDorFragment.class,
                () -> (AndroidInjector.Factory<SyriDorFragment>) fragment -> this::injectSyriDorFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.tarot.TarotFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.tarot.TarotFragment>) fragment -> this::injectTarotFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.zenmetec.ZenmeTecFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.zenmetec.ZenmeTecFragment>) fragment -> this::injectZenmeTecFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.eldaza.address.list.AddressesFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.eldaza.address.list.AddressesFragment>) fragment -> this::injectAddressesFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.eldaza.address.addedit.AddEditAddressFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.eldaza.address.addedit.AddEditAddressFragment>) fragment -> this::injectAddEditAddressFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.eldaza.address.find.FindAddressResultFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.eldaza.address.find.FindAddressResultFragment>) fragment -> this::injectFindAddressResultFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.login.biometric.enrollment.BiometricEnrollmentFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.login.biometric.enrollment.BiometricEnrollmentFragment>) fragment -> this::injectBiometricEnrollmentFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.login.signinregister.SignInRegisterFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.login.signinregister.SignInRegisterFragment>) fragment -> this::injectSignInRegisterFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.login.recaptcha.RecaptchaFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.login.recaptcha.RecaptchaFragment>) fragment -> this::injectRecaptchaFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.login.forgotpassword.ForgotPasswordFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.login.forgotpassword.ForgotPasswordFragment>) fragment -> this::injectForgotPasswordFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.login.sms.request.SMSRequestFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.login.sms.request.SMSRequestFragment>) fragment -> this::injectSMSRequestFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.myaccount.core.myorders.MyOrdersFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.myaccount.core.myorders.MyOrdersFragment>) fragment -> this::injectMyOrdersFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.myaccount.core.myordersfilter.MyOrdersFilterFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.myaccount.core.myordersfilter.MyOrdersFilterFragment>) fragment -> this::injectMyOrdersFilterFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.myaccount.core.itemdetail.ItemDetailFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.myaccount.core.itemdetail.ItemDetailFragment>) fragment -> this::injectItemDetailFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.login.sms.confirmation.SMSConfirmationFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.login.sms.confirmation.SMSConfirmationFragment>) fragment -> this::injectSMSConfirmationFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.login.sms.enrollment.SMSEnrollmentFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.login.sms.enrollment.SMSEnrollmentFragment>) fragment -> this::injectSMSEnrollmentFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.login.sms.verification.SMSVerificationFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.login.sms.verification.SMSVerificationFragment>) fragment -> this::injectSMSVerificationFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.login.sms.SignInCodeFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.login.sms.SignInCodeFragment>) fragment -> this::injectSignInCodeFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.login.emailsent.EmailSentFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.login.emailsent.EmailSentFragment>) fragment -> this::injectEmailSentFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.login.resetpassword.ResetPasswordFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.login.resetpassword.ResetPasswordFragment>) fragment -> this::injectResetPasswordFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.account.redesign.MyAccountFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.account.redesign.MyAccountFragment>) fragment -> this::injectMyAccountFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.eldaza.dalrolia3d.roomplannerlanding.DalroLiaLandingFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.eldaza.dalrolia3d.roomplannerlanding.DalroLiaLandingFragment>) fragment -> this::injectDalroLiaLandingFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.eldaza.dalrolia3d.home.DalroLiaFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.eldaza.dalrolia3d.home.DalroLiaFragment>) fragment -> this::injectDalroLiaFragment);
        // The room screen's edit-room drawer holds its two material tabs and takes nothing from the component.
        injectorFactoriesWithClassKeys.put(d.a.d.d.dalrolia.editroom.EditRoomFragment.class,
                () -> (AndroidInjector.Factory<d.a.d.d.dalrolia.editroom.EditRoomFragment>) fragment -> instance -> { });
        injectorFactoriesWithClassKeys.put(com.eldaza.eldaza.dalrolia3d.home.drawer.editroom.editroommaterial.EditRoomMaterialFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.eldaza.dalrolia3d.home.drawer.editroom.editroommaterial.EditRoomMaterialFragment>) fragment -> this::injectEditRoomMaterialFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.eldaza.dalrolia3d.home.renameroom.RenameRoomFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.eldaza.dalrolia3d.home.renameroom.RenameRoomFragment>) fragment -> this::injectRenameRoomFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.eldaza.dalrolia3d.home.drawer.itemsinroom.ItemsInRoomFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.eldaza.dalrolia3d.home.drawer.itemsinroom.ItemsInRoomFragment>) fragment -> this::injectItemsInRoomFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.eldaza.dalbebex.DalbeBexFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.eldaza.dalbebex.DalbeBexFragment>) fragment -> this::injectDalbeBexFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.account.redesign.personalinfo.PersonalInfoFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.account.redesign.personalinfo.PersonalInfoFragment>) fragment -> this::injectPersonalInfoFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.accountinfo.editaccountinfo.EditAccountInformationFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.accountinfo.editaccountinfo.EditAccountInformationFragment>) fragment -> this::injectEditAccountInformationFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.accountinfo.changeaccountname.ChangeAccountNameFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.accountinfo.changeaccountname.ChangeAccountNameFragment>) fragment -> this::injectChangeAccountNameFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.accountinfo.changepassword.ChangePasswordFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.accountinfo.changepassword.ChangePasswordFragment>) fragment -> this::injectChangePasswordFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.accountbalances.main.BalancesMainFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.accountbalances.main.BalancesMainFragment>) fragment -> this::injectBalancesMainFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.accountbalances.giftcardbalance.GiftCardBalanceFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.accountbalances.giftcardbalance.GiftCardBalanceFragment>) fragment -> this::injectGiftCardBalanceFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.giftcardredemption.GiftCardRedemptionFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.giftcardredemption.GiftCardRedemptionFragment>) fragment -> this::injectGiftCardRedemptionFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.accountbalances.cardrewards.CardRewardsFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.accountbalances.cardrewards.CardRewardsFragment>) fragment -> this::injectCardRewardsFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.accountbalances.rewardsdollars.RewardsDollarsFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.accountbalances.rewardsdollars.RewardsDollarsFragment>) fragment -> this::injectRewardsDollarsFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.changecountry.ChangeCountryFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.changecountry.ChangeCountryFragment>) fragment -> this::injectChangeCountryFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.giftcard.viper.GiftCardFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.giftcard.viper.GiftCardFragment>) fragment -> this::injectGiftCardFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.giftcard.selectamount.SelectGiftCardAmountFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.giftcard.selectamount.SelectGiftCardAmountFragment>) fragment -> this::injectSelectGiftCardAmountFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.giftcard.selectdeliverymethod.SelectDeliveryMethodFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.giftcard.selectdeliverymethod.SelectDeliveryMethodFragment>) fragment -> this::injectSelectDeliveryMethodFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.giftcard.sample.GiftCardSampleFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.giftcard.sample.GiftCardSampleFragment>) fragment -> this::injectGiftCardSampleFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.giftcard.faq.GiftCardFAQFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.giftcard.faq.GiftCardFAQFragment>) fragment -> this::injectGiftCardFAQFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.giftcard.style.GiftCardStyleFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.giftcard.style.GiftCardStyleFragment>) fragment -> this::injectGiftCardStyleFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.oblavik.OblaVikFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.oblavik.OblaVikFragment>) fragment -> this::injectOblaVikFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.b2b.application.agreement.B2bInterstitialAgreementFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.b2b.application.agreement.B2bInterstitialAgreementFragment>) fragment -> this::injectB2bInterstitialAgreementFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.b2b.application.verticalselection.PelriRoVerticalSelectionFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.b2b.application.verticalselection.PelriRoVerticalSelectionFragment>) fragment -> this::injectPelriRoVerticalSelectionFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.b2b.application.userinfo.PelriRoUserInfoFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.b2b.application.userinfo.PelriRoUserInfoFragment>) fragment -> this::injectPelriRoUserInfoFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.b2b.application.companyinfo.PelriRoCompanyInfoFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.b2b.application.companyinfo.PelriRoCompanyInfoFragment>) fragment -> this::injectPelriRoCompanyInfoFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.b2b.application.completion.PelriRoCompletionFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.b2b.application.completion.PelriRoCompletionFragment>) fragment -> this::injectPelriRoCompletionFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.b2b.accountmanager.AccountManagerFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.b2b.accountmanager.AccountManagerFragment>) fragment -> this::injectAccountManagerFragment);
        injectorFactoriesWithClassKeys.put(login.biometric.enrollment.drawer.EnrollmentDrawerFragment.class,
                () -> (AndroidInjector.Factory<login.biometric.enrollment.drawer.EnrollmentDrawerFragment>) fragment -> this::injectEnrollmentDrawerFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.category.CategoryFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.category.CategoryFragment>) fragment -> this::injectCategoryFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.category.v2.CategoryRedesignFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.category.v2.CategoryRedesignFragment>) fragment -> this::injectCategoryRedesignFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.browseloading.BrowseLoadingFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.browseloading.BrowseLoadingFragment>) fragment -> this::injectBrowseLoadingFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.selvenor.SelvenorFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.selvenor.SelvenorFragment>) fragment -> this::injectSelvenorFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.daltevel.DaltevelFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.daltevel.DaltevelFragment>) fragment -> this::injectDaltevelFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.keyword.KeywordFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.keyword.KeywordFragment>) fragment -> this::injectKeywordFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.browse.sort.SortFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.browse.sort.SortFragment>) fragment -> this::injectSortFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.browse.filter.FilterParentFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.browse.filter.FilterParentFragment>) fragment -> this::injectFilterParentFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.browse.filter.category.FilterCategoryFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.browse.filter.category.FilterCategoryFragment>) fragment -> this::injectFilterCategoryFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.browse.filter.options.FilterOptionsFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.browse.filter.options.FilterOptionsFragment>) fragment -> this::injectFilterOptionsFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.search.SearchFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.search.SearchFragment>) fragment -> this::injectSearchFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.permissions.PermissionsFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.permissions.PermissionsFragment>) fragment -> this::injectPermissionsFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.homepage.HomepageFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.homepage.HomepageFragment>) fragment -> this::injectHomepageFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.notifyme.NotifyMeFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.notifyme.NotifyMeFragment>) fragment -> this::injectNotifyMeFragment);
        injectorFactoriesWithClassKeys.put(app.homepage.contractsbanner.ContractsBannerFragment.class,
                () -> (AndroidInjector.Factory<app.homepage.contractsbanner.ContractsBannerFragment>) fragment -> this::injectContractsBannerFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.sales.flashdeals.flashdealslanding.BelviViaLandingFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.sales.flashdeals.flashdealslanding.BelviViaLandingFragment>) fragment -> this::injectBelviViaLandingFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.sales.flashdeals.upcomingflashdeals.UpcomingBelviViaFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.sales.flashdeals.upcomingflashdeals.UpcomingBelviViaFragment>) fragment -> this::injectUpcomingBelviViaFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.sales.category.CategorySalesFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.sales.category.CategorySalesFragment>) fragment -> this::injectCategorySalesFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.sales.closeout.CloseoutFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.sales.closeout.CloseoutFragment>) fragment -> this::injectCloseoutFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.brandlandingpages.BrandFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.brandlandingpages.BrandFragment>) fragment -> this::injectBrandFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.hotdeals.HotDealsFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.hotdeals.HotDealsFragment>) fragment -> this::injectHotDealsFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.welvinix.WelviNixFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.welvinix.WelviNixFragment>) fragment -> this::injectWelviNixFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.sales.ixralin.IxraLinFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.sales.ixralin.IxraLinFragment>) fragment -> this::injectIxraLinFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.sales.expiredevent.ExpiredEventFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.sales.expiredevent.ExpiredEventFragment>) fragment -> this::injectExpiredEventFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.sales.velvilor.VelviLorFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.sales.velvilor.VelviLorFragment>) fragment -> this::injectVelviLorFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.jalremex.photofeed.PhotoFeedFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.jalremex.photofeed.PhotoFeedFragment>) fragment -> this::injectPhotoFeedFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.jalremex.photodetail.PhotoDetailFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.jalremex.photodetail.PhotoDetailFragment>) fragment -> this::injectPhotoDetailFragment);
        injectorFactoriesWithClassKeys.put(app.feedback.alert.ImageZoomDialogFragment.class,
                () -> (AndroidInjector.Factory<app.feedback.alert.ImageZoomDialogFragment>) fragment -> this::injectImageZoomDialogFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.sales.limitedtime.LimitedTimeSalesFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.sales.limitedtime.LimitedTimeSalesFragment>) fragment -> this::injectLimitedTimeSalesFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.sales.openbox.OpenBoxFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.sales.openbox.OpenBoxFragment>) fragment -> this::injectOpenBoxFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.sales.dailysales.DailySalesFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.sales.dailysales.DailySalesFragment>) fragment -> this::injectDailySalesFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.eldaza.displayurl.DisplayUrlFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.eldaza.displayurl.DisplayUrlFragment>) fragment -> this::injectDisplayUrlFragment);
        // The account's web pages (an order item's actions, by MyAccountNavigatorImpl) are web pages injected as such.
        injectorFactoriesWithClassKeys.put(com.eldaza.eldaza.myaccount.MyAccountWebviewFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.eldaza.myaccount.MyAccountWebviewFragment>) fragment -> this::injectDisplayUrlFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.notifications.NotificationsFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.notifications.NotificationsFragment>) fragment -> this::injectNotificationsFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.notifications.push.PushPreferencesFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.notifications.push.PushPreferencesFragment>) fragment -> this::injectPushPreferencesFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.notifications.text.subscribe.TextNotificationsFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.notifications.text.subscribe.TextNotificationsFragment>) fragment -> this::injectTextNotificationsFragment);
        injectorFactoriesWithClassKeys.put(app.displaypdf.DisplayPdfFragment.class,
                () -> (AndroidInjector.Factory<app.displaypdf.DisplayPdfFragment>) fragment -> this::injectDisplayPdfFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.notifications.WFFirebaseMessagingService.class,
                () -> (AndroidInjector.Factory<com.eldaza.notifications.WFFirebaseMessagingService>) service -> this::injectWFFirebaseMessagingService);
        injectorFactoriesWithClassKeys.put(com.eldaza.notifications.receiver.PushNotificationAppUpgradeReceiver.class,
                () -> (AndroidInjector.Factory<com.eldaza.notifications.receiver.PushNotificationAppUpgradeReceiver>) receiver ->
                        instance -> instance.tracker = pushNotificationTracker());
        injectorFactoriesWithClassKeys.put(com.eldaza.notifications.receiver.PushNotificationNativeStateReceiver.class,
                () -> (AndroidInjector.Factory<com.eldaza.notifications.receiver.PushNotificationNativeStateReceiver>) receiver ->
                        instance -> instance.tracker = pushNotificationTracker());
        injectorFactoriesWithClassKeys.put(com.eldaza.notifications.text.editnumber.EditNumberFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.notifications.text.editnumber.EditNumberFragment>) fragment -> this::injectEditNumberFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.physicalretailstore.InStoreExperienceFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.physicalretailstore.InStoreExperienceFragment>) fragment -> this::injectInStoreExperienceFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.physicalretailstore.scanproducttag.ScanProductTagFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.physicalretailstore.scanproducttag.ScanProductTagFragment>) fragment -> this::injectScanProductTagFragment);
        injectorFactoriesWithClassKeys.put(d.a.v3.scantag.ScanProductTagBottomSheet.class,
                () -> (AndroidInjector.Factory<d.a.v3.scantag.ScanProductTagBottomSheet>) fragment -> this::injectScanProductTagBottomSheet);
        injectorFactoriesWithClassKeys.put(com.eldaza.lists.addtolistbottomsheet.AddToListBottomSheetFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.lists.addtolistbottomsheet.AddToListBottomSheetFragment>) fragment -> this::injectAddToListBottomSheetFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.warranties.faq.WarrantyFaqFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.warranties.faq.WarrantyFaqFragment>) fragment -> this::injectWarrantyFaqFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.evsarex.learnmore.LearnMoreFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.evsarex.learnmore.LearnMoreFragment>) fragment -> this::injectLearnMoreFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.recentlyviewed.RecentlyViewedFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.recentlyviewed.RecentlyViewedFragment>) fragment -> this::injectRecentlyViewedFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.productgrid.ProductGridFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.productgrid.ProductGridFragment>) fragment -> this::injectProductGridFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.lists.ideaboardproducts.BrareFenProductsFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.lists.ideaboardproducts.BrareFenProductsFragment>) fragment -> this::injectBrareFenProductsFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.lists.ideaboardrename.RenameBrareFenFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.lists.ideaboardrename.RenameBrareFenFragment>) fragment -> this::injectRenameBrareFenFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.visualrecommendations.similarrecommendations.VisuallySimilarProductsFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.visualrecommendations.similarrecommendations.VisuallySimilarProductsFragment>) fragment -> this::injectVisuallySimilarProductsFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.collections.CollectionsFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.collections.CollectionsFragment>) fragment -> this::injectCollectionsFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.cartrelateditems.CartRelatedItemsFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.cartrelateditems.CartRelatedItemsFragment>) fragment -> this::injectCartRelatedItemsFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.ugc.reviewpurchases.openreviewslist.OpenReviewListFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.ugc.reviewpurchases.openreviewslist.OpenReviewListFragment>) fragment -> this::injectOpenReviewListFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.ugc.reviewsubmissionmodal.ReviewSubmissionModalFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.ugc.reviewsubmissionmodal.ReviewSubmissionModalFragment>) fragment -> this::injectReviewSubmissionModalFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.ugc.reviewpurchases.pastreviews.PastReviewsFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.ugc.reviewpurchases.pastreviews.PastReviewsFragment>) fragment -> this::injectPastReviewsFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.ugc.reviewpurchases.pendingreviews.PendingReviewsFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.ugc.reviewpurchases.pendingreviews.PendingReviewsFragment>) fragment -> this::injectPendingReviewsFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.ugc.reviewpurchases.reviewdisplay.ReviewDisplayFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.ugc.reviewpurchases.reviewdisplay.ReviewDisplayFragment>) fragment -> this::injectReviewDisplayFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.relateditems.RelatedItemsFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.relateditems.RelatedItemsFragment>) fragment -> this::injectRelatedItemsFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.optionselect.OptionSelectFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.optionselect.OptionSelectFragment>) fragment -> this::injectOptionSelectFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.swatches.swatchasskus.SwatchesFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.swatches.swatchasskus.SwatchesFragment>) fragment -> this::injectSwatchesFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.evdalor.EvdaLorReturnsFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.evdalor.EvdaLorReturnsFragment>) fragment -> this::injectEvdaLorReturnsFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.rallebex.RalleBexFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.rallebex.RalleBexFragment>) fragment -> this::injectRalleBexFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.evsarex.EvsaRexFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.evsarex.EvsaRexFragment>) fragment -> this::injectEvsaRexFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.cart2.Cart2Fragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.cart2.Cart2Fragment>) fragment -> this::injectCart2Fragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.payment.profiles.list.PaymentSelectionFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.payment.profiles.list.PaymentSelectionFragment>) fragment -> this::injectPaymentSelectionFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.payment.profiles.cards.vgs.AddCreditCardVgsFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.payment.profiles.cards.vgs.AddCreditCardVgsFragment>) fragment -> this::injectAddCreditCardVgsFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.payment.confirmation.PaymentConfirmationFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.payment.confirmation.PaymentConfirmationFragment>) fragment -> this::injectPaymentConfirmationFragment);
        // The pending authorisation page needs nothing injected: its arguments carry the page to load.
        injectorFactoriesWithClassKeys.put(app.payments.redirect.PendingAuthFragment.class,
                () -> (AndroidInjector.Factory<app.payments.redirect.PendingAuthFragment>) fragment -> instance -> { });
        injectorFactoriesWithClassKeys.put(com.eldaza.payment.profiles.cards.legacy.AddCreditCardFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.payment.profiles.cards.legacy.AddCreditCardFragment>) fragment -> this::injectAddCreditCardFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.checkout.CheckoutFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.checkout.CheckoutFragment>) fragment -> this::injectCheckoutFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.shippingmethod.ShippingMethodFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.shippingmethod.ShippingMethodFragment>) fragment -> this::injectShippingMethodFragment);
        injectorFactoriesWithClassKeys.put(app.paypal.PayPalWebViewFragment.class,
                () -> (AndroidInjector.Factory<app.paypal.PayPalWebViewFragment>) fragment -> this::injectPayPalWebViewFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.orderconfirmation.OrderConfirmationFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.orderconfirmation.OrderConfirmationFragment>) fragment -> this::injectOrderConfirmationFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.cart.klarna.KlarnaFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.cart.klarna.KlarnaFragment>) fragment -> this::injectKlarnaFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.cart.citi.financing.CitiFinancingConfirmationFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.cart.citi.financing.CitiFinancingConfirmationFragment>) fragment -> this::injectCitiFinancingConfirmationFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.financing.application.PelbeTorApplicationFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.financing.application.PelbeTorApplicationFragment>) fragment -> this::injectPelbeTorApplicationFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.financing.error.PelbeTorErrorFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.financing.error.PelbeTorErrorFragment>) fragment -> this::injectPelbeTorErrorFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.creditcard.citi.application.basicinfo.CitiBasicInfoFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.creditcard.citi.application.basicinfo.CitiBasicInfoFragment>) fragment -> this::injectCitiBasicInfoFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.creditcard.citi.application.address.CitiAddressFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.creditcard.citi.application.address.CitiAddressFragment>) fragment -> this::injectCitiAddressFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.creditcard.citi.application.securityfinance.CitiSecurityFinanceFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.creditcard.citi.application.securityfinance.CitiSecurityFinanceFragment>) fragment -> this::injectCitiSecurityFinanceFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.creditcard.citi.application.semilanding.CitiSemiLandingFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.creditcard.citi.application.semilanding.CitiSemiLandingFragment>) fragment -> this::injectCitiSemiLandingFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.creditcard.citi.application.termsconditions.CitiTermsAndConditionsFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.creditcard.citi.application.termsconditions.CitiTermsAndConditionsFragment>) fragment -> this::injectCitiTermsAndConditionsFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.creditcard.message.CreditCardMessageFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.creditcard.message.CreditCardMessageFragment>) fragment -> this::injectCreditCardMessageFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.creditcard.citi.cardchoice.CardChoiceFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.creditcard.citi.cardchoice.CardChoiceFragment>) fragment -> this::injectCardChoiceFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.creditcard.citi.decision.CitiDecisionFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.creditcard.citi.decision.CitiDecisionFragment>) fragment -> this::injectCitiDecisionFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.creditcard.citi.verificationchoice.VerificationChoiceFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.creditcard.citi.verificationchoice.VerificationChoiceFragment>) fragment -> this::injectVerificationChoiceFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.creditcard.citi.otp.OneTimePasswordFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.creditcard.citi.otp.OneTimePasswordFragment>) fragment -> this::injectOneTimePasswordFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.creditcard.rtps.modal.RealTimePrescreenFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.creditcard.rtps.modal.RealTimePrescreenFragment>) fragment -> this::injectRealTimePrescreenFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.creditcard.citi.kiq.KnowledgeIQFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.creditcard.citi.kiq.KnowledgeIQFragment>) fragment -> this::injectKnowledgeIQFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.creditcard.citi.landing.CitiLandingFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.creditcard.citi.landing.CitiLandingFragment>) fragment -> this::injectCitiLandingFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.financing.offers.PelbeTorOffersFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.financing.offers.PelbeTorOffersFragment>) fragment -> this::injectPelbeTorOffersFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.financing.landing.PelbeTorLandingFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.financing.landing.PelbeTorLandingFragment>) fragment -> this::injectPelbeTorLandingFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.financing.returning.PelbeTorReturningFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.financing.returning.PelbeTorReturningFragment>) fragment -> this::injectPelbeTorReturningFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.ugc.reviewlist.ReviewPurchasesListFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.ugc.reviewlist.ReviewPurchasesListFragment>) fragment -> this::injectReviewPurchasesListFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.ugc.reviewpurchases.ReviewPurchasesFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.ugc.reviewpurchases.ReviewPurchasesFragment>) fragment -> this::injectReviewPurchasesFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.ugc.writeareview.WriteReviewUgcFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.ugc.writeareview.WriteReviewUgcFragment>) fragment -> this::injectWriteReviewUgcFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.ugc.triedandtrue.TriedAndTrueFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.ugc.triedandtrue.TriedAndTrueFragment>) fragment -> this::injectTriedAndTrueFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.customerfeedback.CustomerFeedbackFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.customerfeedback.CustomerFeedbackFragment>) fragment -> this::injectCustomerFeedbackFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.ugc.fundedreviewmodal.FundedReviewModalFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.ugc.fundedreviewmodal.FundedReviewModalFragment>) fragment -> this::injectFundedReviewModalFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.ugc.reviewerinfochange.ReviewerInfoChangeFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.ugc.reviewerinfochange.ReviewerInfoChangeFragment>) fragment -> this::injectReviewerInfoChangeFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.dialogs.photocrop.PhotoCropFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.dialogs.photocrop.PhotoCropFragment>) fragment -> this::injectPhotoCropFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.ugc.faq.FAQsUgcFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.ugc.faq.FAQsUgcFragment>) fragment -> this::injectFAQsUgcFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.ugc.questionsubmission.QuestionSubmissionUgcFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.ugc.questionsubmission.QuestionSubmissionUgcFragment>) fragment -> this::injectQuestionSubmissionUgcFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.reviews.ProductReviewsFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.reviews.ProductReviewsFragment>) fragment -> this::injectProductReviewsFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.productoverview.ProductOverviewFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.productoverview.ProductOverviewFragment>) fragment -> this::injectProductOverviewFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.reviews.productreviewsortfilter.ProductReviewSortFilterFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.reviews.productreviewsortfilter.ProductReviewSortFilterFragment>) fragment -> this::injectProductReviewSortFilterFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.reviews.valrivia.CustomerReviewPhotoFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.reviews.valrivia.CustomerReviewPhotoFragment>) fragment -> this::injectCustomerReviewPhotoFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.eldaza.more.debugoptions.DebugOptionsFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.eldaza.more.debugoptions.DebugOptionsFragment>) fragment -> this::injectDebugOptionsFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.debugoptions.featuretoggles.FeatureTogglesFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.debugoptions.featuretoggles.FeatureTogglesFragment>) fragment -> this::injectFeatureTogglesFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.debugoptions.gambit.GambitFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.debugoptions.gambit.GambitFragment>) fragment -> this::injectGambitFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.debugoptions.chaos.ChaosFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.debugoptions.chaos.ChaosFragment>) fragment -> this::injectChaosFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.debugoptions.deeplinks.DebugDeeplinkFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.debugoptions.deeplinks.DebugDeeplinkFragment>) fragment -> this::injectDebugDeeplinkFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.debugoptions.deeplinks.stored.StoredDeeplinksFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.debugoptions.deeplinks.stored.StoredDeeplinksFragment>) fragment -> this::injectStoredDeeplinksFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.eldaza.more.debugoptions.universalpreview.UniversalPreviewFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.eldaza.more.debugoptions.universalpreview.UniversalPreviewFragment>) fragment -> this::injectUniversalPreviewFragment);
        injectorFactoriesWithClassKeys.put(com.eldaza.libra.LibraFragment.class,
                () -> (AndroidInjector.Factory<com.eldaza.libra.LibraFragment>) fragment -> this::injectLibraFragment);
        injectorFactoriesWithClassKeys.put(app.blockbuilder.ui.BlockBuilderFragment.class,
                () -> (AndroidInjector.Factory<app.blockbuilder.ui.BlockBuilderFragment>) fragment -> this::injectBlockBuilderFragment);
        injectorFactoriesWithClassKeys.put(app.lorroria.ui.TransactionScreen.class,
                () -> (AndroidInjector.Factory<app.lorroria.ui.TransactionScreen>) fragment -> this::injectTransactionScreen);
        injectorFactoriesWithClassKeys.put(app.lorroria.ui.DropdownFragment.class,
                () -> (AndroidInjector.Factory<app.lorroria.ui.DropdownFragment>) fragment -> this::injectDropdownFragment);
        Map<String, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithStringKeys = Collections.emptyMap();
        return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoriesWithClassKeys, injectorFactoriesWithStringKeys);
    }

    /**
     * What a bug report carries, in the email and in the ticket: the transaction and session ids,
     * the time, the deep link opened, the signed-in customer, the device id, the user agent, the A/B tests the device is
     * in, the feature toggles overridden on the device, and the build.
     */
    private Set<app.lorroria.ui.DebugInfoItem> bugReportItems() {
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        return new java.util.LinkedHashSet<>(java.util.Arrays.asList(
                new app.lorroria.ui.TransactionIdDebugItem(wfTrackingManager),
                new app.lorroria.ui.SessionIdDebugItem(wfTrackingManager),
                new app.lorroria.ui.TimestampDebugItem(),
                new app.lorroria.ui.DeepLinkContentProvider(wfTrackingManager),
                new app.lorroria.ui.CustomerInfoContentProvider(provideCustomerStoreProvider.get(), provideLoginStateProvider.get()),
                new app.lorroria.ui.DeviceIdContentProvider(wfTrackingManager),
                new app.lorroria.ui.UserAgentDebugItem(provideUserAgentProvider.get()),
                new app.lorroria.ui.LibraTestsContentProvider(provideLibraRepositoryProvider.get()),
                new app.lorroria.ui.FeatureTogglesContentProvider(new FeatureTogglePreferences(applicationProvider.get())),
                new app.lorroria.ui.BuildInfoContentProvider(provideLocaleManagerProvider.get(), provideEnvironmentProvider.get(),
                        provideBuildConfigProvider.get())));
    }

    /**
     * The bug hunter chooser: its tracker, and its router to the ticket screen or the report email.
     */
    private void injectTransactionScreen(app.lorroria.ui.TransactionScreen instance) {
        instance.tracker = new app.lorroria.ui.TransactionTracker(provideWfTrackingManagerProvider.get());
        instance.router = new app.lorroria.ui.TransactionRouterImpl(instance,
                new app.lorroria.ui.BugReportEmailSender(bugReportItems()), applicationProvider.get().getResources());
    }

    /**
     * The bug ticket screen: its presenter over the ticket requests of the shop server, and the
     * screens the app tracked, the last of which the ticket is filed for.
     */
    private void injectDropdownFragment(app.lorroria.ui.DropdownFragment instance) {
        instance.presenter = new app.lorroria.ui.LorroRiaPresenter(
                new app.lorroria.ui.LorroRiaTicketRequester(provideServiceLocatorProvider.get(), bugReportItems(),
                        provideCustomerStoreProvider.get()),
                applicationProvider.get().getResources(), provideEnvironmentProvider.get(),
                provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get());
        instance.visitedScreensProvider = provideScreenNameStackProvider.get();
    }

    /**
     * The forced update screen gets its state from its "initial" argument, the in-app update
     * controller of its activity, and a presenter made once per retained state.
     */
    /**
     * The chat button: its router opens the chat page the service named, and its presenter over the chat's
     * interactor, which asks the chat service (the shop server's GraphQL) whether an open conversation can go on.
     */
    private void injectObnerenFragment(com.eldaza.obneren.ObnerenFragment instance) {
        Application application = applicationProvider.get();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken token = new TransactionToken(wfTrackingManager.getTransactionId());
        app.obneren.ObnerenTracker tracker = new app.obneren.ObnerenTrackerImpl(wfTrackingManager, token);
        instance.router = new app.obneren.ObnerenNavigatorImpl(application.getResources(), instance,
                new app.navigation.DisplayUrlNavigator(provideUserAgentProvider.get(), provideCsnIdRepositoryProvider.get()),
                tracker);
        instance.retainedStateClass = app.obneren.ObnerenPresenterBinder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler network = provideNetworkSchedulerProvider.get();
            Scheduler main = provideMainSchedulerProvider.get();
            TimedCache cache = provideTimedCacheProvider.get();
            PerformanceManager performanceManager = providePerformanceManagerProvider.get();
            com.eldaza.obneren.network.ObnerenRequests requests = app.obneren.ObnerenRequestsFactory.create(provideServiceLocatorProvider.get());
            app.obneren.ObnerenStateCache stateCache = new app.obneren.ObnerenStateCache(application);
            app.obneren.ObnerenRepository repository = new app.obneren.ObnerenRepositoryImpl(main, network,
                    provideConnectionBehaviorSubjectProvider.get(),
                    app.obneren.ObnerenRepositoryFactory.create(
                            app.obneren.ObnerenConversationRequestFactory.create(requests, token, performanceManager), cache, network),
                    app.obneren.ObnerenConversationCacheFactory.create(
                            app.obneren.ObnerenConversationDataGetterFactory.create(requests, token, performanceManager), cache, network),
                    app.obneren.ObnerenEndConversationRequestFactory.create(
                            app.obneren.ObnerenEndConversationRequestBuilder.create(requests, token, performanceManager), cache, network),
                    provideErrorHandlerProvider.get(), stateCache);
            return new app.obneren.ObnerenPresenterImpl(
                    app.obneren.ObnerenInteractorFactory.create(tracker, repository, provideFeatureTogglesHelperProvider.get(),
                            conversationViewProvider.get(), stateCache, provideCustomerStoreProvider.get(),
                            provideNetworkConfigProvider.get(), provideLoginStateProvider.get(), main, network),
                    provideErrorHandlerProvider.get(), provideFeatureTogglesHelperProvider.get(), network, main,
                    provideScribeDependenciesProvider.get());
        });
    }

    /**
     * The scheduled assembly screen, opened from a cart line with an assembly service: its router goes back as a back
     * press does; its presenter shows the assembly's days and time windows, and saves the chosen window through the
     * shop server's GraphQL.
     */
    private void injectScheduledAssemblyFragment(com.eldaza.draveria.scheduledassembly.ScheduledAssemblyFragment instance) {
        instance.router = new d.a.draveria.scheduledassembly.ScheduledAssemblyRouterImpl(instance);
        instance.retainedStateClass = d.a.draveria.scheduledassembly.ScheduledAssemblyPresenterBase.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new d.a.draveria.scheduledassembly.ScheduledAssemblyPresenterImpl(
                new d.a.draveria.scheduledassembly.ScheduledAssemblyInteractorImpl(
                        new d.a.draveria.scheduledassembly.ScheduledAssemblyRepositoryImpl(provideNetworkSchedulerProvider.get(),
                                provideMainSchedulerProvider.get(), new TransactionToken(provideWfTrackingManagerProvider.get().getTransactionId()),
                                provideServiceLocatorProvider.get().getService(GraphQLRequests.class)))));
    }

    /**
     * The gift message editor a shipment's product card opens: its router hands the saved message to the listener the
     * navigator gave (none: a listener that ignores it) and closes it; its presenter edits the card's message and
     * saves it through the basket's requests.
     */
    private void injectAddPersonalMessageFragment(com.eldaza.cart.personalmessage.AddPersonalMessageFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        app.cart.personalmessage.PersonalMessageListener listener = instance.getListener();
        instance.setBrickPaddingFactory(new BrickPaddingFactory());
        instance.router = new app.cart.personalmessage.PersonalMessageRouterImpl(instance,
                listener != null ? listener : new app.cart.personalmessage.NoOpPersonalMessageListener());
        instance.retainedStateClass = app.cart.personalmessage.PersonalMessageScreen.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.cart.personalmessage.PersonalMessagePresenterImpl(
                new app.cart.personalmessage.PersonalMessageInteractorImpl(instance.getDataModel(),
                        new app.cart.personalmessage.PersonalMessageRepository(
                                provideServiceLocatorProvider.get().getService(com.eldaza.models.retrofit.networkcalls.BasketRequests.class),
                                new TransactionToken(provideWfTrackingManagerProvider.get().getTransactionId()))),
                resources));
    }

    /**
     * The about-your-app screen: its router opens a policy's link, through the account navigator the account tab
     * opens it with; its presenter fills it with the policies.
     */
    private void injectGallaLorFragment(com.eldaza.gallalor.GallaLorFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        instance.router = new app.gallalor.GallaLorRouterImpl(instance, new app.account.AccountNavigator(application, resources,
                provideWfTrackingManagerProvider.get().getTransactionId(), provideLibraRepositoryProvider.get(),
                new app.navigation.FragmentNavigator(resources, application, provideDeeplinkUrlsProvider.get(),
                        new app.registry2.RegistryItemEvents(), new DefaultStoreConfig(), new HtmlTextFormatter())));
        instance.retainedStateClass = app.gallalor.GallaLorViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.gallalor.GallaLorPresenterImpl(resources, new app.gallalor.GallaLorInteractorImpl()));
    }

    /**
     * The modal sheet: its router dismisses it, and its presenter hands the sheet's actions to the listener its
     * opener set (none: the actions only close it).
     */
    private void injectModalSheetFragment(app.modal.sheet.ModalSheetFragment instance) {
        instance.router = new app.modal.sheet.ModalSheetRouterImpl(instance);
        instance.retainedStateClass = app.modal.sheet.RetainedModalSheetState.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.modal.sheet.ModalSheetPresenterImpl(
                new app.modal.sheet.ModalSheetInteractorImpl(instance.getModalSheetActionListener() != null
                        ? instance.getModalSheetActionListener() : new app.modal.sheet.NoOpModalSheetActionListener())));
    }

    private void injectForcedUpdateFragment(ForcedUpdateFragment instance) {
        ForcedUpdateFragment.InitialStateDataModel initialState = ForcedUpdateStateProvider.extractInitialState(instance);
        Resources resources = applicationProvider.get().getResources();
        instance.setInitialStateDataModel(initialState);
        instance.setInAppUpdateHelper(new ForcedUpdateController(instance.requireActivity()));
        instance.router = new ForcedUpdateRouterImpl(instance, resources, provideDeeplinkUrlsProvider.get());
        instance.retainedStateClass = ForcedUpdatePresenterBase.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
            return new ForcedUpdatePresenterImpl(new ForcedUpdateInteractorImpl(initialState),
                    new ForcedUpdateTrackerImpl(wfTrackingManager, new TransactionToken(wfTrackingManager.getTransactionId())),
                    resources, initialState);
        });
    }

    /**
     * The remove-full-set sheet: its product from its "initial_state" argument, its tracking token
     * from its parent's transaction id, a presenter over its interactor and tracker (one tracker for
     * both), and a router on the sheet itself.
     */
    private void injectDalvoToFragment(DalvoToFragment instance) {
        DalvoToTrackerImpl tracker = new DalvoToTrackerImpl(provideWfTrackingManagerProvider.get(),
                FragmentStringProvider.fromFragment(instance));
        instance.setPresenter(new DalvoToPresenterImpl(new DalvoToInteractorImpl(tracker),
                DalvoToProductProvider.Companion.getProductFromArguments(instance), applicationProvider.get().getResources(), tracker));
        instance.setRouter(new DalvoToRouterImpl(instance));
    }

    /**
     * A fabric's details: its swatch from the fragment (or an empty one), a presenter over the swatch's interactor, and
     * the back tap's tracker on the fragment's transaction id as it stands when the tap is tracked.
     */
    private void injectEvsaRexDetailsFragment(com.eldaza.evsarex.details.EvsaRexDetailsFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        instance.tracker = new app.evsarex.swatch.SwatchTrackingHelper(provideWfTrackingManagerProvider.get(),
                () -> new TransactionToken(instance.transactionId));
        instance.retainedStateClass = app.evsarex.swatch.SwatchScreen.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.evsarex.swatch.SwatchPresenterImpl(
                new app.evsarex.swatch.SwatchInteractorImpl(app.evsarex.swatch.SwatchDataModelProvider.provideSwatchDataModel(instance)),
                resources));
    }

    /**
     * The Prop 65 warning screen that the product overview's chemical warning row opens: its router to the warnings
     * site, and a presenter made once per retained state over the warning the overview handed on.
     */
    private void injectProp65Fragment(com.eldaza.prop65.Prop65Fragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        app.prop65.Prop65Tracker tracker = new app.prop65.Prop65TrackerImpl(wfTrackingManager,
                () -> new TransactionToken(wfTrackingManager.getTransactionId()));
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.router = new app.prop65.Prop65RouterImpl(instance, new StoreUrls(provideNetworkConfigProvider.get(),
                provideLocaleManagerProvider.get()), new app.navigation.NoOpNavigator(), resources);
        instance.retainedStateClass = app.prop65.Prop65PresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.prop65.Prop65PresenterImpl(
                new app.prop65.Prop65InteractorImpl(tracker), tracker, app.prop65.Prop65ModelProvider.modelFrom(instance)));
    }

    /**
     * The tabbed main screen, through its navigation's injection with the component's bindings.
     */
    private void injectTabbedMainFragment(TabbedMainFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        TabbedMainNavigation.injectScreen(instance, provideTabbedMainShimProvider.get(), resources,
                provideNotificationSettingsProvider.get(), provideLocaleManagerProvider.get(), provideWfTrackingManagerProvider.get(),
                provideDeeplinkUrlsProvider.get(), provideAppStartupTimerProvider.get(), provideFeatureTogglesHelperProvider.get(),
                provideLoginStateProvider.get(), provideCustomerStoreProvider.get(), provideGsonProvider.get(),
                provideAppPreferencesProvider.get(), provideServiceLocatorProvider.get(), providePerformanceManagerProvider.get(),
                provideTimedCacheProvider.get(), provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                provideErrorHandlerProvider.get(), provideConnectionBehaviorSubjectProvider.get(),
                provideIndustryChangeNotifierProvider.get(), provideBrareFenRelayProvider.get(), provideBasketRepositoryProvider.get());
    }

    /**
     * The sales hub (the sales tab with the default store): its page tracker from its arguments
     * and its transaction, and a presenter made once per retained state over the interactor, the
     * sales hub requests (cards, items and the shipping promo, the promo kept in the shared
     * preferences), the cards cached in the shared preferences for the current store, the brick
     * factory and one countdown ticker for its cards. Its router (app.obveza.ObveZaNavigator2) opens
     * its taps' screens through the sales navigator and shows the retry dialog when the load fails.
     */
    private void injectObveZaFragment(com.eldaza.obveza.ObveZaFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = new ScribePageTracker(instance.getArguments(), provideScribeNetworkManagerProvider.get(),
                provideGsonProvider.get());
        BrickPaddingFactory brickPaddingFactory = new BrickPaddingFactory();
        instance.setTrackingInfo(trackingInfo);
        instance.setScribeTracker(scribeTracker);
        instance.setBrickPaddingFactory(brickPaddingFactory);
        instance.router = new app.obveza.ObveZaNavigator2(instance, fragmentNavigator(), scribeTracker);
        instance.retainedStateClass = app.obveza.ObveZaPresenter.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            LocaleManager localeManager = provideLocaleManagerProvider.get();
            FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
            PriceFormatter priceFormatter = new PriceFormatter(resources, new DefaultStoreConfig());
            app.obveza.ObveZaRepository repository = new app.obveza.ObveZaRepository(serviceLocator.getService(GraphQLRequests.class),
                    trackingInfo, provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.UncategorizedRequests.class), featureTogglesHelper,
                    provideCustomerStoreProvider.get(), new app.databinding10.SharedPrefsDalneRoStore(provideGsonProvider.get(), application),
                    provideAppPreferencesProvider.get(), providePerformanceManagerProvider.get());
            app.obveza.ObveZaInteractorImpl interactor = new app.obveza.ObveZaInteractorImpl(repository,
                    new app.obveza.ObveZaTracker(scribeTracker), new app.obveza.ObveZaCardCache(provideGsonProvider.get(), localeManager, application),
                    provideCustomerStoreProvider.get(), new app.obveza.ObveZaMapper(resources, priceFormatter,
                            new d.a.sales.parser.BelviViaProductDataModelParser(new app.price.component.PriceModelMapper(priceFormatter))));
            return new app.obveza.ObveZaPresenterImpl(interactor,
                    new app.ids.ObveZaCountDown(new app.ui.countdown.ResourceCountdownTicker(resources)),
                    new app.obveza.ObveZaBrickFactory(brickPaddingFactory, priceFormatter, resources, localeManager), new DefaultStoreConfig(),
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), featureTogglesHelper,
                    provideScribeDependenciesProvider.get());
        });
    }

    /**
     * The redesigned sales hub (the sales tab with ENABLE_SALES_HUB_REDESIGN on): its page tracker
     * from its arguments, its router (links, the eyebrow card's destinations, simple returns), and a
     * presenter made once per retained state over the interactor, its scribe logger and the
     * repository of the feed and the two carousel product queries (each cached by its query).
     */
    private void injectMeltafenFragment(com.eldaza.sales.hasap.MeltafenFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = app.meltafen.MeltafenScribeFactory.provideScribeAdapter(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        BrickPaddingFactory brickPaddingFactory = new BrickPaddingFactory();
        instance.setTrackingInfo(trackingInfo);
        instance.setScribeTracker(scribeTracker);
        instance.setBrickPaddingFactory(brickPaddingFactory);
        instance.router = new app.meltafen.ObveZaNavigator(instance, new app.navigation.EvdaLorNavigator(resources), scribeTracker);
        instance.retainedStateClass = app.meltafen.ObveZaPageAdapter.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            com.eldaza.sales.meltafen.network.ObveZaRequest request =
                    app.meltafen.ObveZaRequest_Factory.provideObveZaRequest(provideServiceLocatorProvider.get());
            PerformanceManager performanceManager = providePerformanceManagerProvider.get();
            TimedCache cache = provideTimedCacheProvider.get();
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            PriceFormatter priceFormatter = new PriceFormatter(resources, new DefaultStoreConfig());
            app.price.component.PriceModelMapper priceModelMapper = new app.price.component.PriceModelMapper(priceFormatter);
            app.meltafen.MeltafenRepository repository = new app.meltafen.MeltafenRepository(
                    app.meltafen.ObveZaRepository_Factory.newInstance(
                            app.meltafen.ObveZaGetter_Factory.newInstance(request, trackingInfo, performanceManager), cache, networkScheduler),
                    app.meltafen.ProductsByFilterRepositoryFactory.newProductsByFilterRepository(
                            app.meltafen.ProductsByFilterGetterFactory.newProductsByFilterGetter(request, trackingInfo, performanceManager),
                            cache, networkScheduler),
                    app.meltafen.PercentOffProductsRepositoryFactory.newPercentOffProductsRepository(
                            app.meltafen.ProductsWithPercentOffGetterFactory.newProductsWithPercentOffGetter(request, trackingInfo,
                                    performanceManager), cache, networkScheduler),
                    new app.meltafen.ObveZaCardParser(priceModelMapper,
                            new app.meltafen.CarouselItemParser(new app.meltafen.ZoneAspectRatioMapper(new app.ids.ObveZaAspect())),
                            new app.meltafen.CarouselDefaults()),
                    provideErrorHandlerProvider.get(), networkScheduler, provideMainSchedulerProvider.get(),
                    provideConnectionBehaviorSubjectProvider.get(), provideFeatureTogglesHelperProvider.get());
            app.meltafen.CarouselInteractor interactor = new app.meltafen.CarouselInteractor(repository,
                    new app.meltafen.ObveZaScribeLogger(wfTrackingManager, trackingInfo, scribeTracker, provideScribeDependenciesProvider.get()));
            return new app.meltafen.ObveZaPresenter(interactor, provideErrorHandlerProvider.get(), priceFormatter, resources,
                    brickPaddingFactory, new DefaultStoreConfig(), new app.ui.countdown.ResourceCountdownTicker(resources),
                    provideMainSchedulerProvider.get(), priceModelMapper,
                    new app.price.component.PriceViewFactory(provideLocaleManagerProvider.get(), resources, priceFormatter,
                            new app.price.component.PriceTextFormatter(resources, new HtmlTextFormatter(), priceFormatter)),
                    new app.meltafen.CarouselPlaceholder());
        });
    }

    /**
     * The email acquisition gateway: its page tracker from its arguments, Smart Lock and the
     * customer lookup under one transaction, its router (privacy policy from the store's urls,
     * the password step through the sign-in navigator), and a presenter made once per retained
     * state over the interactor and the enrollment repository.
     */
    private void injectEmailAcquisitionGatewayFragment(EmailAcquisitionGatewayFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        SmartLockHelper smartLockInteractor = smartLockHelper(trackingInfo);
        instance.setTrackingInfo(trackingInfo);
        instance.setScribeTracker(EmailAcquisitionPresenterFactory.createPresenter(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get()));
        instance.router = new FragmentEmailAcquisitionRouter(instance, resources,
                new StoreUrls(provideNetworkConfigProvider.get(), provideLocaleManagerProvider.get()), smartLockInteractor,
                new SignInNavigatorImpl(new AuthFlowResolver()));
        instance.retainedStateClass = EmailAcquisitionPresenter.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            LocaleManager localeManager = provideLocaleManagerProvider.get();
            FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
            EmailAcquisitionGatewayRepository repository = new EmailAcquisitionGatewayRepository(
                    provideServiceLocatorProvider.get(), trackingInfo, provideNetworkSchedulerProvider.get(),
                    provideMainSchedulerProvider.get(), providePerformanceManagerProvider.get(), provideCookieStoreProvider.get());
            EmailAcquisitionInteractorImpl interactor = new EmailAcquisitionInteractorImpl(repository,
                    new WfEmailAcquisitionTracker(wfTrackingManager, () -> trackingInfo), featureTogglesHelper,
                    smartLockInteractor, provideCustomerInteractorProvider.get(), trackingInfo,
                    provideCustomerPreferencesProvider.get(), localeManager);
            return new EmailAcquisitionPresenter2(interactor, localeManager, application, resources,
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), featureTogglesHelper,
                    provideScribeDependenciesProvider.get());
        });
    }

    /**
     * The industry toggle dialog: a presenter made once per retained state, over its interactor,
     * the repository of its two requests and its tracker, all tracked under the transaction current
     * when the dialog attaches.
     */
    private void injectIndustryFragment(IndustryFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.wfTrackingManager = wfTrackingManager;
        instance.router = new IndustryToggleRouter(instance);
        instance.retainedStateClass = IndustryToggleModule.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new IndustryTogglePresenter(new IndustryToggleInteractor(
                new IndustryToggleRepository(resources, provideServiceLocatorProvider.get(), trackingInfo,
                        provideFeatureTogglesHelperProvider.get(), provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get()),
                wfTrackingManager, provideCustomerStoreProvider.get(), resources, new IndustryToggleTracker(wfTrackingManager, trackingInfo),
                provideIndustryChangeNotifierProvider.get(), provideB2bScribeInfoProvider.get())));
    }

    /**
     * The support emails (the app's mail composer) that the feedback dialogs send.
     */
    private app.support.email.EmailSender emailSender(Resources resources, WfTrackingManager wfTrackingManager) {
        return new app.support.email.EmailComposer(new app.support.email.EmailBodyGenerator(provideCustomerStoreProvider.get(), resources,
                wfTrackingManager, provideBuildConfigProvider.get(), provideLocaleManagerProvider.get()),
                new app.support.email.SubjectGenerator(resources, provideBuildConfigProvider.get()), applicationProvider.get(), resources);
    }

    /**
     * The account tab's quick service dialog (app trouble, a question about an order, feedback): its router over the
     * basket and the support emails, and a presenter made once per retained state over its interactor and tracker.
     */
    private void injectFeedbackDialog(app.feedback.stackdialog.FeedbackDialog instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.wfTrackingManager = wfTrackingManager;
        instance.router = new app.feedback.stackdialog.FeedbackRouterImpl(instance, provideBasketRepositoryProvider.get(),
                emailSender(resources, wfTrackingManager));
        instance.retainedStateClass = app.feedback.stackdialog.FeedbackScreen.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.feedback.stackdialog.FeedbackPresenterImpl(
                new app.feedback.stackdialog.FeedbackInteractorImpl(),
                new app.feedback.stackdialog.FeedbackTrackerImpl(wfTrackingManager, trackingInfo, resources)));
    }

    /**
     * The troubleshooting dialog of an order question: its router over the support emails and the orders screen, and
     * a presenter made once per retained state over the interactor that reads the customer and the login state.
     */
    private void injectTroubleshootFeedbackDialog(d.a.feedback.troubleshoot.FeedbackDialog instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.wfTrackingManager = wfTrackingManager;
        instance.router = new d.a.feedback.troubleshoot.FeedbackRouterImpl(emailSender(resources, wfTrackingManager), instance,
                new app.navigation.MyOrdersNavigatorImpl(resources));
        instance.retainedStateClass = d.a.feedback.troubleshoot.FeedbackBasePresenter.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new d.a.feedback.troubleshoot.FeedbackPresenterImpl(
                new d.a.feedback.troubleshoot.FeedbackInteractorImpl(resources, provideCustomerStoreProvider.get(),
                        provideLoginStateProvider.get()),
                new d.a.feedback.troubleshoot.FeedbackTrackerImpl(wfTrackingManager, trackingInfo)));
    }

    /**
     * The credit account application's exit dialog: its router over the dialog and a presenter made
     * once per retained state over its interactor and tracker, tracked under the transaction current
     * when the dialog attaches.
     */
    private void injectCyletraExitDialogFragment(cyletra.exitdialog.ExitDialogFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.wfTrackingManager = wfTrackingManager;
        instance.router = new cyletra.exitdialog.ExitDialogRouterImpl(instance);
        instance.retainedStateClass = cyletra.exitdialog.ExitDialogPresenterHost.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new cyletra.exitdialog.ExitDialogPresenterImpl(
                new cyletra.exitdialog.ExitDialogInteractorImpl(), resources,
                new cyletra.exitdialog.ExitDialogTrackerImpl(wfTrackingManager, trackingInfo)));
    }

    /**
     * The store card application's exit dialog, which its steps' routers show on back: its router dismisses it or
     * leaves the step, and a presenter made once per retained state over its interactor.
     */
    private void injectCardExitDialogFragment(app.payment.exit.ExitDialogFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        instance.wfTrackingManager = provideWfTrackingManagerProvider.get();
        instance.router = new app.payment.exit.ExitDialogRouterImpl(instance);
        instance.retainedStateClass = app.payment.exit.ExitDialogScreen.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.payment.exit.ExitDialogPresenterImpl(
                new app.payment.exit.ExitDialogInteractor(), resources));
    }

    /**
     * The approved credit account's close-account modal: its router over the modal and a presenter
     * made once per retained state over its interactor, whose repository sends the close request on
     * the network scheduler for the transaction current when the modal attaches, and its tracker.
     */
    private void injectCyletraCloseAccountModalFragment(com.eldaza.cyletra.application.approval.modal.CyletraCloseAccountModalFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = app.cyletra.approval.close.CloseAccountModalTrackingFactory.createTrackingEvent(instance, wfTrackingManager);
        instance.router = new app.cyletra.approval.close.CloseAccountRouterImpl(instance);
        instance.retainedStateClass = app.cyletra.approval.close.CloseAccountPresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.cyletra.approval.close.CloseAccountPresenterImpl(
                new app.cyletra.approval.close.CloseAccountInteractorImpl(new app.cyletra.approval.close.CloseAccountRepositoryImpl(
                        provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                        (NetworkConfig) provideNetworkConfigProvider.get(), provideServiceLocatorProvider.get(), trackingInfo)),
                resources, new app.cyletra.approval.close.CloseAccountTracker2(wfTrackingManager, trackingInfo)));
    }

    /**
     * The credit account's offer drawer that the order review opens: its router over the drawer, and a presenter made
     * once per retained state over the offers' interactor (the basket's offers the review handed on), whose repository
     * applies the chosen plan or promo and reloads the basket into the review's basket, in the holder that cart and
     * checkout share (the review reloads its own basket when the drawer completes), and its tracker, all under the drawer's transaction.
     */
    private void injectCyletraOfferModalFragment(com.eldaza.cyletra.modal.CyletraOfferModalFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = app.cyletra.offer.OfferModalTrackingFactory.createTrackingEvent(instance, wfTrackingManager);
        instance.trackingInfo = trackingInfo;
        instance.router = new app.cyletra.offer.CyletraOfferModalRouter(instance);
        instance.retainedStateClass = app.cyletra.offer.CyletraBenefitsViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            LocaleManager localeManager = provideLocaleManagerProvider.get();
            app.navigation.FragmentNavigator cartShim = new app.navigation.FragmentNavigator(resources, application,
                    new DeeplinkUrls(new DeepLinkStrings(resources)), new app.registry2.RegistryItemEvents(), new DefaultStoreConfig(),
                    new HtmlTextFormatter());
            app.cyletra.offer.CyletraOfferModalRepository repository = new app.cyletra.offer.CyletraOfferModalRepository(
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), provideServiceLocatorProvider.get(),
                    resources, new PriceFormatter(resources, new DefaultStoreConfig()), localeManager, cartShim,
                    provideFeatureTogglesHelperProvider.get(), provideLoginStateProvider.get(), lastBasketHolderProvider.get(),
                    trackingInfo, new DefaultStoreConfig());
            return new app.cyletra.offer.CyletraBenefitsPresenterImpl(new app.cyletra.offer.CyletraBenefitsInteractorImpl(
                    instance.getCyletraBenefitsDataModel$jossandmain(), repository,
                    new app.cyletra.offer.CyletraOfferModalTracker(wfTrackingManager, trackingInfo)),
                    resources, new cyletra.disclosure.DisclosureFormatter(),
                    new app.loading.SpinnerLottieView(instance.requireContext(), "spinner.json"));
        });
    }

    /**
     * The camera permission primer: its router over the drawer, and a presenter made once per
     * retained state over its interactor (the primer's stored answer, its texts, its tracker).
     */
    private void injectXrPermissionDrawerFragment(com.eldaza.xrpermission.XrPermissionDrawerFragment instance) {
        Application application = applicationProvider.get();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.router = new app.databinding13.XrPermissionRouterImpl(instance);
        instance.retainedStateClass = app.databinding13.XrPermissionViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.databinding13.XrPermissionPresenterImpl(
                new app.databinding13.XrPermissionInteractorImpl(new app.permission.primer.XrPreferenceStore(application),
                        application.getResources(), new app.databinding13.XrPermissionTrackerImpl(wfTrackingManager, trackingInfo))));
    }

    /**
     * The AR screen: its tracker, its presenter, and its host, the view-in-room entry point, whose subcomponent
     * makes the camera view over the feature's presenter, interactor (the add-to-cart steps, the scene's capture),
     * the 3D model repository (the model file fetched into the cache) and the review router.
     */
    private void injectXrFragment(com.eldaza.extendedreality.core.XrFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.tracker = new app.melvolix.model.XrPermissionTracker(wfTrackingManager, trackingInfo);
        app.melvolix.model.XrPresenterImpl xrPresenter = new app.melvolix.model.XrPresenterImpl(
                new app.melvolix.model.XrInteractorImpl(), instance.tracker);
        instance.xrPresenter = xrPresenter;
        instance.featureHostInfo = new app.melvolix.MelvoLixEntryPoint(new app.injection.marker.subcomponents.vir3d.ui.Vir3dSubcomponentBuilder(() -> {
            app.melvolix.MelvoLixTrackerImpl tracker = new app.melvolix.MelvoLixTrackerImpl(wfTrackingManager, trackingInfo);
            app.melvolix.MelvoLixReviewRouter router = new app.melvolix.MelvoLixReviewRouter(instance.getEldazaFragmentManager(),
                    zipCodeConfirmation(instance.getActivity(), resources, trackingInfo));
            PriceFormatter priceFormatter = new PriceFormatter(resources, new DefaultStoreConfig());
            app.melvolix.MelvoLixPresenterImpl interactor = new app.melvolix.MelvoLixPresenterImpl(router,
                    new com.eldaza.melvolix.ViR3dRepository(new app.ar.model.ProductModelRepository(application.getCacheDir(), application,
                            new app.ar.model.GlbProcessor(application), provideNetworkSchedulerProvider.get())),
                    addToCartInteractor(application, serviceLocator), tracker, resources, priceFormatter, provideLoginStateProvider.get(),
                    new app.screenshot.capture.CaptureScreenshotUseCase(new app.screenshot.capture.ScreenshotManager(
                            new app.screenshot.capture.GenerateFileNameUseCase(), new app.screenshot.capture.SaveBitmapToDiskUseCase())),
                    new app.screenshot.capture.ScreenshotConfig());
            return new app.melvolix.MelvoLix3dView(instance.requireContext(),
                    new app.melvolix.MelvoLixPresenter2(interactor, xrPresenter, tracker, trackingInfo), router, instance, priceFormatter,
                    featureTogglesHelper, new app.ar.planes.FeatureToggleSubscriber(), new app.ar.planes.PlaneRenderer(
                            new app.ar.planes.PlaneMaterialProvider(application), new app.ar.planes.PlaneTypeMapper(),
                            new app.ar.planes.NoOpPlaceholder()), new app.permission.primer.XrPermissionPrimerStore(application),
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), Schedulers.computation(),
                    new app.navigation.DalbeBexBottomSheet(), tracker);
        }), new app.ar.ArFeatureChecker(new app.ar.support.ArCoreSupport(application), provideLibraRepositoryProvider.get(),
                featureTogglesHelper));
    }

    /**
     * The AR review: the zip code dialog as its add-to-cart router, and a presenter made once per retained state
     * over the review interactor (the add-to-cart steps, the picture's blur, cache file and gallery save) for the
     * fragment's product, add-to-cart model and picture.
     */
    private void injectMelvoLixReviewFragment(com.eldaza.eldaza.melvolix.main.review.MelvoLixReviewFragment instance) {
        Application application = applicationProvider.get();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        Scheduler main = provideMainSchedulerProvider.get();
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.priceFormatter = new PriceFormatter(application.getResources(), new DefaultStoreConfig());
        instance.melvoLixShim = new app.navigation.DalbeBexBottomSheet();
        instance.localeManager = provideLocaleManagerProvider.get();
        instance.router = zipCodeConfirmation(instance.getActivity(), application.getResources(), trackingInfo);
        instance.retainedStateClass = app.melvolix.review.MelvoLixReviewViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            app.melvolix.review.MelvoLixTracker tracker = new app.melvolix.review.MelvoLixTracker(wfTrackingManager, trackingInfo);
            app.melvolix.model.ProductInfo product = app.melvolix.review.ReviewDataModelFactory.provideMelvoLixDataModel(instance);
            return new app.melvolix.review.ReviewPresenter(app.melvolix.review.ReviewInteractorFactory.newInstance(
                    addToCartInteractor(application, provideServiceLocatorProvider.get()), instance.getAddToCartDataModel(),
                    new app.ar.planes.FeatureToggleSubscriber(), tracker, product, provideLoginStateProvider.get(),
                    new app.melvolix.save.BlurController(Schedulers.computation(), main),
                    new app.melvolix.save.CacheFileController(provideNetworkSchedulerProvider.get(), main),
                    new app.melvolix.save.GalleryImageSaver(provideNetworkSchedulerProvider.get(), main),
                    provideFeatureTogglesHelperProvider.get()),
                    tracker, trackingInfo, product, app.melvolix.review.MelvoLixReviewModelProvider.resolveReviewModel(instance));
        });
    }

    /**
     * The build-your-order screen: its page tracker, the product it was opened for (the retained
     * state's), a router that shows the cart or the warranty questions through the warranty cart
     * navigator, and a presenter made once per retained state over its interactor, the
     * build-your-order requests (the product's services, the basket, the chosen services) and the
     * add-to-cart steps.
     */
    private void injectBelbeTiaFragment(com.eldaza.belbetia2.BelbeTiaFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = new ScribePageTracker(instance.getArguments(), provideScribeNetworkManagerProvider.get(),
                provideGsonProvider.get());
        instance.setScribeTracker(scribeTracker);
        instance.setBrickPaddingFactory(new BrickPaddingFactory());
        dagger.Lazy<app.byo.model.RetainedStateDataModel> retainedState =
                DoubleCheck.lazy(() -> d.a.belbetia.RetainedStateProvider.getRetainedState(instance));
        instance.router = new d.a.belbetia.BelbeTiaRouter(instance,
                zipCodeConfirmation(instance.getActivity(), resources, trackingInfo),
                retainedState, new app.navigation.WarrantyCartNavigator(resources, new CartFragmentFactory()));
        instance.retainedStateClass = d.a.belbetia.BelbeTiaViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            Scheduler mainScheduler = provideMainSchedulerProvider.get();
            addtocart.ZipCodeTracker atcTracker = new addtocart.ZipCodeTrackingReporter(wfTrackingManager,
                    new app.ar.ArFeatureChecker(new app.ar.support.ArCoreSupport(application), provideLibraRepositoryProvider.get(),
                            featureTogglesHelper));
            addtocart.ZipCodeRepository atcRepository = new addtocart.AddToCartRemoteDataSource(zipCodeApi(serviceLocator), atcTracker,
                    provideBasketRepositoryProvider.get(), networkScheduler, mainScheduler, resources,
                    new ErrorResponseParser(provideGsonProvider.get()), featureTogglesHelper);
            addtocart.AddToCartPresenter addToCartInteractor = new addtocart.AddToCartPresenter(atcTracker, atcRepository, resources,
                    provideBasketRepositoryProvider.get(), provideAddToCartCallbacksProvider.get(), provideLoginStateProvider.get(),
                    provideAddToCartCompleteSourceProvider.get(), featureTogglesHelper, new belbetia.LargeAppliancesProductDataParser());
            d.a.belbetia.BelbeTiaInteractor interactor = new d.a.belbetia.BelbeTiaInteractor(
                    new d.a.belbetia.BelbeTiaPresenter3(serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BasketRequests.class),
                            d.a.belbetia.BelbeTiaRequestsFactory.provideBelbeTiaRequests(serviceLocator), mainScheduler, networkScheduler,
                            retainedState, trackingInfo),
                    atcRepository, addToCartInteractor, resources, retainedState, trackingInfo);
            return new d.a.belbetia.BelbeTiaPresenter(interactor, new PriceFormatter(resources, new DefaultStoreConfig()), resources,
                    retainedState, new HtmlTextFormatter(),
                    new d.a.belbetia.BelbeTiaTracker(wfTrackingManager, trackingInfo, scribeTracker, provideScribeDependenciesProvider.get()),
                    provideTrackingConfigProvider.get(), featureTogglesHelper, networkScheduler, mainScheduler,
                    provideScribeDependenciesProvider.get());
        });
    }

    /**
     * The build-your-order screen of the services sections (com.eldaza.belbetia): a router that opens the services'
     * information or closes to the cart through the warranty cart navigator, and a presenter made once per retained
     * state over its interactor, the order built from the screen's initial state, the basket request that sends the
     * chosen services, and its tracker.
     */
    private void injectBelbeTiaServicesFragment(com.eldaza.belbetia.BelbeTiaFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        PriceFormatter priceFormatter = new PriceFormatter(resources, new DefaultStoreConfig());
        instance.setBrickPaddingFactory(new BrickPaddingFactory());
        instance.router = new belbetia.BelbeTiaRouter2(instance,
                zipCodeConfirmation(instance.getActivity(), resources, trackingInfo),
                trackingInfo, new app.navigation.WarrantyCartNavigator(resources, new CartFragmentFactory()));
        instance.retainedStateClass = belbetia.BelbeTiaPresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            belbetia.BelbeTiaTracker2 tracker = new belbetia.BelbeTiaTracker2(wfTrackingManager, trackingInfo);
            belbetia.BelbeTiaPresenterImpl interactor = new belbetia.BelbeTiaPresenterImpl(
                    new belbetia.BelbeTiaStateFactory(() -> instance, () -> resources, () -> priceFormatter),
                    new belbetia.BelbeTiaRepository2(provideServiceLocatorProvider.get().getService(
                            com.eldaza.models.retrofit.networkcalls.BasketRequests.class),
                            provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get()),
                    tracker, trackingInfo);
            return new belbetia.BelbeTiaPresenter2(interactor, tracker, priceFormatter);
        });
    }

    /**
     * A service's help, opened from the build-your-order screen's sections: a presenter made once per retained state
     * over the interactor that publishes the text the screen handed the fragment.
     */
    private void injectServicesInformationHelpFragment(
            com.eldaza.belbetia.serviceinformation.ServicesInformationHelpFragment instance) {
        instance.router = new app.mvp.ViperRouter() { };
        instance.retainedStateClass = byo.warranty.WarrantyPresenterProvider.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new byo.warranty.WarrantyPresenterImpl(
                new byo.warranty.WarrantyInteractorImpl(DoubleCheck.lazy(instance::getDataModel$jossandmain))));
    }

    /**
     * A product's video player: its router over the player, and a presenter made once per retained
     * state over its interactor (progress read on the main scheduler), its tracker at the video's
     * location and the video's data model (the fragment's, else the retained initial state's).
     */
    private void injectPDPVideoPlayerFragment(com.eldaza.pdpvideoplayer.PDPVideoPlayerFragment instance) {
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.router = new app.ui.viewids.PdpVideoPlayerRouterImpl(instance);
        instance.retainedStateClass = app.ui.viewids.PdpVideoPlayerViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.ui.viewids.VideoPlayerPresenterImpl(
                new app.ui.viewids.PdpVideoPlayerInteractorImpl(provideMainSchedulerProvider.get()),
                new app.ui.viewids.PdpVideoTracker(wfTrackingManager, trackingInfo,
                        app.ui.viewids.PdpVideoLocationFactory.provideVideoLocation(instance)),
                app.ui.viewids.ProductVideoPlayerDataModelFactory.provideProductVideoPlayerDataModel(instance)));
    }

    /**
     * The credit account application's start modal: the transaction current when it attaches, its
     * router over the modal and a presenter made once per retained state over its interactor.
     */
    private void injectCyletraStartApplicationModalFragment(com.eldaza.cyletra.application.modal.CyletraStartApplicationModalFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        instance.setTrackingInfo(new TransactionToken(provideWfTrackingManagerProvider.get().getTransactionId()));
        instance.router = new app.cyletra.startmodal.StartApplicationModalRouterImpl(instance, resources);
        instance.retainedStateClass = app.cyletra.startmodal.StartApplicationModalPresenterBase.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.cyletra.startmodal.StartApplicationModalPresenterImpl(
                new app.cyletra.startmodal.StartApplicationModalInteractorImpl(), resources));
    }

    /**
     * The credit account application's personal information form: its router over the form (web
     * pages through the display-url navigator), and a presenter made once per retained state over
     * its interactor, whose repository loads the application's constants and the customer's data on
     * the network scheduler, and its tracker, tracked under the form's transaction.
     */
    private void injectCyletraPersonalInfoFragment(com.eldaza.cyletra.application.personalinfo.CyletraPersonalInfoFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        instance.router = new app.cyletra.personalinfo.PersonalInfoNavigatorImpl(instance, resources, new app.navigation.DisplayUrlNavigator2());
        instance.retainedStateClass = app.cyletra.personalinfo.PersonalInfoState.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.cyletra.personalinfo.PersonalInfoPresenterImpl(instance,
                new app.cyletra.personalinfo.PersonalInfoInteractorImpl(new app.cyletra.personalinfo.PersonalInfoRepositoryImpl(
                        provideServiceLocatorProvider.get(), provideNetworkConfigProvider.get(),
                        provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), resources)),
                resources, new app.cyletra.personalinfo.PersonalInfoTrackerImpl(wfTrackingManager,
                        app.cyletra.personalinfo.PersonalInfoTrackingFactory.createTrackingEvent(instance, wfTrackingManager))));
    }

    /**
     * The credit account application's address step: its router on to the income step and a
     * presenter made once per retained state over the interactor that edits the application's
     * address (as the personal information step handed it on) and the tracker of its taps.
     */
    private void injectCyletraAddressInfoFragment(com.eldaza.cyletra.application.addressinfo.CyletraAddressInfoFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        app.onboarding.model.ApplicationModel application = instance.getFullApplicationDataModel$jossandmain();
        instance.router = new app.cyletra.address.AddressInfoFragmentRouter(instance, application);
        instance.retainedStateClass = app.cyletra.address.AddressInfoState.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.cyletra.address.AddressPresenter(
                new app.cyletra.address.AddressInteractor(application), resources,
                new app.cyletra.address.AddressTracker(wfTrackingManager,
                        app.cyletra.address.AddressInfoTrackingFactory.createTrackingEvent(instance, wfTrackingManager))));
    }

    /**
     * The credit account application's income step: its router on to the employment step and a
     * presenter made once per retained state over the interactor that edits the application's
     * income and the tracker of its taps.
     */
    private void injectCyletraIncomeInfoFragment(com.eldaza.cyletra.application.incomeinfo.CyletraIncomeInfoFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        app.onboarding.model.ApplicationModel application = instance.getFullApplicationDataModel$jossandmain();
        instance.router = new app.cyletra.income.IncomeToEmploymentNavigator(instance, application);
        instance.retainedStateClass = app.cyletra.income.IncomeInfoStore.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.cyletra.income.IncomeInfoPresenterImpl(
                new app.cyletra.income.IncomeInfoInteractorImpl(application), resources,
                new app.cyletra.income.IncomeInfoTrackerImpl(wfTrackingManager,
                        app.cyletra.income.IncomeInfoTrackingFactory.createTrackingEvent(instance, wfTrackingManager))));
    }

    /**
     * The credit account application's employment step: its router on to the security step and a
     * presenter made once per retained state over the interactor that edits the application's
     * employment and the tracker of its taps.
     */
    private void injectCyletraEmploymentInfoFragment(com.eldaza.cyletra.application.employmentinfo.CyletraEmploymentInfoFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        app.onboarding.model.ApplicationModel application = instance.getFullApplicationDataModel$jossandmain();
        instance.router = new app.cyletra.employment.EmploymentInfoRouterImpl(instance, application);
        instance.retainedStateClass = app.cyletra.employment.EmploymentInfoState.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.cyletra.employment.EmploymentInfoPresenterImpl2(
                new app.cyletra.employment.EmploymentInfoPresenterImpl(application), resources,
                new app.cyletra.employment.EmploymentInfoTrackerImpl(wfTrackingManager,
                        app.cyletra.employment.EmploymentInfoTrackingFactory.createTrackingEvent(instance, wfTrackingManager))));
    }

    /**
     * The credit account application's security step: its router on to the review and a presenter
     * made once per retained state over the interactor that edits the application's security
     * question and the tracker of its taps.
     */
    private void injectCyletraSecurityInfoFragment(com.eldaza.cyletra.application.securityinfo.CyletraSecurityInfoFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        app.onboarding.model.ApplicationModel application = instance.getFullApplicationDataModel$jossandmain();
        instance.router = new app.cyletra.security.SecurityInfoNavigatorImpl(instance, application);
        instance.retainedStateClass = app.cyletra.security.SecurityInfoState.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.cyletra.security.SecurityInfoPresenterImpl(
                new app.cyletra.security.SecurityInfoInteractorImpl(application), resources,
                new app.cyletra.security.SecurityInfoTrackerImpl(wfTrackingManager,
                        app.cyletra.security.SecurityInfoTrackingFactory.createTrackingEvent(instance, wfTrackingManager))));
    }

    /**
     * The credit account application's review: the shop's host, its router (the steps to edit, the
     * two-factor page through the app's navigator, the decision's screens) and a presenter made once
     * per retained state over the interactor and the repository that asks for the two-factor page
     * and submits the application, tracked under the review's transaction.
     */
    private void injectCyletraReviewApplicationFragment(com.eldaza.cyletra.application.review.CyletraReviewApplicationFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        NetworkConfig2 networkConfig = provideNetworkConfigProvider.get();
        Gson gson = provideGsonProvider.get();
        instance.setNetworkConfig$jossandmain(networkConfig);
        app.onboarding.model.ApplicationModel model = instance.getFullApplicationDataModel$jossandmain();
        instance.router = new app.cyletra.review.ReviewApplicationNavigator(instance, model,
                new app.navigation.FragmentNavigator(resources, application, provideDeeplinkUrlsProvider.get(),
                        new app.registry2.RegistryItemEvents(), new DefaultStoreConfig(), new HtmlTextFormatter()),
                new app.navigation.DisplayUrlNavigator2());
        instance.retainedStateClass = app.cyletra.review.CyletraReviewState.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            TransactionToken trackingInfo = app.cyletra.review.ReviewApplicationTrackingFactory.createTrackingEvent(instance, wfTrackingManager);
            app.cyletra.review.ApplicationTracker tracker = new app.cyletra.review.ApplicationTracker(wfTrackingManager, trackingInfo);
            return new app.cyletra.review.LinkPresenterImpl(new app.cyletra.review.LinkInteractorImpl(
                    new app.cyletra.review.CyletraReviewPresenter(model, provideNetworkSchedulerProvider.get(),
                            provideMainSchedulerProvider.get(), networkConfig, provideServiceLocatorProvider.get(), trackingInfo, gson),
                    model, gson, resources, tracker), resources, tracker, provideLocaleManagerProvider.get(), networkConfig);
        });
    }

    /**
     * The credit account's approval: its router (the close-account drawer, back to the shop) and a
     * presenter made once per retained state over the interactor, the granted limit and its tracker.
     */
    private void injectCyletraApprovalFragment(com.eldaza.cyletra.application.approval.CyletraApprovalFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        instance.router = new app.cyletra.approval.CyletraApprovalPresenter(instance);
        instance.retainedStateClass = app.cyletra.approval.ApprovalState.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.cyletra.approval.ApprovalPresenterImpl(
                new app.cyletra.approval.ApprovalInteractorImpl(), resources,
                new app.cyletra.approval.ApprovalTracking(wfTrackingManager,
                        app.cyletra.approval.ApprovalTrackingFactory.createTrackingEvent(instance, wfTrackingManager)),
                instance.getSuccessDataModel$jossandmain(), new PriceFormatter(resources, new DefaultStoreConfig())));
    }

    /**
     * The credit account application's error screen: its router over the screen, and a presenter
     * made once per retained state over its interactor, the customer store, the error the screen
     * was opened with and its tracker, tracked under the screen's transaction.
     */
    private void injectCyletraErrorFragment(com.eldaza.cyletra.error.CyletraErrorFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        instance.router = new app.financing.error.ErrorRouterImpl(instance);
        instance.retainedStateClass = app.financing.error.ErrorDataModelHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.financing.error.ErrorViewPresenter(new app.financing.error.ErrorPresenterImpl(),
                resources, provideCustomerStoreProvider.get(), instance.getDataModel$jossandmain(),
                new app.financing.error.CyletraErrorTracker(wfTrackingManager,
                        app.financing.error.ErrorTrackingFactory.createTracking(instance, wfTrackingManager))));
    }

    /**
     * The credit account's activation screen, which the two-factor page's activation or failure opens: its router (the
     * account's activation page, the card linking page, back) and a presenter made once per retained state over its interactor.
     */
    private void injectCyletraAccountActivationFragment(com.eldaza.cyletra.activation.CyletraAccountActivationFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        instance.router = new cyletra.activation.ActivationRouterImpl(instance, new app.navigation.DisplayUrlNavigator2());
        instance.retainedStateClass = cyletra.activation.ActivationPresenterBase.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new cyletra.activation.ActivationPresenterImpl(
                new cyletra.activation.ActivationInteractorImpl(), resources));
    }

    /**
     * The gateway's email confirmation: its transaction, its router (the email app) and a
     * presenter made once per retained state over the interactor that tracks its taps.
     */
    private void injectEmailConfirmationFragment(EmailConfirmationFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.setTrackingInfo(trackingInfo);
        instance.router = new EmailConfirmationRouterImpl(instance, resources);
        instance.retainedStateClass = EmailConfirmationPresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new EmailConfirmationPresenterImpl(
                new EmailConfirmationInteractorImpl(new EmailConfirmationTrackerImpl(wfTrackingManager, () -> trackingInfo)),
                resources));
    }

    /**
     * The enter-email screen: its page tracker from its arguments, its login session (a new one on
     * the normal path when it holds none), the login state and customer it reads as it starts and
     * ends, Smart Lock, its router (back to the main screen through the onboarding navigation) and
     * a presenter made once per retained state over the account check.
     */
    private void injectEnterEmailFragment(EnterEmailFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        LoginSession dataModel = EnterEmailDataModelFactory.provideEnterEmailDataModel(instance);
        TrackablePage scribeTracker = EnterEmailTrackerFactory.provideEnterEmailTracker(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        SmartLockHelper smartLockInteractor = smartLockHelper(trackingInfo);
        instance.setScribeTracker(scribeTracker);
        instance.setBrickPaddingFactory(new BrickPaddingFactory());
        instance.setLoginStateProvider(provideLoginStateProvider.get());
        instance.setCustomerProvider(provideCustomerStoreProvider.get());
        instance.router = new EnterEmailRouterImpl(instance, resources, smartLockInteractor, dataModel, new ScribeNavigation(),
                scribeTracker);
        instance.retainedStateClass = EnterEmailPresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
            EmailTracker tracker = new EmailTracker(dataModel, trackingInfo, scribeTracker, wfTrackingManager,
                    provideMainSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
            SignInPresenterImpl interactor = new SignInPresenterImpl(dataModel, tracker, provideCustomerInteractorProvider.get(),
                    smartLockInteractor, new SmsEnrollmentHelper(featureTogglesHelper), new AuthFlowResolver(), featureTogglesHelper);
            return new EnterEmailPresenter(dataModel, resources, interactor, tracker, provideNetworkSchedulerProvider.get(),
                    provideMainSchedulerProvider.get(), featureTogglesHelper, provideScribeDependenciesProvider.get());
        });
    }

    /**
     * The product interstitial: its page tracker stands between the page it was opened from (read
     * from its arguments) and the product page, its tracking token is that tracker's transaction,
     * its router opens either product page on the activity's fragment manager, and a presenter
     * made once per retained state runs the product data fetch (a fresh request each time,
     * measured under the tracker's transaction) paired with the new product page toggle.
     */
    private void injectPDPInterstitialFragment(PDPInterstitialFragment instance) {
        InterstitialPage scribeTracker = new InterstitialPage(provideScribeNetworkManagerProvider.get(),
                new ScribePageTracker(instance.getArguments(), provideScribeNetworkManagerProvider.get(), provideGsonProvider.get()));
        instance.setScribeTracker(scribeTracker);
        instance.trackingInfo = new TransactionToken(scribeTracker.getTransactionId());
        instance.router = new PdpInterstitialRouterImpl(new DefaultInstanceFactory(new PdpFragmentFactory()),
                (EldazaFragmentManager) instance.requireActivity(), new NoOpLinkHandler(), scribeTracker);
        instance.retainedStateClass = PdpInterstitialPresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            Scheduler mainScheduler = provideMainSchedulerProvider.get();
            CachedRepository<PDPProductDataRequestParams, WFResponse<GraphQLResponse>> productData = new CachedRepository<>(
                    new PdpProductDataGetter(provideServiceLocatorProvider.get().getService(GraphQLRequests.class), scribeTracker,
                            providePerformanceManagerProvider.get()),
                    provideTimedCacheProvider.get(), networkScheduler, CacheDurations.INSTANCE.getZero());
            PdpInterstitialRepositoryImpl repository = new PdpInterstitialRepositoryImpl(productData, new PDPProductRequestParser(),
                    provideFeatureTogglesHelperProvider.get(), provideErrorHandlerProvider.get(), networkScheduler, mainScheduler,
                    provideConnectionBehaviorSubjectProvider.get());
            return new PdpInterstitialPresenterImpl(new PdpInterstitialInteractorImpl(repository, instance.getFragmentData(),
                    new PDPProductRequestMapper()), provideErrorHandlerProvider.get(), networkScheduler, mainScheduler);
        });
    }

    /**
     * The new product page: its page tracker from its arguments, its tracking token that
     * tracker's transaction, and the page's own component (app.pdp.sections.PdpPageComponent) over
     * the page actions (ProductNavigator3) and the host's services, some of which (the inventory
     * store, the add-to-cart data source, the quantity manager) are made over the page's caches. The
     * component's sections view, router delegate and presenter become the page's; the presenter is
     * made once per retained state.
     */
    private void injectPDPFragment(com.eldaza.pdp.newarch.impl.PDPFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
        TrackablePage scribeTracker = pdp.di.ScribeTrackerFactory.newInstance(instance, provideScribeNetworkManagerProvider.get(),
                provideGsonProvider.get());
        TransactionToken trackingInfo = new TransactionToken(scribeTracker.getTransactionId());
        instance.setScribeTracker(scribeTracker);
        instance.trackingInfo = trackingInfo;
        EldazaFragmentManager fragmentManager = (EldazaFragmentManager) instance.requireActivity();
        app.navigation.ProductNavigator3 pageActions = new app.navigation.ProductNavigator3(application,
                new StoreUrls(provideNetworkConfigProvider.get(), provideLocaleManagerProvider.get()),
                new BrowseFragmentFactory(provideFeatureTogglesHelperProvider.get()), resources,
                new app.core.xrpermission.XrPermissionFlow());
        app.pdp.sections.PdpPageComponent page = new app.pdp.sections.PdpPageComponent(instance, fragmentManager, pageActions,
                instance.getConfig(), new PermissionHelper(),
                component -> pdpGeneralProvisions(instance, component, scribeTracker, trackingInfo, serviceLocator),
                provideScribeDependenciesProvider.get(), provideDeviceIdentityProvider.get(), provideBasketRepositoryProvider.get(),
                swatchSelectionListener(application, serviceLocator, trackingInfo));
        instance.sectionsView = page.getView();
        instance.router = page.getRouter();
        instance.retainedStateClass = app.pdp.sections.SectionDataList.class;
        instance.presenterLazy = DoubleCheck.lazy(page::getPresenter);
    }

    /**
     * The host's services that the product page's sections are handed: the app's own, and those
     * made over the page's caches (the inventory store, which fetches the product's delivery and
     * stock for the page's state, the add-to-cart data source over it, and the quantity manager).
     */
    private app.pdp.addtocart.PdpGeneralProvisionsDataModel pdpGeneralProvisions(com.eldaza.pdp.newarch.impl.PDPFragment fragment,
            app.pdp.sections.PdpPageComponent page, TrackablePage scribeTracker, TransactionToken trackingInfo,
            ServiceLocator serviceLocator) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
        Scheduler mainScheduler = provideMainSchedulerProvider.get();
        ErrorHandler errorHandler = provideErrorHandlerProvider.get();
        PerformanceManager performanceManager = providePerformanceManagerProvider.get();
        TimedCache timedCache = provideTimedCacheProvider.get();
        LocaleManager localeManager = provideLocaleManagerProvider.get();
        GraphQLRequests graphQLRequests = serviceLocator.getService(GraphQLRequests.class);
        com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests productAndPdpRequests =
                serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests.class);
        PriceFormatter priceFormatter = new PriceFormatter(resources, new DefaultStoreConfig());
        HtmlTextFormatter stringUtil = new HtmlTextFormatter();
        app.permission.primer.XrPermissionPrimerStore xrPreferencesStore = new app.permission.primer.XrPermissionPrimerStore(application);
        outofstock.recommendations.OutOfStockRecommendationsFetcher outOfStockRepository =
                new outofstock.recommendations.OutOfStockRecommendationsFetcherImpl(networkScheduler, mainScheduler,
                        provideConnectionBehaviorSubjectProvider.get(),
                        app.pdp.visuallysimilar.outofstock.state.OosRepoFactory.create(
                                new app.pdp.visuallysimilar.outofstock.network.VisuallySimilarOutOfStockItemsGetter(graphQLRequests,
                                        trackingInfo, performanceManager), timedCache, networkScheduler),
                        errorHandler);
        app.pdp.inventory.delivery.PdpDeliveryInventoryManager inventoryManager = new app.pdp.inventory.delivery.PdpDeliveryInventoryManager(
                pdp.di.ProductDataModelFactory.newInstance(stringUtil, featureTogglesHelper, localeManager, resources, priceFormatter,
                        new app.pdp.sections.PdpPackageMarker(), provideBuildConfigProvider.get(), page.getProductResponseCache(),
                        page.getPdpProductResponseCache(), page.getGraphQLProductResponseCache(), provideDeviceIdentityProvider.get()),
                new app.pdp.sections.PdpPackageMarker(), page.getKitResponseCache(), outOfStockRepository, page.getProductDataBinder(),
                page.getConfigCache(), page.getProductResponseCache(), page.getGraphQLProductResponseCache(), page.getStateCache(),
                page.getProductCache(), page.getWellarexDataModel(),
                pdp.di.InventoryGetterProvider.newInstance(new app.pdp.inventory.delivery.WellaRexRepository(productAndPdpRequests,
                        trackingInfo), timedCache, networkScheduler),
                errorHandler, provideConnectionBehaviorSubjectProvider.get(), networkScheduler, mainScheduler,
                provideCustomerStoreProvider.get(), new app.pdp.transform.SessionDataMapper());
        return new app.pdp.addtocart.PdpGeneralProvisionsDataModel(
                xrPreferencesStore,
                new com.eldaza.pdp.newarch.impl.camera.PDPCameraPreviewManagerImpl(xrPreferencesStore,
                        handler -> new app.pdp.camera.CameraPreview(application, handler), android.os.HandlerThread::new,
                        android.os.Handler::new, fragment.getLifecycle()),
                graphQLRequests,
                provideBuildConfigProvider.get(),
                new DefaultStoreConfig(),
                featureTogglesHelper,
                trackingInfo,
                provideWfTrackingManagerProvider.get(),
                new app.ar.ArFeatureChecker(new app.ar.support.ArCoreSupport(application), provideLibraRepositoryProvider.get(),
                        featureTogglesHelper),
                mainScheduler,
                networkScheduler,
                Schedulers.computation(),
                performanceManager,
                priceFormatter,
                stringUtil,
                resources,
                provideLoginStateProvider.get(),
                addToCartInteractor(application, serviceLocator),
                new app.pdp.sections.BasketItemAdder(inventoryManager, page.getProductResponseCache(), page.getStateManager(),
                        new app.pdp.transform.ProductStateMapper(provideDeviceIdentityProvider.get().isTablet(), page.getStateProduct(),
                                page.getObservableState().getWarranty(), page.getObservableState().getAssembly()),
                        new app.pdp.transform.WellarexProductMapper(page.getWellarexDataModel())),
                zipCodeConfirmation(fragment.getActivity(), resources, trackingInfo),
                localeManager,
                optionChangeRelay(),
                provideCustomerStoreProvider.get(),
                provideApiClientProvider.get(),
                errorHandler,
                provideConnectionBehaviorSubjectProvider.get(),
                timedCache,
                java.util.Locale.getDefault(),
                productAndPdpRequests,
                scribeTracker,
                new app.locale.TelephonyChecker(application.getPackageManager()),
                application,
                inventoryManager,
                sfListsService(),
                provideLibraRepositoryProvider.get(),
                outOfStockRepository,
                new d.a.z.a.s.quantity.QuantityManagerImpl(page.getWellarexDataModel(), page.getProductCache(), page.getStateCache(),
                        page.getStateManager(), inventoryManager),
                new app.pricing.calc.ProductPriceCalculator(stringUtil, resources, priceFormatter, localeManager,
                        new app.pricing.calc.PdpPriceCalculatorImpl(featureTogglesHelper, pdp.di.GraphQLCachedFetcherFactory.newInstance(
                                new app.pricing.calc.PdpProductPricesGetter(graphQLRequests, trackingInfo, performanceManager), timedCache,
                                networkScheduler), errorHandler, mainScheduler, networkScheduler, provideConnectionBehaviorSubjectProvider.get(),
                                performanceManager)),
                inventoryManager,
                new BrickPaddingFactory(),
                provideBrareFenRelayProvider.get(),
                serviceLocator,
                fragment.getConfig().getRegistry());
    }

    /**
     * The password step of sign-in or registration: its page tracker from its arguments, its
     * router (the onboarding screens it opens), and a presenter made once per retained state over
     * the sign-in/register interactor (the customer calls, smart lock, SMS and biometric enrollment
     * routing) with the legal text of the register form.
     */
    private void injectSignInRegisterFragment(com.eldaza.login.signinregister.SignInRegisterFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = app.login.signin.SignInRegisterTrackerFactory.provideSignInRegisterTracker(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.router = new app.login.signin.SignInRegisterPresenter2(instance, resources, new ScribeNavigation(), scribeTracker);
        instance.retainedStateClass = app.login.signin.SignInRegisterViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
            WebAuthnController biometricInteractor = provideWebAuthnControllerProvider.get();
            app.login.signin.model.LoginFlowState dataModel =
                    app.login.signin.SignInRegisterDataModelFactory.provideSignInRegisterDataModel(instance);
            login.forgotpassword2.ForgotPasswordDataModel forgotPasswordDataModel =
                    app.login.signin.SignInRegisterForgotPasswordFactory.provideForgotPasswordDataModel(instance);
            app.main.login.common.LegalTextBuilder legalTextHelper = app.login.signin.SignInRegisterPresenterFactory
                    .provideSignInRegisterPresenter(instance, resources, new HtmlTextFormatter(),
                            new StoreUrls(provideNetworkConfigProvider.get(), provideLocaleManagerProvider.get()),
                            new ScribeNavigation(), scribeTracker);
            app.login.signin.LoginTrackingPresenter tracker = new app.login.signin.LoginTrackingPresenter(trackingInfo,
                    scribeTracker, wfTrackingManager, provideMainSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
            app.login.signin.SignInRegisterInteractor interactor = new app.login.signin.SignInRegisterInteractor(
                    instance.requireActivity(), dataModel, biometricInteractor, provideBiometricStateHolderProvider.get(),
                    provideCustomerInteractorProvider.get(), provideCustomerStoreProvider.get(), tracker,
                    smartLockHelper(trackingInfo), provideLocaleManagerProvider.get(), legalTextHelper, trackingInfo,
                    new SmsEnrollmentHelper(featureTogglesHelper),
                    new app.login.biometric.enrollment.BiometricEnrollmentPresenter(
                            new app.biometric2.BiometricEnrollmentHelper(biometricInteractor, featureTogglesHelper)),
                    forgotPasswordDataModel, fenbenorTrackingManager(application), resources);
            return new app.login.signin.SignInRegisterPresenter(dataModel, biometricInteractor, interactor, tracker, resources,
                    legalTextHelper, forgotPasswordDataModel, new app.loading.SpinnerLottieView(instance.requireContext(), "spinner.json"),
                    provideDeviceIdentityProvider.get(), provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                    featureTogglesHelper, provideScribeDependenciesProvider.get());
        });
    }

    /**
     * The robot check the sign-in screen opens when the server asks for a reCAPTCHA: its page tracker, the tracker
     * of its events, its router (back to the sign-in screen with the token), and a presenter made once per retained
     * state over the interactor and the Play services check of the fragment's activity.
     */
    private void injectRecaptchaFragment(com.eldaza.login.recaptcha.RecaptchaFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = login.recaptcha.RecaptchaTrackerFactory.provideRecaptchaTracker(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        login.recaptcha.RecaptchaTracker tracker = new login.recaptcha.RecaptchaTracker(trackingInfo, scribeTracker,
                wfTrackingManager, provideMainSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.setTracker$jossandmain(tracker);
        login.recaptcha.RecaptchaRouterImpl router = new login.recaptcha.RecaptchaRouterImpl(instance, resources,
                new ScribeNavigation(), scribeTracker);
        instance.router = router;
        instance.retainedStateClass = login.recaptcha.RecaptchaViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new login.recaptcha.RecaptchaPresenterImpl(resources,
                new login.recaptcha.RecaptchaInteractorImpl(tracker, new login.recaptcha.RecaptchaRepositoryImpl(
                        instance.requireActivity()), router, resources),
                provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                provideFeatureTogglesHelperProvider.get(), provideScribeDependenciesProvider.get()));
    }

    /**
     * The forgot-password screen (the sign-in screen's trouble signing in): its page tracker, its
     * router, and a presenter made once per retained state over the reset options of the data
     * model the sign-in screen handed it.
     */
    private void injectForgotPasswordFragment(com.eldaza.login.forgotpassword.ForgotPasswordFragment instance) {
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = login.forgotpassword.ForgotPasswordTrackerFactory.provideForgotPasswordTracker(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.router = new login.forgotpassword.ForgotPasswordRouterImpl(instance, scribeTracker);
        instance.retainedStateClass = login.forgotpassword.ForgotPasswordPresenterFactory.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new login.forgotpassword.ForgotPasswordPresenterImpl(
                new login.forgotpassword.ForgotPasswordInteractorImpl(instance.getForgotPasswordDataModel()),
                new login.forgotpassword.ForgotPasswordTrackerImpl(trackingInfo, scribeTracker, wfTrackingManager,
                        provideMainSchedulerProvider.get(), provideNetworkSchedulerProvider.get()),
                instance.getForgotPasswordDataModel(), applicationProvider.get().getResources(), provideNetworkSchedulerProvider.get(),
                provideMainSchedulerProvider.get(), provideFeatureTogglesHelperProvider.get(), provideScribeDependenciesProvider.get()));
    }

    /**
     * The SMS request screen (forgot password's texted code for a number not yet confirmed): its page tracker, its
     * router, and a presenter made once per retained state over the interactor, which confirms the number's last
     * digits through the customer calls before the code screen opens.
     */
    private void injectSMSRequestFragment(com.eldaza.login.sms.request.SMSRequestFragment instance) {
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = app.login.sms.request.RequestPresenterFactory.provideRequestPresenter(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.router = new app.login.sms.request.SmsRequestRouterImpl(instance, scribeTracker);
        instance.retainedStateClass = app.login.sms.request.SmsRequestPresenterProvider.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            app.login.sms.request.SmsTrackerImpl tracker = new app.login.sms.request.SmsTrackerImpl(trackingInfo, scribeTracker,
                    wfTrackingManager, provideMainSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
            return new app.login.sms.request.SmsRequestPresenterImpl(
                    new app.login.sms.request.SmsRequestInteractorImpl(tracker, provideCustomerInteractorProvider.get(),
                            instance.getSmsRequestDataModel()),
                    tracker, applicationProvider.get().getResources(), provideNetworkSchedulerProvider.get(),
                    provideMainSchedulerProvider.get(), provideFeatureTogglesHelperProvider.get(), provideScribeDependenciesProvider.get());
        });
    }

    /**
     * The SMS number confirmation (after a password sign-in, for a number not yet verified): its page tracker, its
     * router, and a presenter made once per retained state over the interactor, which opens the code screen, the
     * number's edit, or skips.
     */
    private void injectSMSConfirmationFragment(com.eldaza.login.sms.confirmation.SMSConfirmationFragment instance) {
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = app.login.sms.confirmation.ConfirmationPresenterFactory.providePresenter(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        app.login.sms.model.PhoneContact dataModel = app.login.sms.confirmation.ConfirmationDataModelFactory.provideEnrollmentDataModel(instance);
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.trackingInfo = trackingInfo;
        instance.router = new app.login.sms.confirmation.SmsConfirmationRouterImpl(instance, dataModel, scribeTracker);
        instance.retainedStateClass = app.login.sms.confirmation.SmsConfirmationPresenterProvider.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            app.login.sms.confirmation.SmsConfirmationTrackerImpl tracker = new app.login.sms.confirmation.SmsConfirmationTrackerImpl(
                    trackingInfo, scribeTracker, wfTrackingManager, provideMainSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
            return new app.login.sms.confirmation.SmsConfirmationPresenterImpl(
                    new app.login.sms.confirmation.SmsConfirmationInteractorImpl(tracker, provideCustomerInteractorProvider.get()),
                    dataModel, applicationProvider.get().getResources(), tracker, provideNetworkSchedulerProvider.get(),
                    provideMainSchedulerProvider.get(), provideFeatureTogglesHelperProvider.get(), provideScribeDependenciesProvider.get());
        });
    }

    /**
     * The SMS number entry (add or edit the number to enroll): its page tracker, its router, and a presenter made
     * once per retained state over the interactor, which opens the code screen for the number typed, or skips.
     */
    private void injectSMSEnrollmentFragment(com.eldaza.login.sms.enrollment.SMSEnrollmentFragment instance) {
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = app.sms.enrollment.EnrollmentPresenterFactory.provideEnrollmentPresenter(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        app.login.sms.model.PhoneContact dataModel = instance.getSmsEnrollmentDataModel();
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.router = new app.sms.enrollment.SmsPhoneRouterImpl(instance, dataModel, scribeTracker);
        instance.retainedStateClass = app.sms.enrollment.SmsPhonePresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            app.sms.enrollment.SmsPhoneTrackerImpl tracker = new app.sms.enrollment.SmsPhoneTrackerImpl(trackingInfo,
                    scribeTracker, wfTrackingManager, provideMainSchedulerProvider.get(), provideNetworkSchedulerProvider.get(), dataModel);
            return new app.sms.enrollment.SmsPhonePresenterImpl(
                    new app.sms.enrollment.SmsPhoneInteractor(tracker, dataModel, provideCustomerInteractorProvider.get()),
                    dataModel, applicationProvider.get().getResources(), tracker, provideNetworkSchedulerProvider.get(),
                    provideMainSchedulerProvider.get(), provideFeatureTogglesHelperProvider.get(), provideScribeDependenciesProvider.get());
        });
    }

    /**
     * The SMS code screen (forgot password's texted code, or a number's enrollment): its page tracker, its router,
     * and a presenter made once per retained state over the interactor, which sends the code as it is made and
     * signs in or saves the number with the code typed, through the customer calls.
     */
    /**
     * My orders: its page tracker, its navigator over the account screens' order actions, and a presenter made
     * once per retained state over the orders interactor, whose repository asks the order queries and whose
     * first page is kept in the orders cache.
     */
    private void injectMyOrdersFragment(com.eldaza.myaccount.core.myorders.MyOrdersFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = app.myorders.mvp.MyOrdersFragmentTrackerFactory.createTracker(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.setScribeTracker(scribeTracker);
        instance.customerProvider = provideCustomerStoreProvider.get();
        instance.trackingInfo = trackingInfo;
        instance.brickPaddingFactory = new BrickPaddingFactory();
        app.myorders.mvp.MyOrdersTracker tracker = new app.myorders.mvp.MyOrdersTracker(provideFeatureTogglesHelperProvider.get(),
                wfTrackingManager, trackingInfo, scribeTracker, provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get());
        instance.router = new app.myorders.mvp.MyOrdersNavigator(resources, instance, myAccountNavigator(application),
                tracker, scribeTracker);
        instance.retainedStateClass = app.myorders.mvp.MyOrdersRepositoryHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.myorders.mvp.OrdersPresenter(resources, tracker,
                new app.myorders.mvp.OrdersInteractor(tracker, new app.myorders.mvp.MyOrdersRepository(provideServiceLocatorProvider.get(), tracker,
                        provideMainSchedulerProvider.get(), provideNetworkSchedulerProvider.get(), scribeTracker),
                        provideFeatureTogglesHelperProvider.get(), new app.orders.cache.MyOrdersCache(provideGsonProvider.get(), application)),
                provideCustomerStoreProvider.get(), provideFeatureTogglesHelperProvider.get(), provideNetworkSchedulerProvider.get(),
                provideMainSchedulerProvider.get(), provideScribeDependenciesProvider.get()));
    }

    /**
     * My orders' filter: its back-navigation tracker and a presenter made once per retained state over the filter
     * interactor, which starts from the counts and choices that my orders opened it with.
     */
    private void injectMyOrdersFilterFragment(com.eldaza.myaccount.core.myordersfilter.MyOrdersFilterFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.trackingInfo = trackingInfo;
        instance.brickPaddingFactory = new BrickPaddingFactory();
        myaccount.ordersfilter.mvp.OrdersFilterTrackerImpl tracker = new myaccount.ordersfilter.mvp.OrdersFilterTrackerImpl(trackingInfo, wfTrackingManager);
        instance.router = new myaccount.ordersfilter.mvp.OrdersFilterRouterImpl(instance);
        instance.retainedStateClass = myaccount.ordersfilter.mvp.OrdersFilterPresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new myaccount.ordersfilter.mvp.OrdersFilterPresenterImpl(resources, tracker,
                new myaccount.ordersfilter.mvp.OrdersFilterInteractor(resources, tracker, instance.initialState)));
    }

    /**
     * An order item's detail: its page tracker, its navigator over the account screens' order actions, and a
     * presenter made once per retained state over the item detail interactor, whose repository asks the order
     * item queries for the item the fragment was opened with.
     */
    private void injectItemDetailFragment(com.eldaza.myaccount.core.itemdetail.ItemDetailFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = app.itemdetail.ItemDetailTrackerFactory.createTracker(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.setScribeTracker(scribeTracker);
        instance.trackingInfo = trackingInfo;
        instance.brickPaddingFactory = new BrickPaddingFactory();
        app.itemdetail.ItemDetailTrackingPresenter tracker = new app.itemdetail.ItemDetailTrackingPresenter(
                provideFeatureTogglesHelperProvider.get(), wfTrackingManager, trackingInfo, scribeTracker,
                provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get());
        instance.router = new app.itemdetail.ItemDetailNavigator(resources, instance, myAccountNavigator(application),
                (NetworkConfig) provideNetworkConfigProvider.get());
        instance.retainedStateClass = app.itemdetail.ItemDetailPresenter.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.itemdetail.ItemDetailsPresenterImpl(resources, tracker,
                new app.itemdetail.ItemDetailsInteractorImpl(resources, trackingInfo, provideCustomerStoreProvider.get(), tracker,
                        new app.itemdetail.ItemDetailRepository(provideServiceLocatorProvider.get(), scribeTracker,
                                new d.a.e3.h.invoice.PDFInvoiceParser(application), tracker, instance.getOrderItemId(),
                                provideMainSchedulerProvider.get(), provideNetworkSchedulerProvider.get()),
                        provideFeatureTogglesHelperProvider.get(), addToCartInteractor(application, provideServiceLocatorProvider.get()),
                        provideNetworkConfigProvider.get()),
                provideFeatureTogglesHelperProvider.get(), provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                provideScribeDependenciesProvider.get()));
    }

    private void injectSMSVerificationFragment(com.eldaza.login.sms.verification.SMSVerificationFragment instance) {
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = app.login.sms.VerificationPresenterFactory.provideVerificationPresenter(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.router = new app.login.sms.SmsVerifyNavigator(instance, scribeTracker);
        instance.retainedStateClass = app.login.sms.SmsVerifyBaseFragment.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            app.auth.smsverify.model.SmsVerifyDataModel dataModel = instance.getSmsVerifyDataModel();
            app.login.sms.SmsVerifyTracker tracker = new app.login.sms.SmsVerifyTracker(trackingInfo, scribeTracker, wfTrackingManager,
                    provideMainSchedulerProvider.get(), provideNetworkSchedulerProvider.get(), dataModel);
            return new app.login.sms.SmsVerifyPresenter(
                    new app.login.sms.SmsVerifyInteractorImpl(provideCustomerInteractorProvider.get(), trackingInfo, dataModel, tracker),
                    tracker, applicationProvider.get().getResources(), dataModel, provideNetworkSchedulerProvider.get(),
                    provideMainSchedulerProvider.get(), provideFeatureTogglesHelperProvider.get(), provideScribeDependenciesProvider.get());
        });
    }

    /**
     * The sign-in code sheet (the sign-in screen's "Sign in with texted code"): its router, and a presenter over
     * the customer calls that text a code to the email's number and sign in with the code typed.
     */
    private void injectSignInCodeFragment(com.eldaza.login.sms.SignInCodeFragment instance) {
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = com.eldaza.login.sms.LoginScribeLoggerFactory.createScribeLogger(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        com.eldaza.login.sms.SmsLoginTracker tracker = new com.eldaza.login.sms.SmsLoginTracker(trackingInfo, scribeTracker,
                wfTrackingManager, provideMainSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
        com.eldaza.login.sms.code.SmsCodeState dataModel = instance.getSignInCodeDataModel();
        instance.wfTrackingManager = wfTrackingManager;
        instance.router = new com.eldaza.login.sms.SmsLoginRouter(instance);
        instance.presenter = new com.eldaza.login.sms.SignInCodePresenterImpl(applicationProvider.get().getResources(),
                new com.eldaza.login.sms.SignInCodeInteractorImpl(provideCustomerInteractorProvider.get(), dataModel, tracker),
                dataModel, tracker, provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                provideFeatureTogglesHelperProvider.get(), provideScribeDependenciesProvider.get());
    }

    /**
     * The email-sent screen: its router, and a presenter made once per retained state that sends
     * (again) the email its data model names through the customer calls.
     */
    private void injectEmailSentFragment(com.eldaza.login.emailsent.EmailSentFragment instance) {
        TrackablePage scribeTracker = app.login.emailsent.EmailSentTrackerFactory.createTracker(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.router = new app.login.emailsent.EmailSentNavigator(instance, scribeTracker);
        instance.retainedStateClass = app.login.emailsent.EmailSentViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.login.emailsent.EmailSentPresenterImpl(
                applicationProvider.get().getResources(),
                new app.login.emailsent.EmailSentInteractor(provideCustomerInteractorProvider.get(), instance.getEmailSentDataModel()),
                new app.login.emailsent.EmailSentTracker2(instance.getEmailSentDataModel(), scribeTracker),
                instance.getEmailSentDataModel(), provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                provideFeatureTogglesHelperProvider.get(), provideScribeDependenciesProvider.get()));
    }

    /**
     * The reset-password sheet (the emailed link's deeplink): its router, and a presenter made once
     * per retained state over the password interactor, which sends the new password with the
     * link's request id and signs in with it.
     */
    private void injectResetPasswordFragment(com.eldaza.login.resetpassword.ResetPasswordFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = app.login.password2.ResetPasswordTrackerFactory.provideResetPasswordTracker(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.router = new app.login.password2.ResetPasswordRouter(instance, provideLoginStateProvider.get(), resources,
                new ScribeNavigation(), scribeTracker);
        instance.retainedStateClass = app.login.password2.ResetPasswordArgs.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            boolean isResetPassword = !Boolean.FALSE.equals(instance.isResetPassword());
            app.login.password2.ResetPasswordTracker tracker = new app.login.password2.ResetPasswordTracker(trackingInfo,
                    scribeTracker, wfTrackingManager, provideMainSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
            app.login.password2.PasswordPresenterImpl interactor = new app.login.password2.PasswordPresenterImpl(
                    app.login.password2.ResetPasswordDataModelFactory.provideResetPasswordDataModel(instance), isResetPassword,
                    provideLocaleManagerProvider.get(), provideCustomerInteractorProvider.get(), provideCustomerRepositoryProvider.get(),
                    resources, tracker, smartLockHelper(trackingInfo));
            return new app.login.password2.ResetPasswordPresenter(new app.loading.SpinnerLottieView(instance.requireContext(), "spinner.json"),
                    new BrickPaddingFactory(), isResetPassword, interactor, resources, tracker, provideNetworkSchedulerProvider.get(),
                    provideMainSchedulerProvider.get(), provideFeatureTogglesHelperProvider.get(), provideScribeDependenciesProvider.get());
        });
    }

    /**
     * The welcome back screen: its page tracker from its arguments, the login state it reports as
     * it ends, its router (during onboarding a dismissal goes back to the gateway through the
     * onboarding navigation) and a presenter made once per retained state over the biometric
     * sign-in of its activity.
     */
    private void injectWelcomeBackFragment(WelcomeBackFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = WelcomeBackScribeLoggerFactory.createScribeLogger(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.setTrackingInfo(trackingInfo);
        instance.setScribeTracker(scribeTracker);
        instance.setLoginStateProvider(provideLoginStateProvider.get());
        instance.router = new WelcomeBackRouterImpl(instance, new ScribeNavigation(), scribeTracker);
        instance.retainedStateClass = WelcomeBackPresenterFactory.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
            WebAuthnController biometricInteractor = provideWebAuthnControllerProvider.get();
            ErrorHandler errorHandler = provideErrorHandlerProvider.get();
            BiometricLoginPresenter tracker = new BiometricLoginPresenter(instance, trackingInfo, scribeTracker, wfTrackingManager,
                    featureTogglesHelper, provideMainSchedulerProvider.get(), provideNetworkSchedulerProvider.get());
            WelcomeBackInteractorImpl interactor = new WelcomeBackInteractorImpl(instance.requireActivity(), biometricInteractor,
                    provideLoginStateProvider.get(), provideBiometricStateHolderProvider.get(), provideCustomerStoreProvider.get(),
                    errorHandler, resources, tracker, trackingInfo);
            return new WelcomeBackPresenterImpl(biometricInteractor, errorHandler, instance, interactor, resources,
                    new WelcomeBackViewModel(resources, new BrickPaddingFactory()), provideNetworkSchedulerProvider.get(),
                    provideMainSchedulerProvider.get(), featureTogglesHelper, provideScribeDependenciesProvider.get());
        });
    }

    /**
     * The flash deals pager: its tabs presenter is made once per retained state; it needs no
     * router.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void injectBelviViaViewPagerFragment(BelviViaViewPagerFragment instance) {
        instance.retainedStateClass = (Class) FactoryModule.class;
        instance.presenterLazy = DoubleCheck.lazy(TabsPresenter::new);
    }

    /**
     * The registry browse landing: its tracking token, the padding factory of its bricks, a router
     * whose registry and list ids are read, at the first navigation that needs them, from what the
     * screen saved in its retained state (0 and -1 when it saved none, the screen's own "not set"
     * values), with registry actions through the Selvenor navigator, and a presenter made once per
     * retained state over the landing's interactor, its repository (product lanes and the
     * customer's registry) and its tracker.
     */
    private void injectRegistryBrowseLandingFragment(RegistryBrowseLandingFragment instance) {
        Application application = applicationProvider.get();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        instance.trackingInfo = trackingInfo;
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.router = new BrowseLandingRouter(instance,
                DoubleCheck.lazy(() -> {
                    Integer registryId = instance.getRetainedState().getSavedState("ARG_REGISTRY_ID");
                    return registryId != null ? registryId : 0;
                }),
                DoubleCheck.lazy(() -> {
                    Long listId = instance.getRetainedState().getSavedState("ARG_LIST_ID");
                    return listId != null ? listId : -1L;
                }),
                new SelvenorNavigator(new BrowseFragmentFactory(featureTogglesHelper),
                        new InterstitialFragmentFactoryImpl(new PdpInterstitialFragmentCreator())));
        instance.retainedStateClass = BrowseLandingViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            BrowseLandingTracker tracker = new BrowseLandingTracker(wfTrackingManager, trackingInfo);
            BrowseLandingInteractor2 repository = new BrowseLandingInteractor2(provideNetworkSchedulerProvider.get(),
                    provideMainSchedulerProvider.get(), trackingInfo, provideCustomerStoreProvider.get(),
                    provideServiceLocatorProvider.get());
            return new BrowseLandingPresenter(new BrowseLandingPresenter2(repository, tracker), tracker,
                    application.getResources(), provideDeviceIdentityProvider.get(), provideBuildConfigProvider.get());
        });
    }

    /**
     * The registry landing: its router (the registry flow's navigation: brand and category pages, sign-in, the product
     * page and the create screen; the manage, checklist and find screens on the fragment's manager) and a presenter made
     * once per retained state over the landing interactor, whose repository builds the landing's rows and asks for the
     * signed-in customer's registry, with the landing tracker under a new transaction.
     */
    private void injectRegistryLandingFragment(com.eldaza.registry.landing.RegistryLandingFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        StoreUrls storeUrls = new StoreUrls(provideNetworkConfigProvider.get(), provideLocaleManagerProvider.get());
        instance.router = new app.registry.landing.RegistryLandingNavigator(instance, storeUrls,
                new app.navigation.AccountNavigation(application, new BrowseFragmentFactory(provideFeatureTogglesHelperProvider.get()),
                        resources, new InterstitialFragmentFactoryImpl(new PdpInterstitialFragmentCreator())));
        instance.retainedStateClass = app.registry.landing.RegistryDetailScreen.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
            TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
            app.registry.landing.RegistryLandingTracker tracker =
                    new app.registry.landing.RegistryLandingTracker2(wfTrackingManager, trackingInfo, resources);
            app.registry.landing.RegistryLandingRepository2 repository = app.registry.landing.RegistryLandingRepositoryFactory.create(
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), resources, trackingInfo,
                    provideCustomerStoreProvider.get(), provideFeatureTogglesHelperProvider.get(), instance.router,
                    provideServiceLocatorProvider.get(), provideDeviceIdentityProvider.get());
            app.registry.landing.RegistryLandingInteractorImpl interactor = new app.registry.landing.RegistryLandingInteractorImpl(
                    repository, tracker, provideLoginStateProvider.get(),
                    (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE), instance.getInitialState(), resources);
            return new app.registry.landing.RegistryLandingPresenterImpl(interactor, tracker, resources, instance.getInitialState(), storeUrls);
        });
    }

    /**
     * The registry create screen: its router (the address form and the new registry's manage page through the registry
     * address navigator, the error dialog on the fragment's manager) and a presenter made once per retained state over
     * the create interactor, whose repository creates the registry, loads the customer's addresses and saves the form,
     * with the create tracker under a new transaction; the opener's listener hears of the new registry.
     */
    private void injectRegistryCreationFragment(com.eldaza.registry.create.RegistryCreationFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        instance.trackingInfo = trackingInfo;
        instance.calendar = calendar;
        instance.brickPaddingFactory = new BrickPaddingFactory();
        app.registry.create.RegistryCreationTracker tracker = new app.registry.create.RegistryCreationTracker(wfTrackingManager, trackingInfo);
        instance.router = new app.registry.create.RegistryCreationRouter(instance, tracker,
                new StoreUrls(provideNetworkConfigProvider.get(), provideLocaleManagerProvider.get()), resources,
                new app.navigation.RegistryAddressNavigator(new HtmlTextFormatter(), resources));
        instance.retainedStateClass = app.registry.create.RegistryCreationPresenterProvider.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            app.registry.create.RegistryCreationRepository repository = app.registry.create.RegistryCreationRepositoryFactory.create(
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), provideLocaleManagerProvider.get(),
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BasketRequests.class), calendar, trackingInfo,
                    provideFeatureTogglesHelperProvider.get(), new ErrorResponseParser(provideGsonProvider.get()), serviceLocator);
            app.callback.Callback listener = instance.getListener() != null ? instance.getListener()
                    : new app.registry.create.NoOpRegistryCreationListener();
            return new app.registry.create.RegistryCreationPresenterImpl(new app.registry.create.RegistryCreationInteractorImpl(
                    repository, tracker, resources, calendar, new app.locale.TelephonyChecker(application.getPackageManager()), listener),
                    tracker, resources, new HtmlTextFormatter());
        });
    }

    /**
     * The registry search: its router (sort options, the free shipping sheet, and the guest view's and home's
     * links through the universal link navigator) and a presenter made once per retained state over the find
     * interactor, whose repository asks the registry search's requests, and its tracker under a new transaction.
     */
    private void injectRegistryFindFragment(com.eldaza.registry.find.RegistryFindFragment instance) {
        Application application = applicationProvider.get();
        instance.router = new app.registry.find.RegistryFindNavigator(instance, application.getResources(),
                new app.navigation.UniversalLinkNavigator(
                        new StoreUrls(provideNetworkConfigProvider.get(), provideLocaleManagerProvider.get())));
        instance.retainedStateClass = app.registry.find.RegistryFindPresenter.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
            TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
            app.registry.find.RegistryFindTracker tracker = new app.registry.find.RegistryFindTracker(wfTrackingManager, trackingInfo);
            app.registry.find.RegistryFindRepository repository = new app.registry.find.RegistryFindRepository(
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), trackingInfo,
                    app.registry.find.RegistryFindRequestsProvider.provideRegistryFindRequests(provideServiceLocatorProvider.get()));
            return new app.registry.find.FindPresenterImpl(new app.registry.find.FindInteractorImpl(repository, tracker,
                    application.getResources(), java.util.Calendar.getInstance()), tracker, new HtmlTextFormatter());
        });
    }

    /**
     * A registry's manage page: its router (the quick view, settings, checklist and gift tracker on the fragment's
     * manager; the product, event and cart screens through the shop navigation) and a presenter made once per retained
     * state over the manage interactor, whose repository asks the registry's queries, under a new transaction.
     */
    private void injectRegistryManageFragment(com.eldaza.registry.manage.RegistryManageFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.trackingInfo = trackingInfo;
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.router = new app.registry.manage.RegistryManageNavigator(instance, resources, trackingInfo,
                new StoreUrls(provideNetworkConfigProvider.get(), provideLocaleManagerProvider.get()),
                new app.navigation.ShopNavigation(new BrowseFragmentFactory(provideFeatureTogglesHelperProvider.get()), resources,
                        new CartFragmentFactory(), new InterstitialFragmentFactoryImpl(new PdpInterstitialFragmentCreator())));
        instance.retainedStateClass = app.registry.manage.RegistryManageViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            AppPreferences preferences = provideAppPreferencesProvider.get();
            app.registry.manage.RegistryTracker tracker = new app.registry.manage.RegistryTracker(wfTrackingManager, trackingInfo);
            app.registry.manage.RegistryManagePresenter2 repository = new app.registry.manage.RegistryManagePresenter2(
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.FavoritesRequests.class),
                    provideCustomerStoreProvider.get(), preferences, resources, trackingInfo, provideFeatureTogglesHelperProvider.get(),
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BasketRequests.class),
                    provideBasketRepositoryProvider.get(), new ErrorResponseParser(provideGsonProvider.get()),
                    providePerformanceManagerProvider.get(), serviceLocator, provideBuildConfigProvider.get());
            app.registry2.RegistryItemEvents events = registryItemEvents();
            return new app.registry.manage.RegistryManagePresenter(new app.registry.manage.RegistryManageInteractor2(repository,
                    tracker, new app.browse.filter.repository.RefineFilterManager(null), resources, preferences, events), tracker,
                    resources, new PriceFormatter(resources, new DefaultStoreConfig()), new HtmlTextFormatter(),
                    provideLocaleManagerProvider.get(), events, provideDeviceIdentityProvider.get());
        });
    }

    /** The registry items' changes, one stream for the app: a quick view's save or delete reaches the manage page. */
    private synchronized app.registry2.RegistryItemEvents registryItemEvents() {
        if (registryItemEvents == null) {
            registryItemEvents = new app.registry2.RegistryItemEvents();
        }
        return registryItemEvents;
    }

    private app.registry2.RegistryItemEvents registryItemEvents;

    /**
     * A registry product's quick view: its router (option select, the image zoom, the product page and the cart through
     * the product navigator) and a presenter made once per retained state over the product options interactor, on the
     * product the fragment was opened with, whose fetcher asks the product's details, images, prices and reviews and
     * saves or deletes the item, under a new transaction.
     */
    private void injectRegistryQuickViewFragment(com.eldaza.registry.quickview.RegistryQuickViewFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        app.registry.quickview.RegistryQuickViewPresenter2 tracker = new app.registry.quickview.RegistryQuickViewPresenter2(
                wfTrackingManager, trackingInfo, DoubleCheck.lazy(() -> instance.registry.getRegistryId()));
        instance.resources = resources;
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.router = new app.registry.quickview.QuickViewNavigator(instance, resources, tracker,
                new app.navigation.ProductNavigatorImpl(resources, new CartFragmentFactory(),
                        new InterstitialFragmentFactoryImpl(new PdpInterstitialFragmentCreator())));
        instance.retainedStateClass = app.registry.quickview.RegistryQuickviewAdapter.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            app.registry.quickview.QuickViewDataFetcher fetcher = app.registry.quickview.QuickViewDataFetcherFactory.create(
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests.class),
                    serviceLocator.getService(GraphQLRequests.class),
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.FavoritesRequests.class),
                    provideCustomerStoreProvider.get(), resources, provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BasketRequests.class),
                    provideBasketRepositoryProvider.get(), trackingInfo, new ErrorResponseParser(provideGsonProvider.get()),
                    provideLocaleManagerProvider.get(), provideDeviceIdentityProvider.get());
            app.registry.quickview.ProductOptionsPresenter interactor = new app.registry.quickview.ProductOptionsPresenter(fetcher,
                    app.registry.quickview.RegistryQuickViewDataModelProvider.provideRegistryProductOptions(instance),
                    new app.registry.product.RegistryImageList(resources), resources, optionChangeRelay(), registryItemEvents());
            return new app.registry.quickview.RegistryQuickViewPresenter(interactor, tracker, resources,
                    new PriceFormatter(resources, new DefaultStoreConfig()), new HtmlTextFormatter());
        });
    }

    /**
     * A product's registry options, opened once it is added to a registry: its router (the checklist, group gifting's
     * learn more, back to the registry) and a presenter made once per retained state over the options interactor, on
     * the screen's model of the registry entry, whose repository saves the entry's changes, under a new transaction;
     * a save reaches the registry items' events.
     */
    private void injectRegistryProductOptionsFragment(com.eldaza.registry.options.RegistryProductOptionsFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        instance.router = new registry.presenters.RegistryProductOptionsRouterImpl(instance, resources,
                provideDeeplinkUrlsProvider.get(), new app.navigation.NoOpWishlistListener());
        instance.retainedStateClass = registry.presenters.RegistryProductOptionsPresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
            TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
            app.registry.product.RegistryChecklistProductModel dataModel = registry.presenters.RegistryOptionsModelProvider.getDataModel(instance);
            registry.presenters.RegistryProductOptionsTrackerImpl tracker =
                    new registry.presenters.RegistryProductOptionsTrackerImpl(wfTrackingManager, trackingInfo, dataModel);
            registry.presenters.RegistryProductOptionsRepositoryImpl repository = new registry.presenters.RegistryProductOptionsRepositoryImpl(
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                    provideServiceLocatorProvider.get().getService(com.eldaza.models.retrofit.networkcalls.FavoritesRequests.class),
                    provideCustomerStoreProvider.get(), trackingInfo);
            return new registry.presenters.RegistryProductOptionsPresenterImpl(new registry.presenters.RegistryProductOptionsInteractorImpl(
                    dataModel, repository, tracker, registryItemEvents()), tracker, dataModel);
        });
    }

    /**
     * A registry's profile edit: its router (the photo cropper and chooser on the fragment's manager) and a presenter
     * made once per retained state over the profile edit interactor, on a copy of the registry's profile, whose
     * repository saves the profile and uploads the photo, under a new transaction.
     */
    private void injectRegistryEditProfileFragment(com.eldaza.registry.profile.RegistryEditProfileFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        instance.router = new app.registry.profileedit.ProfileEditRouterImpl(instance, new PermissionHelper(), resources);
        instance.retainedStateClass = app.registry.profileedit.ProfileEditProvider.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
            TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
            app.registry.product.RegistryModel registry = instance.getRegistryDataModel();
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            Scheduler network = provideNetworkSchedulerProvider.get();
            Scheduler main = provideMainSchedulerProvider.get();
            app.registry.profileedit.RegistryEditProfileTracker tracker =
                    new app.registry.profileedit.RegistryEditProfileTracker(wfTrackingManager, trackingInfo, registry.getRegistryId());
            app.registry.profileedit.ProfileRepositoryImpl repository = new app.registry.profileedit.ProfileRepositoryImpl(
                    new app.registry.profileedit.RegistryImageUploader(provideCustomerStoreProvider.get(), serviceLocator, network, main,
                            trackingInfo), tracker, network, main, trackingInfo, serviceLocator);
            return new app.registry.profileedit.ProfileEditPresenterImpl(new app.registry.profileedit.ProfileEditInteractorImpl(repository,
                    new registry.profile.model.RegistryProfileModel(registry), new app.registry.product.ChangeFlag(), resources,
                    instance.getProfileUpdateListener(), new app.registry.profileedit.RegistryPhotoCapture(application)), tracker, resources);
        });
    }

    /**
     * A registry's checklist: its router (the checklist's browse of a category and its edit screen, through the registry
     * product fragment provider) and a presenter made once per retained state over the checklist interactor, for the list
     * and registry the fragment was opened with, whose repository loads the signed-in customer's registry checklist and
     * which reloads on every item add, save or delete, with the checklist tracker under a new transaction.
     */
    /**
     * The registry checklist's browse of a category: its page tracker from its arguments, the checklist browse navigator
     * (product pages, the add-to-registry options, the registry's manage page) and a presenter made once per retained
     * state over the checklist browse interactor, whose repository asks the category's products (through the ten-minute
     * browse cache) and adds them to the list and registry the fragment was opened with.
     */
    private void injectRegistryChecklistBrowseFragment(com.eldaza.registry.checklist.browse.RegistryChecklistBrowseFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        TrackablePage scribeTracker = registry.checklist.browse.ScribeTrackerFactory.provideScribeTracker(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        TransactionToken trackingInfo = registry.checklist.browse.TransactionInfoFactory.provideTransactionInfo(instance, scribeTracker);
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        registry.checklist.browse.RegistryChecklistBrowseTracker tracker = new registry.checklist.browse.RegistryChecklistBrowseTracker(
                provideWfTrackingManagerProvider.get(), trackingInfo, scribeTracker, provideScribeDependenciesProvider.get(),
                featureTogglesHelper, instance.getRegistryId());
        instance.setScribeTracker(scribeTracker);
        instance.setTrackingInfo(trackingInfo);
        instance.errorHandler = provideErrorHandlerProvider.get();
        instance.router = new registry.checklist.browse.RegistryChecklistBrowseNavigatorImpl(tracker, instance, provideBrowseShimProvider.get(),
                trackingInfo, scribeTracker, new app.navigation.RegistryProductFragmentProvider(resources,
                        new InterstitialFragmentFactoryImpl(new PdpInterstitialFragmentCreator()), provideDeviceIdentityProvider.get()));
        instance.retainedStateClass = registry.checklist.browse.RegistryChecklistBrowseController.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            DefaultStoreConfig storeConfig = new DefaultStoreConfig();
            LocaleManager localeManager = provideLocaleManagerProvider.get();
            PriceFormatter priceFormatter = new PriceFormatter(resources, storeConfig);
            io.reactivex.Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            io.reactivex.Scheduler mainScheduler = provideMainSchedulerProvider.get();
            com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest browseRetrofitRequest =
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest.class);
            registry.checklist.browse.RegistryChecklistBrowseRepository repository = registry.checklist.browse.BrowsePresenterFactory.create(
                    browseRetrofitRequest, registry.checklist.browse.BrowseInitialRequestFactory.provideInitialRequest(instance),
                    registry.checklist.browse.BrowseInitialResponseFactory.provideInitialResponse(instance), tracker, scribeTracker,
                    networkScheduler, mainScheduler, provideAppPreferencesProvider.get(),
                    new app.databinding10.SharedPrefsDalneRoStore(provideGsonProvider.get(), application), sfListsService(),
                    new app.registry2.RegistryPresenter(new app.registry2.RegistryTracker(provideWfTrackingManagerProvider.get(), trackingInfo),
                            serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.FavoritesRequests.class), networkScheduler,
                            mainScheduler, provideCustomerStoreProvider.get(), serviceLocator),
                    instance.getListId(), serviceLocator.getService(GraphQLRequests.class),
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests.class),
                    provideErrorHandlerProvider.get(), provideConnectionBehaviorSubjectProvider.get(), localeManager);
            repository.setBrowseSimpleRepositoryRequest(registry.checklist.browse.BrowseResponseRepositoryFactory.provideBrowseRepository(
                    registry.checklist.browse.BrowseRequestGetterFactory.provideRequestGetter(browseRetrofitRequest, tracker,
                            providePerformanceManagerProvider.get()), provideBrowseCacheProvider.get(), networkScheduler));
            app.ar.ArFeatureChecker arFeatureChecker = new app.ar.ArFeatureChecker(new app.ar.support.ArCoreSupport(application),
                    provideLibraRepositoryProvider.get(), featureTogglesHelper);
            registry.checklist.browse.RegistryProductsPresenter interactor = new registry.checklist.browse.RegistryProductsPresenter(
                    repository, tracker, new app.browse.filter.repository.RefineFilterManager(arFeatureChecker),
                    new registry.checklist.browse.RegistryChecklistBrowseResponseMapper(instance.getBottomLevelDataModelList()),
                    provideCustomerStoreProvider.get(), swatchSelectionListener(application, serviceLocator, trackingInfo),
                    provideBrareFenRelayProvider.get(), featureTogglesHelper, provideLoginStateProvider.get(), instance.getRegistryId(),
                    resources, localeManager, priceFormatter, new HtmlTextFormatter(), provideBuildConfigProvider.get(),
                    provideDeviceIdentityProvider.get());
            return new registry.checklist.browse.RegistryChecklistBrowsePresenter(interactor,
                    new registry.checklist.browse.RegistryChecklistBrickFactory(interactor, new app.ui.countdown.ResourceCountdownTicker(resources),
                            storeConfig, new BrickPaddingFactory(), resources, localeManager, priceFormatter, new HtmlTextFormatter(),
                            arFeatureChecker, provideCustomerStoreProvider.get(), provideDeviceIdentityProvider.get()),
                    resources, new HtmlTextFormatter(), featureTogglesHelper, provideErrorHandlerProvider.get(), networkScheduler,
                    mainScheduler, provideScribeDependenciesProvider.get());
        });
    }

    private void injectRegistryChecklistFragment(com.eldaza.registry.checklist.RegistryChecklistFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        instance.router = new app.registry.checklist.RegistryChecklistNavigator(instance, resources,
                new app.navigation.RegistryProductFragmentProvider(resources,
                        new InterstitialFragmentFactoryImpl(new PdpInterstitialFragmentCreator()), provideDeviceIdentityProvider.get()));
        instance.retainedStateClass = app.registry.checklist.ChecklistStateHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
            TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
            app.registry.checklist.RegistryChecklistTracker tracker = new app.registry.checklist.RegistryChecklistTracker(wfTrackingManager, trackingInfo);
            app.registry.checklist.RegistryChecklistPresenter repository = new app.registry.checklist.RegistryChecklistPresenter(
                    provideCustomerStoreProvider.get(), trackingInfo, provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                    providePerformanceManagerProvider.get(), provideServiceLocatorProvider.get());
            return new app.registry.checklist.ChecklistPresenterImpl(new app.registry.checklist.ChecklistInteractorImpl(repository, tracker,
                    new String[0], instance.getListId(), instance.getRegistryId(), registryItemEvents(), registryItemEvents()), tracker, resources);
        });
    }

    /**
     * The registry checklist's edit screen: its router (back through the fragment) and a presenter made once per
     * retained state over the checklist it was opened with and the repository that saves the changed categories for
     * its registry (GraphQL or REST, as the feature toggle says), with the edit tracker under a new transaction.
     */
    private void injectObvoZaFragment(com.eldaza.registry.checklist.edit.ObvoZaFragment instance) {
        instance.router = new app.obvoza.ObvoZaRouterImpl(instance);
        instance.retainedStateClass = app.obvoza.ObvoZaPresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
            TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
            app.obvoza.ObvoZaTracker tracker = new app.obvoza.ObvoZaTrackerImpl(wfTrackingManager, () -> trackingInfo);
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            app.obvoza.ObvoZaRepository repository = new app.obvoza.ObvoZaRepositoryImpl(instance.getRegistryId(),
                    provideFeatureTogglesHelperProvider.get(), serviceLocator.getService(GraphQLRequests.class),
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), serviceLocator);
            return new app.obvoza.ObvoZaPresenterImpl(new app.obvoza.ObvoZaInteractorImpl(instance.getObvoZaDataModel(),
                    repository, tracker), tracker, applicationProvider.get().getResources());
        });
    }

    /**
     * A registry's settings screen: its router (the wedding details, address, gift options and privacy screens for the
     * registry it was opened for, and the specialists' page) and a presenter made once per retained state over the
     * settings interactor, with the settings tracker under a new transaction.
     */
    private void injectRegistrySettingsFragment(com.eldaza.registry.settings.RegistrySettingsFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        dagger.Lazy<Integer> registryId = DoubleCheck.lazy(instance::getRegistryId);
        // The router keeps the fragment's manager as it finds it when made, and injection runs before the base
        // fragment's onAttach keeps the activity as that manager.
        if (instance.getContext() instanceof app.cart.dialog.EldazaFragmentManager) {
            instance.eldazaFragmentManager = (app.cart.dialog.EldazaFragmentManager) instance.getContext();
        }
        instance.router = new app.registry.settings.RegistrySettingsRouterImpl(registryId,
                new app.navigation.NoOpNavigationHandler(), instance);
        instance.retainedStateClass = app.registry.settings.RegistrySettingsViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
            app.registry.settings.RegistrySettingsTracker tracker = new app.registry.settings.RegistrySettingsTracker2(
                    wfTrackingManager, new TransactionToken(wfTrackingManager.getTransactionId()), registryId);
            return new app.registry.settings.RegistrySettingsPresenterImpl(new app.registry.settings.RegistrySettingsInteractorImpl(
                    tracker, new StoreUrls(provideNetworkConfigProvider.get(), provideLocaleManagerProvider.get()), resources),
                    tracker, resources);
        });
    }

    /** The registry settings service, under the screen's transaction {@code trackingInfo}. */
    private app.registry.settings.RegistrySettingsService registrySettingsService(TransactionToken trackingInfo) {
        return new app.registry.settings.RegistrySettingsService(trackingInfo, provideServiceLocatorProvider.get(),
                provideNetworkConfigProvider.get());
    }

    /**
     * A registry's gift options: its router (back, and the shipping sheets on the fragment's manager) and a presenter
     * made once per retained state over the gift options interactor, which loads and saves the registry's settings
     * through the settings service, under a new transaction.
     */
    private void injectGiftOptionsFragment(com.eldaza.registry.settings.giftoptions.GiftOptionsFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        dagger.Lazy<Integer> registryId = DoubleCheck.lazy(instance::getRegistryId);
        instance.router = new app.registry.settings.convert.GiftOptionsNavigatorImpl(instance);
        instance.retainedStateClass = app.registry.settings.convert.GiftOptionsViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
            TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
            app.registry.settings.convert.RegistrySettingsTracker tracker =
                    new app.registry.settings.convert.GiftOptionsTracker(wfTrackingManager, trackingInfo, registryId);
            app.registry.settings.RegistrySettingsService service = registrySettingsService(trackingInfo);
            return new app.registry.settings.convert.RegistrySettingsPresenterImpl(tracker,
                    new app.registry.settings.convert.RegistrySettingsInteractorImpl(tracker, service, registryId,
                            provideMainSchedulerProvider.get(), provideNetworkSchedulerProvider.get(), resources),
                    resources, provideFeatureTogglesHelperProvider.get());
        });
    }

    /**
     * A registry's shipping addresses: its router (the add address form on the fragment's manager) and a presenter
     * made once per retained state over the address interactor, which loads the registry's current and future
     * addresses through the settings service, under a new transaction.
     */
    private void injectRegistryAddressSettingsFragment(com.eldaza.registry.settings.shippingaddress.RegistryAddressSettingsFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        dagger.Lazy<Integer> registryId = DoubleCheck.lazy(instance::getRegistryId);
        instance.router = new app.registry.settings.mapping.RegistryAddressRouterImpl(instance);
        instance.retainedStateClass = app.registry.settings.mapping.RegistryAddressViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
            TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
            app.registry.settings.RegistrySettingsService service = registrySettingsService(trackingInfo);
            return new app.registry.settings.mapping.RegistryAddressPresenterImpl(
                    new app.registry.settings.mapping.RegistryAddressInteractorImpl(resources, service,
                            new app.registry.settings.mapping.ShippingTrackerImpl(wfTrackingManager, trackingInfo, registryId),
                            registryId, provideMainSchedulerProvider.get(), provideNetworkSchedulerProvider.get()),
                    resources);
        });
    }

    /**
     * A registry's address form: its router (back) and a presenter made once per retained state over the add address
     * interactor, which fills the form from the address it was opened with and saves it as the registry's current or
     * future address through the settings service, under a new transaction.
     */
    private void injectRegistryAddAddressFragment(com.eldaza.registry.settings.shippingaddress.add.RegistryAddAddressFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        dagger.Lazy<app.registry.address.RegistryAddress> address = DoubleCheck.lazy(instance::getInitialStateDataModel);
        instance.router = new app.registry.settings.mapping.update.AddAddressRouterImpl(instance);
        instance.retainedStateClass = app.registry.settings.mapping.update.RegistryAddAddressViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
            TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
            app.registry.settings.RegistrySettingsService service = registrySettingsService(trackingInfo);
            return new app.registry.settings.mapping.update.AddAddressPresenterImpl(
                    new app.registry.settings.mapping.update.AddAddressTrackerImpl(wfTrackingManager, trackingInfo, address),
                    new app.registry.settings.mapping.update.AddAddressInteractorImpl(service, address,
                            provideMainSchedulerProvider.get(), provideNetworkSchedulerProvider.get()),
                    resources);
        });
    }

    /**
     * A registry's wedding details: its router (back) and a presenter made once per retained state over the wedding
     * details interactor, which loads the registry's names and date and saves them through the settings service,
     * under a new transaction.
     */
    private void injectWeddingDetailsFragment(com.eldaza.registry.settings.weddingdetails.WeddingDetailsFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        dagger.Lazy<Integer> registryId = DoubleCheck.lazy(instance::getRegistryId);
        instance.router = new app.registry.settings.view.WeddingDetailsRouterImpl(instance);
        instance.retainedStateClass = app.registry.settings.view.WeddingDetailsViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
            TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
            app.registry.settings.view.WeddingDetailsTrackerImpl tracker =
                    new app.registry.settings.view.WeddingDetailsTrackerImpl(wfTrackingManager, trackingInfo, registryId);
            app.registry.settings.RegistrySettingsService service = registrySettingsService(trackingInfo);
            return new app.registry.settings.view.WeddingDetailsPresenter2(
                    new app.registry.settings.view.WeddingDetailsInteractorImpl(tracker, service, registryId,
                            provideMainSchedulerProvider.get(), provideNetworkSchedulerProvider.get()),
                    tracker, resources);
        });
    }

    /**
     * A registry's privacy settings: its router (back, and the deactivate sheet through the fragment's manager) and a
     * presenter made once per retained state over the privacy interactor, which loads and saves the registry's
     * visibility through the settings service, under a new transaction.
     */
    private void injectRegistryPrivacySettingsFragment(com.eldaza.registry.settings.privacy.RegistryPrivacySettingsFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        dagger.Lazy<Integer> registryId = DoubleCheck.lazy(instance::getRegistryId);
        instance.router = new app.registry.settings.extract.RegistryPrivacyRouterImpl(instance);
        instance.retainedStateClass = app.registry.settings.extract.RegistryPrivacyViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
            TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
            app.registry.settings.extract.RegistryPrivacyTracker tracker =
                    new app.registry.settings.extract.RegistryPrivacyTracker2(wfTrackingManager, trackingInfo, registryId);
            app.registry.settings.RegistrySettingsService service = registrySettingsService(trackingInfo);
            return new app.registry.settings.extract.RegistryPrivacyPresenterImpl(
                    new app.registry.settings.extract.RegistryPrivacyInteractorImpl(tracker, service, registryId,
                            provideMainSchedulerProvider.get(), provideNetworkSchedulerProvider.get(), resources),
                    tracker, resources);
        });
    }

    /**
     * A registry's gift tracker: its router (ship-now on the fragment's manager) and a presenter made once per retained
     * state, which hands the screen its tabs for the registry it was opened for, under a new transaction.
     */
    private void injectCyroTroLegacyFragment(com.eldaza.registry.cyrotro.CyroTroLegacyFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        instance.router = new app.registry.cyrotro2.CyroTroRouterImpl(instance);
        instance.retainedStateClass = app.registry.cyrotro2.CyroTroPresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
            TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
            app.registry.product.RegistryModel registry = instance.getRegistryDataModel();
            return new app.registry.cyrotro2.CyroTroPresenterImpl(new app.registry.cyrotro2.CyroTroInteractorImpl(),
                    new app.registry.cyrotro2.CyroTroTrackerImpl(wfTrackingManager, trackingInfo, registry != null ? registry.getRegistryId() : 0),
                    resources);
        });
    }

    /**
     * The app's navigator: the gift tracker's routers cast it to the shims they call (the order detail's
     * `RegistryShim`, ship-now's and the all-items tab's `CyroTroItemMarkerImpl`).
     */
    private app.navigation.AppNavigator appNavigator() {
        Application application = applicationProvider.get();
        return new app.navigation.AppNavigator(application, new BrowseFragmentFactory(provideFeatureTogglesHelperProvider.get()),
                provideDeeplinkUrlsProvider.get(), provideNetworkConfigProvider.get(),
                new StoreUrls(provideNetworkConfigProvider.get(), provideLocaleManagerProvider.get()), application.getResources(),
                new CartFragmentFactory(), new app.core.xrpermission.XrPermissionFlow());
    }

    /**
     * The gift tracker's all-items tab: its interactor over the repository that loads the registry's gifts from the
     * server, the router that opens a gift's order detail (with the registry navigation as the shim it casts), and a
     * presenter made once per retained state.
     */
    private void injectCyroTroAllItemsFragment(com.eldaza.registry.cyrotro.allitems.CyroTroAllItemsFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        app.registry.product.RegistryModel registry = instance.getRegistryDataModel();
        app.registry.cyrotro.allitems.CyroTroAllTracker tracker =
                new app.registry.cyrotro.allitems.CyroTroAllTracker(wfTrackingManager, trackingInfo, registry);
        app.registry.cyrotro.allitems.AllItemsInteractorImpl interactor = new app.registry.cyrotro.allitems.AllItemsInteractorImpl(
                tracker,
                new app.registry.cyrotro.allitems.CyroTroAllPresenter(Schedulers.io(), AndroidSchedulers.mainThread(), trackingInfo,
                        providePerformanceManagerProvider.get(), provideFeatureTogglesHelperProvider.get(), provideServiceLocatorProvider.get()),
                resources, new PriceFormatter(resources, new DefaultStoreConfig()), registry);
        instance.router = new app.registry.cyrotro.allitems.CyroTroAllNavigator(instance, interactor, resources, appNavigator());
        instance.retainedStateClass = app.registry.cyrotro.allitems.CyroTroAllInteractorHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.registry.cyrotro.allitems.AllItemsPresenterImpl(interactor, tracker, resources));
    }

    /**
     * The registry hub's items tab: its router over the registry navigation (quick view, event, checklist, cart), and a
     * presenter made once per retained state over the interactor, the repository that loads the registry's items from
     * the server and saves or deletes an item, the add-to-cart flow of its buy now, and the bricks with the help panel.
     * The registry and list ids are read from the fragment's arguments when first asked for.
     */
    private void injectRegistryItemsFragment(com.eldaza.zalrelia.items.RegistryItemsFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        dagger.Lazy<Integer> registryIdLazy = DoubleCheck.lazy(instance::getRegistryId);
        dagger.Lazy<Long> listIdLazy = DoubleCheck.lazy(instance::getListId);
        app.registry.RegistryFragmentShim shim = registryNavigation(featureTogglesHelper, resources);
        instance.router = new app.registry.hub2.RegistryItemsNavigator(instance, resources, trackingInfo, shim);
        instance.retainedStateClass = app.registry.hub2.RegistryItemsViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            Scheduler mainScheduler = provideMainSchedulerProvider.get();
            app.registry.hub2.RegistryManageTracker tracker = new app.registry.hub2.RegistryManageTracker(trackingInfo, wfTrackingManager, registryIdLazy);
            app.registry.hub2.RegistryItemsPresenter repository = new app.registry.hub2.RegistryItemsPresenter(trackingInfo,
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.FavoritesRequests.class), provideCustomerStoreProvider.get(),
                    provideErrorHandlerProvider.get(), providePerformanceManagerProvider.get(),
                    app.registry.hub2.RegistryAllItemsRequestFactory.newInstance(
                            app.registry.hub2.RegistryAllItemsRequestGetterFactory.newInstance(
                                    serviceLocator.getService(com.eldaza.registry.RegistryRequests.class), trackingInfo, providePerformanceManagerProvider.get()),
                            provideTimedCacheProvider.get(), networkScheduler),
                    new app.registry.response.RegistryItemsParser(), listIdLazy, registryIdLazy, networkScheduler, mainScheduler,
                    provideConnectionBehaviorSubjectProvider.get());
            addtocart.ZipCodeTracker atcTracker = new addtocart.ZipCodeTrackingReporter(wfTrackingManager,
                    new app.ar.ArFeatureChecker(new app.ar.support.ArCoreSupport(application), provideLibraRepositoryProvider.get(),
                            featureTogglesHelper));
            addtocart.ZipCodeRepository atcRepository = new addtocart.AddToCartRemoteDataSource(zipCodeApi(serviceLocator), atcTracker,
                    provideBasketRepositoryProvider.get(), networkScheduler, mainScheduler, resources,
                    new ErrorResponseParser(provideGsonProvider.get()), featureTogglesHelper);
            addtocart.AddToCartPresenter addToCartInteractor = new addtocart.AddToCartPresenter(atcTracker, atcRepository, resources,
                    provideBasketRepositoryProvider.get(), provideAddToCartCallbacksProvider.get(), provideLoginStateProvider.get(),
                    provideAddToCartCompleteSourceProvider.get(), featureTogglesHelper, new belbetia.LargeAppliancesProductDataParser());
            app.registry.hub2.ItemsInteractorImpl interactor = new app.registry.hub2.ItemsInteractorImpl(tracker, repository,
                    addToCartInteractor, trackingInfo, registryIdLazy, listIdLazy);
            app.registry.hub.help.NeedSomeHelpPresenter needSomeHelp = app.registry.hub2.NeedSomeHelpRouterFactory.newInstance(instance, resources,
                    new StoreUrls(provideNetworkConfigProvider.get(), provideLocaleManagerProvider.get()), shim,
                    new app.registry.hub.help.ClipboardHelper());
            return new app.registry.hub2.ItemsPresenterImpl(interactor, tracker,
                    new app.registry.hub2.ZalreLiaBricks(interactor, needSomeHelp, tracker, new PriceFormatter(resources, new DefaultStoreConfig()), resources),
                    provideErrorHandlerProvider.get(), resources, mainScheduler);
        });
    }

    /**
     * The registry hub's gift tracker tab: its router over the registry navigation (order detail, settings, faq, share),
     * and a presenter made once per retained state over the interactor, the repository that loads the registry's gift
     * tracker from the server through its cached source and mapper, and the bricks with the help panel. The registry id
     * is read from the fragment's arguments when first asked for.
     */
    /**
     * The registry hub's overview tab: its router over the registry navigation, and a presenter made once per retained
     * state over the overview's interactor, its view models and the repository that loads the overview's cards, the
     * registry, its gifts section and its browse events' products from the server, under a new transaction.
     */
    private void injectRegistryOverviewFragment(com.eldaza.zalrelia.overview.RegistryOverviewFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        dagger.Lazy<Integer> registryIdLazy = DoubleCheck.lazy(instance::getRegistryId);
        dagger.Lazy<Long> listIdLazy = DoubleCheck.lazy(instance::getListId);
        app.registry.RegistryFragmentShim shim = registryNavigation(provideFeatureTogglesHelperProvider.get(), resources);
        StoreUrls storeUrls = new StoreUrls(provideNetworkConfigProvider.get(), provideLocaleManagerProvider.get());
        instance.router = new app.registry.hub.RegistryOverviewNavigator(instance, shim, resources, storeUrls);
        instance.retainedStateClass = app.registry.hub.RegistryOverviewViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            Scheduler mainScheduler = provideMainSchedulerProvider.get();
            PerformanceManager performanceManager = providePerformanceManagerProvider.get();
            com.eldaza.zalrelia.overview.network.RegistryOverviewRequests overviewRequests =
                    app.registry.hub.RegistryOverviewRequestsFactory.provideRegistryOverviewRequests(serviceLocator);
            app.registry.hub.RegistryTracker tracker = new app.registry.hub.ZalreLiaTracker(trackingInfo, wfTrackingManager, registryIdLazy);
            app.registry.hub.RegistryOverviewRepository repository = new app.registry.hub.RegistryOverviewRepository(trackingInfo,
                    provideErrorHandlerProvider.get(),
                    app.registry.hub.OverviewDataFetcherFactory.provideOverviewDataFetcher(
                            app.registry.hub.RegistryOverviewGetterFactory.provideRegistryOverviewGetter(overviewRequests, trackingInfo, performanceManager),
                            provideTimedCacheProvider.get(), networkScheduler),
                    new app.registry.overview.RegistryOverviewParser(new app.registry.overview.BrandDataParser()),
                    app.registry.hub.EventBrowseCache_Factory.provideEventBrowseCache(
                            app.registry.hub.BrowseRequestGetter_Factory.provideBrowseRequestGetter(
                                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests.class), trackingInfo, performanceManager),
                            provideTimedCacheProvider.get(), networkScheduler),
                    new app.registry.hub.EventBrowseDataParser(new app.registry.overview.EventBrowseDataParser()),
                    app.registry.hub.YourGiftsCache_Factory.provideYourGiftsCache(
                            app.registry.hub.OverviewRequestGetter_Factory.provideOverviewRequestGetter(overviewRequests, trackingInfo, performanceManager),
                            provideTimedCacheProvider.get(), networkScheduler),
                    new app.registry.hub.YourGiftsSectionDataParser(new app.registry.overview.YourGiftsSectionParser()),
                    app.registry.hub.RegistryDataFetcherFactory.provideRegistryDataFetcher(
                            app.registry.hub.RegistryDataRequestGetterFactory.provideRegistryDataRequestGetter(overviewRequests, trackingInfo, performanceManager),
                            provideTimedCacheProvider.get(), networkScheduler),
                    new app.registry.hub.RegistryDataParser(new app.registry.overview.RegistryDataParser()),
                    networkScheduler, mainScheduler, provideConnectionBehaviorSubjectProvider.get());
            app.registry.hub.OverviewInteractor interactor = new app.registry.hub.OverviewInteractor(repository, tracker, registryIdLazy, listIdLazy);
            app.registry.hub.help.NeedSomeHelpPresenter needSomeHelp = app.registry.hub.OverviewNeedSomeHelpRouterFactory.provideNeedSomeHelpRouter(
                    instance, resources, storeUrls, shim, new app.registry.hub.help.ClipboardHelper());
            return new app.registry.hub.OverviewPresenter(interactor, tracker, provideErrorHandlerProvider.get(),
                    app.registry.hub.OverviewPresenter_Factory.provideOverviewPresenter(resources, interactor, tracker, instance, needSomeHelp,
                            new app.registry.hub.TouchpointKeys(), new PriceFormatter(resources, new DefaultStoreConfig())),
                    mainScheduler);
        });
    }

    private void injectCyroTroFragment(com.eldaza.zalrelia.cyrotro.CyroTroFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        dagger.Lazy<Integer> registryIdLazy = DoubleCheck.lazy(instance::getRegistryId);
        app.registry.RegistryFragmentShim shim = registryNavigation(featureTogglesHelper, resources);
        StoreUrls storeUrls = new StoreUrls(provideNetworkConfigProvider.get(), provideLocaleManagerProvider.get());
        instance.router = new app.registry.cyrotro.CyroTroNavigator(instance, shim, resources, storeUrls);
        instance.retainedStateClass = app.registry.cyrotro.CyroTroViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            Scheduler mainScheduler = provideMainSchedulerProvider.get();
            PriceFormatter priceFormatter = new PriceFormatter(resources, new DefaultStoreConfig());
            app.registry.cyrotro.CyroTroAnalytics tracker = new app.registry.cyrotro.CyroTroAnalytics(trackingInfo, wfTrackingManager, registryIdLazy);
            app.registry.cyrotro.CyroTroRepositoryImpl repository = new app.registry.cyrotro.CyroTroRepositoryImpl(tracker, trackingInfo,
                    featureTogglesHelper, provideErrorHandlerProvider.get(),
                    app.registry.cyrotro.CyroTroDataFetcherFactory.provideCyroTroDataFetcher(
                            app.registry.cyrotro.CyroTroRequestGetterFactory.provideCyroTroRequestGetter(
                                    serviceLocator.getService(com.eldaza.registry.RegistryRequests.class), trackingInfo, providePerformanceManagerProvider.get()),
                            provideTimedCacheProvider.get(), networkScheduler),
                    new registry.cyrotro.data.CyroTroMapper(resources, priceFormatter), registryIdLazy, networkScheduler, mainScheduler,
                    provideConnectionBehaviorSubjectProvider.get());
            app.registry.cyrotro.CyroTroInteractorImpl interactor = new app.registry.cyrotro.CyroTroInteractorImpl(repository, tracker, registryIdLazy);
            app.registry.hub.help.NeedSomeHelpPresenter needSomeHelp = app.registry.cyrotro.CyroTroNeedSomeHelpRouterFactory.provideCyroTroNeedSomeHelpRouter(
                    instance, resources, storeUrls, shim, new app.registry.hub.help.ClipboardHelper());
            return new app.registry.cyrotro.CyroTroPresenterImpl(interactor, tracker, provideErrorHandlerProvider.get(),
                    app.registry.cyrotro.CyroTroViewModelFactory.provideCyroTroViewModel(resources, priceFormatter, interactor, needSomeHelp),
                    mainScheduler);
        });
    }

    /**
     * The registry hub: its router (share, settings and profile edit over the registry navigation), and a presenter made
     * once per retained state over the interactor and the repository that loads the signed-in customer's registry by its
     * creator from the server, under a new transaction.
     */
    private void injectZalreLiaFragment(com.eldaza.zalrelia.ZalreLiaFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        dagger.Lazy<Integer> registryIdLazy = DoubleCheck.lazy(instance::getRegistryId);
        app.registry.RegistryFragmentShim shim = registryNavigation(provideFeatureTogglesHelperProvider.get(), resources);
        instance.router = new app.registry.RegistryRouter(instance, shim, resources,
                new StoreUrls(provideNetworkConfigProvider.get(), provideLocaleManagerProvider.get()), registryIdLazy);
        instance.retainedStateClass = app.registry.RegistryArgs.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            app.registry.RegistryTracker tracker = new app.registry.RegistryTrackingPlaceholder(trackingInfo, wfTrackingManager);
            app.registry.RegistryRepository repository = new app.registry.ZalreLiaRepository(
                    app.registry.RegistryCreatorCache_Factory.provideRegistryCreatorCache(
                            app.registry.RegistryCreatorRequestGetter_Factory.provideRegistryCreatorRequestGetter(
                                    serviceLocator.getService(com.eldaza.registry.RegistryRequests.class), trackingInfo, providePerformanceManagerProvider.get()),
                            provideTimedCacheProvider.get(), networkScheduler),
                    new app.registry.RegistryProfileDataParser(new app.registry.hub.creator.RegistryProfileDataParser()),
                    provideErrorHandlerProvider.get(), provideCustomerStoreProvider.get(), networkScheduler, provideMainSchedulerProvider.get(),
                    provideConnectionBehaviorSubjectProvider.get());
            return new app.registry.RegistryPresenterImpl(new app.registry.RegistryInteractorImpl(repository, tracker), tracker, resources);
        });
    }

    /**
     * The gift tracker's waiting-for-you tab: its interactor over the repository that loads the registry's gifts waiting
     * for the registrant from the server, the router that opens a gift's order detail, and a presenter made once per
     * retained state, under a new transaction.
     */
    private void injectCyroTroActionableItemsFragment(com.eldaza.registry.cyrotro.actionableitems.CyroTroActionableItemsFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        instance.router = new app.registry.cyrotro.actionable.CyroTroActionableRouterImpl(instance);
        instance.retainedStateClass = app.registry.cyrotro.actionable.CyroTroActionablePresenterBase.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
            TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
            app.registry.cyrotro.actionable.CyroTroActionableTrackerImpl tracker =
                    new app.registry.cyrotro.actionable.CyroTroActionableTrackerImpl(wfTrackingManager, trackingInfo, instance.getInitialState());
            app.registry.cyrotro.actionable.CyroTroActionableRepositoryImpl repository = new app.registry.cyrotro.actionable.CyroTroActionableRepositoryImpl(
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), trackingInfo, providePerformanceManagerProvider.get(),
                    provideFeatureTogglesHelperProvider.get(), provideServiceLocatorProvider.get());
            return new app.registry.cyrotro.actionable.CyroTroActionablePresenterImpl(
                    new app.registry.cyrotro.actionable.CyroTroActionableInteractorImpl(tracker, repository, instance.getInitialState(), resources,
                            new PriceFormatter(resources, new DefaultStoreConfig())),
                    tracker, resources);
        });
    }

    /**
     * The gift tracker's ship-now screen: its router (back to the cart through the app's navigator), and a presenter
     * made once per retained state over the interactor that lists the gifts ready to ship and asks the selected ones to
     * ship through the basket, under a new transaction.
     */
    private void injectCyroTroShipNowFragment(com.eldaza.registry.cyrotro.shipnow.CyroTroShipNowFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        instance.router = new app.cyroTro.shipNow.CyroTroRouterImpl(instance, appNavigator());
        instance.retainedStateClass = app.cyroTro.shipNow.CyroTroPresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
            TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            app.cyroTro.shipNow.CyroTroTrackerImpl tracker =
                    new app.cyroTro.shipNow.CyroTroTrackerImpl(wfTrackingManager, trackingInfo, (int) instance.getRegistryId());
            app.cyroTro.shipNow.CyroTroRepositoryImpl repository = new app.cyroTro.shipNow.CyroTroRepositoryImpl(
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), provideFeatureTogglesHelperProvider.get(),
                    app.cyroTro.shipNow.CyroTroShipNowRequestsProvider.provideShipNowRequests(serviceLocator),
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BasketRequests.class),
                    provideBasketRepositoryProvider.get(), resources, trackingInfo, new ErrorResponseParser(provideGsonProvider.get()));
            return new app.cyroTro.shipNow.CyroTroPresenterImpl(new app.cyroTro.shipNow.CyroTroInteractorImpl(repository, tracker,
                    instance.getCyroTroId(), (int) instance.getRegistryId(), instance.getControlledShippingToggleEnabled(), resources,
                    new PriceFormatter(resources, new DefaultStoreConfig())), tracker);
        });
    }

    /**
     * A gift's order detail: its router (the dialogs, ship-now, and the registry navigation as the shim it casts), and a
     * presenter made once per retained state over the interactor that saves in-stock alerts, converts the gift to credit
     * and adds the rest of a group gift to the cart, all under a new transaction.
     */
    private void injectCyroTroOrderDetailFragment(com.eldaza.registry.cyrotro.orderdetail.CyroTroOrderDetailFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        app.registry.cyrotro.items.CyroTroOrderDetailTracker tracker =
                new app.registry.cyrotro.items.CyroTroOrderDetailTracker(wfTrackingManager, trackingInfo);
        instance.setTrackingInfo(trackingInfo);
        instance.setBrickPaddingFactory(new BrickPaddingFactory());
        instance.router = new app.registry.cyrotro.items.CyroTroOrderDetailPresenter2(instance, resources, tracker, appNavigator());
        instance.retainedStateClass = app.registry.cyrotro.items.CyroTroOrderDetailBuilder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            app.registry.cyrotro.items.CyroTroOrderDetailInteractor repository = new app.registry.cyrotro.items.CyroTroOrderDetailInteractor(
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), trackingInfo, resources,
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BasketRequests.class),
                    provideBasketRepositoryProvider.get(), new ErrorResponseParser(provideGsonProvider.get()),
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests.class),
                    providePerformanceManagerProvider.get(), serviceLocator);
            return new app.registry.cyrotro.items.CyroTroOrderDetailPresenter(new app.registry.cyrotro.items.OrderDetailsPresenterImpl(
                    tracker, repository, instance.getDataModel(), provideCustomerStoreProvider.get(),
                    instance.getAfterItemStatusChangeListener()), resources);
        });
    }

    /**
     * A screen's product-view beacon tracker (the search screen's and the homepage's).
     */
    private app.fenbenor.FenbenorTrackingManager fenbenorTrackingManager(Application application) {
        return new app.fenbenor.FenbenorTrackingManager(new app.fenbenor.beacon.FenbenorBeaconFactory(
                provideDeviceIdentityProvider.get(), provideLocaleManagerProvider.get(), application),
                provideFeatureTogglesHelperProvider.get(), provideNetworkSchedulerProvider.get());
    }

    /** The favorites lists service, over the lists' GraphQL requests. */
    private SFListsService sfListsService() {
        return new SFListsServiceImpl(provideServiceLocatorProvider.get().getService(SFListsGraphQLRequests.class));
    }

    /**
     * The create-a-list form: its texts from the app's resources and a presenter made once per
     * retained state, which creates the list through the lists service, tracks it under a new
     * transaction and marks the cached lists dirty. Its presenter takes no router.
     */
    private void injectCreateBrareFenFragment(CreateBrareFenFragment instance) {
        instance.globalResources = applicationProvider.get().getResources();
        instance.retainedStateClass = CreateBrareFenPresenterFactory.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
            return new CreateBrareFenPresenter(provideCustomerListCacheProvider.get(), provideNetworkSchedulerProvider.get(),
                    provideMainSchedulerProvider.get(),
                    new CreateListTrackerImpl(false, wfTrackingManager, new TransactionToken(wfTrackingManager.getTransactionId())),
                    sfListsService());
        });
    }

    /**
     * The lists tab: its page tracker from its arguments, a tracking token, the lists navigation
     * (cart, gift cards, browse, product pages, sign-in), a router over the lists tracker, and a
     * presenter made once per retained state over the lists interactor. The interactor reads the
     * customer's lists and registry through the lists repository (paged customer lists and the
     * registry's items, each cached for no time), the lists cache in preferences, the process's
     * lists relay, the login state and the registry lookup.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void injectBrareFenMainFragment(com.eldaza.lists.ideaboardmain.BrareFenMainFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = new ScribePageTracker(instance.getArguments(), provideScribeNetworkManagerProvider.get(),
                provideGsonProvider.get());
        app.navigation.AppNavigator2 listsShim = new app.navigation.AppNavigator2(application,
                new BrowseFragmentFactory(provideFeatureTogglesHelperProvider.get()),
                new app.binding2.GiftCardFragmentLauncher(provideDeviceIdentityProvider.get()), resources, new CartFragmentFactory(),
                new InterstitialFragmentFactoryImpl(new PdpInterstitialFragmentCreator()));
        app.lists.brarefen2.FavoritesTracker tracker = new app.lists.brarefen2.FavoritesTracker(wfTrackingManager, trackingInfo, false);
        instance.setListsShim(listsShim);
        instance.setGlobalResources(resources);
        instance.setScribeTracker(scribeTracker);
        instance.setTrackingInfo(trackingInfo);
        instance.router = new app.lists.brarefen2.BrareFenNavigator(tracker, listsShim, resources, instance);
        instance.retainedStateClass = app.lists.brarefen2.BrareFenMainPresenter.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            Scheduler mainScheduler = provideMainSchedulerProvider.get();
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            PerformanceManager performanceManager = providePerformanceManagerProvider.get();
            LocaleManager localeManager = provideLocaleManagerProvider.get();
            ErrorHandler errorHandler = provideErrorHandlerProvider.get();
            app.lists.brarefen2.BrarefenMainRepositoryImpl repository = new app.lists.brarefen2.BrarefenMainRepositoryImpl(
                    networkScheduler, mainScheduler, trackingInfo, provideCustomerListCacheProvider.get(), sfListsService(),
                    scribeTracker, errorHandler, new listservice.parser.FavoritesListsDataParser(),
                    new listservice.parser.FavoritesRegistryDataParser(), provideConnectionBehaviorSubjectProvider.get(),
                    new CachedRepository(new listservice.request.CustomerListsRequestGetter(
                            serviceLocator.getService(SFListsGraphQLRequests.class), trackingInfo.getTransactionId(), performanceManager),
                            provideTimedCacheProvider.get(), networkScheduler, CacheDurations.INSTANCE.getZero()),
                    new CachedRepository(new d.a.registry.items.RegistryAllItemsRequestGetter(
                            serviceLocator.getService(com.eldaza.registry.RegistryRequests.class), trackingInfo, performanceManager),
                            provideTimedCacheProvider.get(), networkScheduler, CacheDurations.INSTANCE.getZero()));
            app.registry2.RegistryPresenter registryRepository = new app.registry2.RegistryPresenter(
                    new app.registry2.RegistryTracker(wfTrackingManager, trackingInfo),
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.FavoritesRequests.class), networkScheduler,
                    mainScheduler, provideCustomerStoreProvider.get(), serviceLocator);
            app.lists.brarefen2.ListsPresenter interactor = new app.lists.brarefen2.ListsPresenter(repository, tracker, resources,
                    new app.lists.brarefen2.BrareFenListCache(application), provideBrareFenRelayProvider.get(),
                    provideLoginStateProvider.get(), registryRepository, localeManager);
            return new app.lists.brarefen2.BrarefenMainPresenter(interactor, localeManager, resources, listsShim,
                    provideFeatureTogglesHelperProvider.get(), provideScribeDependenciesProvider.get(), errorHandler,
                    new app.lists.brarefen2.BrareFenBricksBuilder(interactor, resources, new BrickPaddingFactory()), mainScheduler,
                    networkScheduler);
        });
    }

    /**
     * The account tab: its page tracker from its arguments, and a presenter made once per retained
     * state over the account interactor (login state, saved cards from the billing API, balances,
     * registry, toggles) for the customer in the store. Its router (app.account.DeeplinkRouter) opens
     * the rows' screens, over the account navigator for those of other parts.
     */
    private void injectMyAccountFragment(com.eldaza.account.redesign.MyAccountFragment instance) {
        Application application = applicationProvider.get();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = app.account.MyAccountPresenterFactory.createPresenter(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.setScribeTracker(scribeTracker);
        Resources resources = application.getResources();
        instance.router = new app.account.DeeplinkRouter(instance, new app.account.AccountNavigator(application, resources,
                trackingInfo.getTransactionId(), provideLibraRepositoryProvider.get(),
                new app.navigation.FragmentNavigator(resources, application, provideDeeplinkUrlsProvider.get(),
                        new app.registry2.RegistryItemEvents(), new DefaultStoreConfig(), new HtmlTextFormatter())),
                new StoreUrls(provideNetworkConfigProvider.get(), provideLocaleManagerProvider.get()), trackingInfo);
        instance.retainedStateClass = app.account.MainScreenPresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            Scheduler mainScheduler = provideMainSchedulerProvider.get();
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            LocaleManager localeManager = provideLocaleManagerProvider.get();
            FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
            CustomerStore customerStore = provideCustomerStoreProvider.get();
            ErrorHandler errorHandler = provideErrorHandlerProvider.get();
            BuildConfigProvider buildConfigProvider = provideBuildConfigProvider.get();
            app.account.MyAccountPresenter interactor = new app.account.MyAccountPresenter(provideLoginStateProvider.get(),
                    new app.payment.savedcards.SavedCardsLoader(new app.calmetia.repository.onboarding.SavedCardsRepository(
                            serviceLocator.getService(com.eldaza.calmetia.paymentmethods.creditcards.BillingApi.class))),
                    new d.a.g.customerdata.UgcCustomerDataRepository(serviceLocator, new BrandCapabilities(localeManager),
                            networkScheduler, mainScheduler),
                    provideAdminLogonStateProvider.get(), networkScheduler, mainScheduler, featureTogglesHelper, localeManager, buildConfigProvider,
                    customerStore, new app.account.AccountEventTracker(scribeTracker), provideCustomerInteractorProvider.get(),
                    scribeTracker, new app.account.AccountBalancesProvider(serviceLocator, trackingInfo, provideBasketRepositoryProvider.get()),
                    app.account.CustomerModelProvider.createState(customerStore.getCustomer()), errorHandler,
                    new app.registry2.RegistryPresenter(new app.registry2.RegistryTracker(wfTrackingManager, trackingInfo),
                            serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.FavoritesRequests.class), networkScheduler,
                            mainScheduler, customerStore, serviceLocator),
                    provideAppPreferencesProvider.get(), new app.ar.ArFeatureChecker(new app.ar.support.ArCoreSupport(application),
                            provideLibraRepositoryProvider.get(), featureTogglesHelper), new DefaultStoreConfig());
            return new app.account.MainScreenPresenter(interactor, errorHandler, application.getResources(), buildConfigProvider,
                    new app.biometric2.BiometricEnrollmentHelper(provideWebAuthnControllerProvider.get(), featureTogglesHelper),
                    networkScheduler, mainScheduler, featureTogglesHelper, provideScribeDependenciesProvider.get());
        });
    }

    /**
     * The room planner's landing (the account tab's rooms row opens it): the customer's rooms from the room
     * planner's GraphQL source, a presenter made once per retained state over the room list interactor, and its
     * router (app.errors2.LandingNavigator), which opens a room, its actions, renames and deletes.
     */
    private void injectDalroLiaLandingFragment(com.eldaza.eldaza.dalrolia3d.roomplannerlanding.DalroLiaLandingFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        TransactionToken trackingInfo = new TransactionToken(provideWfTrackingManagerProvider.get().getTransactionId());
        app.errors2.RoomListTracker tracker = new app.errors2.RoomListTrackerImpl(provideWfTrackingManagerProvider.get(), trackingInfo);
        instance.trackingInfo = trackingInfo;
        instance.deviceInfoUtil = provideDeviceIdentityProvider.get();
        instance.dalroLiaShim = new app.navigation.CartShowNavigator(resources, new CartFragmentFactory());
        instance.router = new app.errors2.LandingNavigator(instance, resources, application, tracker);
        instance.retainedStateClass = app.errors2.RoomPresenterHost.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.errors2.RoomListPresenterImpl(
                new app.errors2.RoomListInteractor(new app.errors2.RoomListRepositoryImpl(
                        new app.dalrolia.DalroLiaRemoteSource(provideServiceLocatorProvider.get().getService(GraphQLRequests.class), trackingInfo),
                        provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get()), resources, tracker), tracker));
    }

    /**
     * The room planner's room screen, which the landing's router opens with the room's id: the room from the room
     * planner's GraphQL source (the bundled empty room when there is no id), the items in it from the basket, their
     * models through the asset loader; a presenter made once per retained state over the room interactor
     * (DalroLiaPresenterImpl) and its repository (app.dalrolia.DalroLiaPresenter), and a router that closes the screen.
     */
    private void injectDalroLiaFragment(com.eldaza.eldaza.dalrolia3d.home.DalroLiaFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        String roomId = instance.getArguments() == null ? null
                : instance.getArguments().getString(com.eldaza.eldaza.dalrolia3d.home.DalroLiaFragment.ROOM_ID);
        app.scene.loader.DalroLiaAssetLoader assetLoader = new app.scene.loader.DalroLiaAssetLoader(application.getCacheDir(),
                application, provideGsonProvider.get(), new app.image.url.ImageUrlBuilder(), new app.ar.model.GlbProcessor(application),
                serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests.class),
                provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get());
        app.dalrolia.DalroLiaTracker2 tracker = new app.dalrolia.DalroLiaTracker(wfTrackingManager, trackingInfo, roomId);
        instance.wfTrackingManager = wfTrackingManager;
        instance.trackingInfo = trackingInfo;
        instance.assetLoader = assetLoader;
        instance.shim = new app.navigation.CartShowNavigator(resources, new CartFragmentFactory());
        instance.router = new app.dalrolia.DalroLiaRouter(instance);
        instance.retainedStateClass = app.dalrolia.DalroLiaViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            app.dalrolia.DalroLiaView interactor = new app.dalrolia.DalroLiaPresenterImpl(new app.dalrolia.DalroLiaPresenter(
                    new app.dalrolia.DalroLiaRemoteSource(serviceLocator.getService(GraphQLRequests.class), trackingInfo),
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BasketRequests.class),
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), assetLoader, roomId, trackingInfo,
                    tracker), resources, provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), tracker);
            app.shop.feature.room3d.planner.DalroLiaPresenter presenter = app.dalrolia.DalroLiaPresenterFactory.newInstance(
                    interactor, tracker, resources, roomId, provideMainSchedulerProvider.get(), Schedulers.computation(), application);
            presenter.assetLoader = assetLoader;
            return presenter;
        });
    }

    /**
     * A tab of the room screen's edit-room drawer: the floor materials or wall colours of the room planner's asset
     * catalog (its variation, which the drawer gives it), a presenter made once per retained state over the
     * materials interactor, which hands the picked material to the room screen's presenter (its edit-room interface).
     */
    private void injectEditRoomMaterialFragment(
            com.eldaza.eldaza.dalrolia3d.home.drawer.editroom.editroommaterial.EditRoomMaterialFragment instance) {
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        app.editroom.materials.MaterialsVariation variation = instance.getVariation();
        d.a.d.d.dalrolia.editroom.EditRoomInterface editRoomInterface = instance.getEditRoomInterface();
        instance.router = new app.mvp.ViperRouter() { };
        instance.retainedStateClass = app.editroom.materials.MaterialsPresenterProvider.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.editroom.materials.MaterialsPresenterImpl(variation,
                new app.editroom.materials.EditRoomMaterialsInteractor(editRoomInterface,
                        new app.editroom.materials.MaterialsTrackerImpl(trackingInfo, wfTrackingManager),
                        new app.editroom.materials.GraphQLMaterialsRepository(
                                provideServiceLocatorProvider.get().getService(GraphQLRequests.class), trackingInfo,
                                provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get()))));
    }

    /**
     * The room screen's items-in-room drawer: the room's items (which the room screen hands it with the basket) in
     * rows whose add-to-cart goes through the add-to-cart presenter after the product's load from the room planner's
     * GraphQL source; the presenter is made over the interactor, which is also the rows' listener.
     */
    private void injectItemsInRoomFragment(com.eldaza.eldaza.dalrolia3d.home.drawer.itemsinroom.ItemsInRoomFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        String roomId = instance.getArguments() == null ? null
                : instance.getArguments().getString(com.eldaza.eldaza.dalrolia3d.home.drawer.itemsinroom.ItemsInRoomFragment.ROOM_ID);
        instance.router = new dalrolia.items.ItemsInRoomRouterImpl(instance,
                zipCodeConfirmation(instance.getActivity(), resources, trackingInfo),
                new app.navigation.CartShowNavigator(resources, new CartFragmentFactory()));
        instance.retainedStateClass = dalrolia.items.ItemsInRoomData.class;
        dagger.Lazy<dalrolia.items.ItemsInRoomInteractorImpl> interactor = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            Scheduler mainScheduler = provideMainSchedulerProvider.get();
            dalrolia.items.ItemsInRoomTrackerImpl tracker = new dalrolia.items.ItemsInRoomTrackerImpl(trackingInfo, wfTrackingManager, roomId);
            return new dalrolia.items.ItemsInRoomInteractorImpl(tracker, new dalrolia.items.ItemsInRoomRepository(networkScheduler,
                    mainScheduler, new app.dalrolia.DalroLiaRemoteSource(serviceLocator.getService(GraphQLRequests.class), trackingInfo),
                    tracker), addToCartInteractor(application, serviceLocator), resources);
        });
        instance.presenterLazy = DoubleCheck.lazy(() -> new dalrolia.items.ItemsInRoomPresenterImpl(interactor.get()));
        instance.itemsAdapter = new dalrolia.items.DalroLiaItemsInRoomAdapter(new PriceFormatter(resources, new DefaultStoreConfig()),
                resources, interactor.get());
    }

    /**
     * The room screen's catalog sheet, which its catalog button opens in the side drawer (the AR view's bottom sheet holds
     * it too): the room planner's catalog and a category's products from the GraphQL server, a presenter made once per
     * retained state over the catalog interactor and repository, with the picked-product listener the room screen gives
     * it and the tracker that reads its saved room id and tracking flag.
     */
    private void injectDalbeBexFragment(com.eldaza.eldaza.dalbebex.DalbeBexFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.router = new app.dalbebex.DalbeBexNavigator(instance, resources, new HtmlTextFormatter());
        instance.retainedStateClass = app.dalbebex.DalbeBexArgs.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.dalbebex.DalbeBexPresenter2(application,
                new app.dalbebex.DalbeBexPresenterImpl(new app.dalbebex.DalbeBexRepository2(trackingInfo,
                        provideServiceLocatorProvider.get().getService(GraphQLRequests.class),
                        provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get()), resources),
                instance.getCatalogProductListener(), new app.dalbebex.DalbeBexTracker(wfTrackingManager,
                        kotlin.LazyKt.lazy(new app.dalbebex.TrackEventsProvider(instance)),
                        kotlin.LazyKt.lazy(new app.dalbebex.RoomIdProvider(instance)), trackingInfo)));
    }

    /**
     * The room planner's rename screen, which the landing's router opens with the rename callback: a presenter
     * made once per retained state; the screen navigates nowhere itself, so its router has no members.
     */
    private void injectRenameRoomFragment(com.eldaza.eldaza.dalrolia3d.home.renameroom.RenameRoomFragment instance) {
        instance.router = new app.mvp.ViperRouter() { };
        instance.retainedStateClass = room.planner.rename.RenameRoomPresenterHost.class;
        instance.presenterLazy = DoubleCheck.lazy(room.planner.rename.RenameRoomPresenterImpl::new);
    }

    /**
     * The account tab's personal info page: its page tracker from its arguments, a presenter made once per
     * retained state over the personal info interactor (login state, store, the customer's B2B flag), and its
     * router over the account navigator (addresses, account information).
     */
    private void injectPersonalInfoFragment(com.eldaza.account.redesign.personalinfo.PersonalInfoFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = account.personalinfo.PersonalInfoPresenterFactory.createPresenter(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.setScribeTracker(scribeTracker);
        instance.trackingInfo = trackingInfo;
        instance.router = new account.personalinfo.PersonalInfoRouterImpl(instance, new app.navigation.AccountNavigator2(resources,
                new app.binding2.GiftCardFragmentLauncher(provideDeviceIdentityProvider.get()),
                new app.navigation.FragmentNavigator(resources, application, provideDeeplinkUrlsProvider.get(),
                        new app.registry2.RegistryItemEvents(), new DefaultStoreConfig(), new HtmlTextFormatter())));
        instance.retainedStateClass = account.personalinfo.PersonalInfoPresenterFactory2.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new account.personalinfo.PersonalInfoPresenterImpl(
                new account.personalinfo.PersonalInfoInteractorImpl(scribeTracker, new account.personalinfo.PersonalInfoTrackerImpl(scribeTracker),
                        new app.account.model2.PersonalInfoDataModel(), provideLocaleManagerProvider.get(), provideLoginStateProvider.get(),
                        provideCustomerStoreProvider.get()),
                provideErrorHandlerProvider.get(), resources, provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                provideFeatureTogglesHelperProvider.get(), provideScribeDependenciesProvider.get()));
    }

    /**
     * The account information page (name, email, password, biometric sign-in): a presenter made once per retained
     * state over the interactor that follows the stored customer, and its router over the account navigator (the
     * email change's web page) and the name and password screens.
     */
    private void injectEditAccountInformationFragment(com.eldaza.accountinfo.editaccountinfo.EditAccountInformationFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = app.accountinfo.editaccountinfo.EditAccountInformationFactory.create(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.router = new app.accountinfo.editaccountinfo.EditAccountPresenter2(new app.navigation.AccountNavigator(application,
                provideCsnIdRepositoryProvider.get(), provideNetworkConfigProvider.get()), instance, resources, instance);
        instance.retainedStateClass = app.accountinfo.editaccountinfo.EditAccountInfoPresenterProvider.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.accountinfo.editaccountinfo.EditAccountInfoPresenter(application,
                new app.biometric2.BiometricEnrollmentHelper(provideWebAuthnControllerProvider.get(), provideFeatureTogglesHelperProvider.get()),
                new BrickPaddingFactory(), new app.accountinfo.editaccountinfo.EditAccountInfoInteractorImpl(provideCustomerStoreProvider.get(),
                        new app.accountinfo.model.CustomerAccountViewModel(), new app.account.tracking.ScribeAccountTracker(scribeTracker, trackingInfo)),
                resources));
    }

    /**
     * The change-name page: a presenter made once per retained state over the interactor and its repository, which
     * reads the stored customer and saves the name (/v/account/personal_info/edit) under the page's transaction, and
     * its router back to the account information over the activity's fragment manager.
     */
    private void injectChangeAccountNameFragment(com.eldaza.accountinfo.changeaccountname.ChangeAccountNameFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = app.accountinfo.changeaccountname.ChangeAccountNameFactory.create(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.router = new app.accountinfo.changeaccountname.ChangeAccountNameRouterImpl(new app.navigation.AccountNavigator(application,
                provideCsnIdRepositoryProvider.get(), provideNetworkConfigProvider.get()), instance,
                (app.cart.dialog.EldazaFragmentManager) instance.requireActivity());
        instance.retainedStateClass = app.accountinfo.changeaccountname.ChangeAccountNamePresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.accountinfo.changeaccountname.ChangeAccountNamePresenterImpl(
                new app.loading.SpinnerLottieView(instance.requireContext(), "spinner.json"),
                new app.accountinfo.changeaccountname.ChangeAccountNameInteractorImpl(new app.account.tracking.biometric.BiometricHelper(),
                        new app.accountinfo.changeaccountname.ChangeAccountNameRepositoryImpl(provideServiceLocatorProvider.get(),
                                provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                                instance.getTransactionId() != null ? instance.getTransactionId() : trackingInfo.getTransactionId(),
                                provideCustomerInteractorProvider.get(), provideCustomerStoreProvider.get()), resources),
                new BrickPaddingFactory(), resources, new app.account.tracking.ScribeAccountTracker(scribeTracker, trackingInfo)));
    }

    /**
     * The account balances page (the account tab's balance row): its presenter over the interactor that loads the
     * account status (gift cards with store credit, rewards dollars, the store card's rewards) and builds its rows;
     * its router opens each balance's page.
     */
    private void injectBalancesMainFragment(com.eldaza.accountbalances.main.BalancesMainFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        StoreUrls storeUrls = new StoreUrls(provideNetworkConfigProvider.get(), provideLocaleManagerProvider.get());
        instance.setBrickPaddingFactory(new BrickPaddingFactory());
        instance.router = new app.accountbalances.main.BalancesMainRouter(instance,
                new app.navigation.GiftCardNavigator(new app.binding2.GiftCardFragmentLauncher(provideDeviceIdentityProvider.get()),
                        storeUrls, resources, provideLibraRepositoryProvider.get()),
                featureTogglesHelper, storeUrls);
        instance.retainedStateClass = app.accountbalances.main.AccountBalancesScreen.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.accountbalances.main.AccountBalancesPresenterImpl(
                new app.accountbalances.main.AccountBalancesInteractorImpl(provideMainSchedulerProvider.get(),
                        new app.accountbalances.main.AccountBalancesRepositoryImpl(provideServiceLocatorProvider.get(), trackingInfo),
                        provideNetworkSchedulerProvider.get(), new PriceFormatter(resources, new DefaultStoreConfig()), resources,
                        new app.accountbalances.main.BalancesTracker(wfTrackingManager, trackingInfo), featureTogglesHelper),
                new DefaultStoreConfig(), provideLocaleManagerProvider.get()));
    }

    /**
     * The gift card balance page (the account balances' gift card row): the gift card and store credit balance it was
     * opened with as its header, and the redeem and buy rows, which its router opens through the gift card navigator.
     */
    private void injectGiftCardBalanceFragment(com.eldaza.accountbalances.giftcardbalance.GiftCardBalanceFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.setBrickPaddingFactory(new BrickPaddingFactory());
        instance.router = new app.accountbalances.giftcard.GiftCardBalanceRouterImpl(
                new app.navigation.GiftCardNavigator(new app.binding2.GiftCardFragmentLauncher(provideDeviceIdentityProvider.get()),
                        new StoreUrls(provideNetworkConfigProvider.get(), provideLocaleManagerProvider.get()), resources,
                        provideLibraRepositoryProvider.get()),
                instance, trackingInfo);
        instance.retainedStateClass = app.accountbalances.giftcard.GiftCardBalancePresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.accountbalances.giftcard.GiftCardBalancePresenterImpl(
                new app.accountbalances.giftcard.GiftCardBalanceInteractorImpl(
                        new app.accountbalances.giftcard.GiftCardBalanceTrackerImpl(wfTrackingManager, trackingInfo)),
                resources, new PriceFormatter(resources, new DefaultStoreConfig()), provideFeatureTogglesHelperProvider.get(),
                DoubleCheck.lazy(instance::getGiftCardStoreCreditBalance)));
    }

    /**
     * Gift card redemption (the gift card page's redeem row, the gift cards list, the redeem deeplink): a router over the
     * fragment's navigation with the email login gate, and a presenter made once per retained state over the interactor
     * and the repository that sends a typed code to the redeem call.
     */
    private void injectGiftCardRedemptionFragment(com.eldaza.giftcardredemption.GiftCardRedemptionFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.router = new app.databinding6.GiftCardRedemptionRouter(instance, resources,
                new app.navigation.EnterEmailLauncher(application));
        instance.retainedStateClass = app.databinding6.HelpViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.databinding6.GiftCardRedemptionPresenter(
                new app.databinding6.GiftCardRedemptionInteractor(
                        new app.databinding6.GiftCardRedemptionRepository(provideNetworkSchedulerProvider.get(),
                                provideMainSchedulerProvider.get(), new app.databinding6.GiftCardRedemptionApi(provideServiceLocatorProvider.get())),
                        new app.locale.TelephonyChecker(application.getPackageManager()), provideImageConfiguratorProvider.get(),
                        provideLoginStateProvider.get(), new app.databinding6.GiftCardRedemptionTracker(wfTrackingManager, trackingInfo)),
                resources, new StoreUrls(provideNetworkConfigProvider.get(), provideLocaleManagerProvider.get())));
    }

    /**
     * The rewards dollars page (the account balances' rewards row): the rewards balance it was opened with as its
     * header, and the refer-a-friend and write-a-review cards, which its router opens.
     */
    private void injectRewardsDollarsFragment(com.eldaza.accountbalances.rewardsdollars.RewardsDollarsFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.setBrickPaddingFactory(new BrickPaddingFactory());
        instance.router = new app.accountbalances.referafriend.ReferAFriendRouterImpl(instance, trackingInfo,
                new app.navigation.GiftCardNavigator(new app.binding2.GiftCardFragmentLauncher(provideDeviceIdentityProvider.get()),
                        new StoreUrls(provideNetworkConfigProvider.get(), provideLocaleManagerProvider.get()), resources,
                        provideLibraRepositoryProvider.get()));
        instance.retainedStateClass = app.accountbalances.referafriend.ReferAFriendPresenterBase.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.accountbalances.referafriend.ReferAFriendPresenterImpl(
                new app.accountbalances.referafriend.ReferAFriendInteractor(
                        new app.accountbalances.referafriend.ReferAFriendTrackerImpl(wfTrackingManager, trackingInfo),
                        provideFeatureTogglesHelperProvider.get(), provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                        provideLocaleManagerProvider.get(), DoubleCheck.lazy(instance::getRewardsDollarsBalance),
                        new PriceFormatter(resources, new DefaultStoreConfig()), resources)));
    }

    /**
     * The store card rewards page (the account balances' card rewards row of a card holder): the card's rewards it was
     * opened with, its presenter over the interactor, and its router to the card's pages.
     */
    private void injectCardRewardsFragment(com.eldaza.accountbalances.cardrewards.CardRewardsFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        accountbalances.cardrewards.CardRewardsTrackerImpl tracker = new accountbalances.cardrewards.CardRewardsTrackerImpl(wfTrackingManager, trackingInfo);
        instance.tracker = tracker;
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.router = new accountbalances.cardrewards.CardRewardsRouterImpl(instance,
                new app.navigation.GiftCardNavigator(new app.binding2.GiftCardFragmentLauncher(provideDeviceIdentityProvider.get()),
                        new StoreUrls(provideNetworkConfigProvider.get(), provideLocaleManagerProvider.get()), resources,
                        provideLibraRepositoryProvider.get()),
                applicationProvider.get(), resources);
        instance.retainedStateClass = accountbalances.cardrewards.CardRewardsPresenterBase.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new accountbalances.cardrewards.CardRewardsPresenterImpl(
                new accountbalances.cardrewards.CardRewardsInteractorImpl(tracker), resources,
                DoubleCheck.lazy(instance::getRewardData), new PriceFormatter(resources, new DefaultStoreConfig()),
                provideBuildConfigProvider.get(), provideFeatureTogglesHelperProvider.get()));
    }

    /**
     * The change-password page: its presenter over the interactor (the form's data model, the smart lock save and the
     * biometric prompt that follow a saved change) and the repository that sends the account edit; its router over the
     * account navigator and the activity.
     */
    private void injectChangePasswordFragment(com.eldaza.accountinfo.changepassword.ChangePasswordFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = app.accountinfo.changepassword.ChangePasswordFactory.create(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.router = new app.accountinfo.changepassword.ChangePasswordRouter2(instance, resources,
                new app.navigation.AccountNavigator(application, provideCsnIdRepositoryProvider.get(), provideNetworkConfigProvider.get()),
                (app.cart.dialog.EldazaFragmentManager) instance.requireActivity());
        instance.retainedStateClass = app.accountinfo.changepassword.ChangePasswordViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.accountinfo.changepassword.ChangePasswordPresenterImpl(
                new app.loading.SpinnerLottieView(instance.requireContext(), "spinner.json"),
                new app.accountinfo.changepassword.ChangePasswordInteractorImpl(new app.account.tracking.biometric.BiometricHelper(),
                        new app.accountinfo.changepassword.ChangePasswordRepositoryImpl(provideServiceLocatorProvider.get(),
                                provideCustomerStoreProvider.get(), provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                                instance.getTransactionId() != null ? instance.getTransactionId() : trackingInfo.getTransactionId()),
                        new app.accountinfo.changepassword.datamodel.ChangePasswordDataModel(), smartLockHelper(trackingInfo),
                        DoubleCheck.lazy(new app.accountinfo.changepassword.ChangePasswordEmailProvider(() -> instance))),
                new app.account.tracking.ScribeAccountTracker(scribeTracker, trackingInfo), new BrickPaddingFactory(), resources));
    }

    /**
     * The change-country page: the stores' countries from its repository, which on a confirmed change signs the
     * customer out, clears the cookies, favorites and network cache, saves the new store and has its router restart
     * the app.
     */
    private void injectChangeCountryFragment(com.eldaza.changecountry.ChangeCountryFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = app.changecountry.ChangeCountryPresenterFactory.newInstance(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.scribeTracker = scribeTracker;
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.dialogFactory = app.dialog.DialogFactory.INSTANCE;
        instance.trackingInfo = trackingInfo;
        instance.router = new app.changecountry.RestartRouter(new app.locale.AppRestarter(application));
        instance.retainedStateClass = app.changecountry.CountryTypeState.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.changecountry.ChangeCountryPresenterImpl(
                new app.changecountry.ChangeCountryInteractorImpl(new app.changecountry.ChangeCountryRepositoryImpl(
                        provideLocaleManagerProvider.get(), provideCustomerInteractorProvider.get(), application,
                        provideCookieStoreProvider.get(), scribeTracker, provideLoginStateProvider.get(),
                        new NetworkCache(application.getCacheDir())),
                        new app.changecountry.ChangeCountryTrackerImpl(wfTrackingManager, trackingInfo)),
                resources, provideFeatureTogglesHelperProvider.get(), provideAdminLogonStateProvider.get(),
                provideEnvironmentProvider.get()));
    }

    /**
     * The gift card form: the options the server offers (styles, amounts, delivery methods, FAQs) as its rows, the
     * choices opened on their own pages through its navigator, and the add to cart; the cart, the login and the terms
     * go through the account navigator.
     */
    private void injectGiftCardFragment(com.eldaza.giftcard.viper.GiftCardFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        dagger.Lazy<giftcard.checkout.model.RegistrySearchDataModel> initialState = DoubleCheck.lazy(() ->
                instance.getInitialState() != null ? instance.getInitialState() : new giftcard.checkout.model.RegistrySearchDataModel(0, "", ""));
        instance.setBrickPaddingFactory(new BrickPaddingFactory());
        instance.router = new app.giftcard.viper.GiftCardNavigator(resources, instance, trackingInfo,
                new app.navigation.AccountFragmentNavigator(application, resources, new CartFragmentFactory()));
        instance.retainedStateClass = app.giftcard.viper.GiftCardPresenterWrapper.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            giftcard.deliverymethod.DeliveryMethodSelectedListener deliveryMethodListener = instance.getDeliveryMethodSelectedListener();
            return new app.giftcard.viper.GiftCardPresenter(new app.giftcard.viper.GiftCardInteractor(
                    new com.eldaza.giftcard.viper.GiftCardRepository(provideServiceLocatorProvider.get(), resources, trackingInfo,
                            initialState, provideCustomerStoreProvider.get(), provideNetworkSchedulerProvider.get(),
                            provideMainSchedulerProvider.get(), new ErrorResponseParser(provideGsonProvider.get())),
                    provideCustomerStoreProvider.get(), provideLoginStateProvider.get(), provideBasketRepositoryProvider.get(),
                    deliveryMethodListener != null ? deliveryMethodListener : new app.giftcard.viper.DeliveryMethodSelectionListener()),
                    new app.giftcard.viper.GiftCardTracker(trackingInfo, wfTrackingManager, initialState), resources,
                    provideDeviceIdentityProvider.get());
        });
    }

    /**
     * The gift card form's amounts: the form's amounts as rows; a chosen one goes to the form's listener and the page
     * closes.
     */
    private void injectSelectGiftCardAmountFragment(com.eldaza.giftcard.selectamount.SelectGiftCardAmountFragment instance) {
        instance.setBrickPaddingFactory(new BrickPaddingFactory());
        instance.router = new d.a.giftcard.amount.AmountRouterImpl(instance);
        instance.retainedStateClass = d.a.giftcard.amount.AmountController.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new d.a.giftcard.amount.AmountPresenterImpl(
                new d.a.giftcard.amount.AmountInteractorImpl(DoubleCheck.lazy(instance::getAmounts),
                        DoubleCheck.lazy(instance::getGiftCardAmountSelectedListener))));
    }

    /**
     * The gift card form's delivery methods: a method the chosen design does not allow is shown disabled; a chosen
     * one goes to the form's listener and the page closes.
     */
    private void injectSelectDeliveryMethodFragment(com.eldaza.giftcard.selectdeliverymethod.SelectDeliveryMethodFragment instance) {
        instance.setBrickPaddingFactory(new BrickPaddingFactory());
        instance.router = new giftcard.deliverymethod.DeliveryMethodRouterImpl(instance);
        instance.retainedStateClass = giftcard.deliverymethod.DeliveryMethodPresenterBase.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new giftcard.deliverymethod.DeliveryMethodPresenterImpl(
                new giftcard.deliverymethod.DeliveryMethodInteractorImpl(DoubleCheck.lazy(instance::getDeliveryMethods),
                        DoubleCheck.lazy(instance::getDeliveryMethodSelectedListener)), instance.getDigitalOnlyDelivery()));
    }

    /**
     * The gift card designs: the server's designs as cards, the one the form holds selected; a chosen design goes to
     * the form's listener.
     */
    private void injectGiftCardStyleFragment(com.eldaza.giftcard.style.GiftCardStyleFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.setBrickPaddingFactory(new BrickPaddingFactory());
        instance.router = new giftcard.style.GiftCardStyleRouterImpl(instance);
        instance.retainedStateClass = giftcard.style.GiftCardStylePresenterBase.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            app.giftcard.style.GiftCardSelection selection = instance.getInitialState() != null
                    ? instance.getInitialState() : new app.giftcard.style.GiftCardSelection();
            giftcard.style.GiftCardStyleListener listener = instance.getStyleSelectedListener() != null
                    ? instance.getStyleSelectedListener() : new giftcard.style.NoOpGiftCardStyleListener();
            return new giftcard.style.GiftCardStylePresenterImpl(new giftcard.style.GiftCardStyleInteractorImpl(
                    new giftcard.style.GiftCardStyleRepository(provideServiceLocatorProvider.get(), provideNetworkSchedulerProvider.get(),
                            provideMainSchedulerProvider.get(), trackingInfo, selection, resources,
                            provideImageConfiguratorProvider.get()),
                    listener, provideDeviceIdentityProvider.get()),
                    new giftcard.style.GiftCardStyleTrackerImpl(wfTrackingManager, trackingInfo), provideDeviceIdentityProvider.get());
        });
    }

    /** The sample of the chosen delivery method, from the gift card form. */
    private void injectGiftCardSampleFragment(com.eldaza.giftcard.sample.GiftCardSampleFragment instance) {
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.retainedStateClass = d.a.giftcard.sample.SampleController.class;
        instance.router = new app.mvp.ViperRouter() { };
        instance.presenterLazy = DoubleCheck.lazy(() -> new d.a.giftcard.sample.SamplePresenterImpl(
                new d.a.giftcard.sample.SampleInteractorImpl(DoubleCheck.lazy(instance::getGiftCardSampleDataModel))));
    }

    /** The gift cards' frequently asked questions, from the gift card form. */
    private void injectGiftCardFAQFragment(com.eldaza.giftcard.faq.GiftCardFAQFragment instance) {
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.retainedStateClass = d.a.giftcard.faq.FaqController.class;
        instance.router = new app.mvp.ViperRouter() { };
        instance.presenterLazy = DoubleCheck.lazy(() -> new d.a.giftcard.faq.FaqPresenterImpl(
                new d.a.giftcard.faq.FaqInteractorImpl(DoubleCheck.lazy(instance::getFaqs))));
    }

    /**
     * The change-industry page of a business customer: the business verticals, the customer's own one checked; a
     * chosen one is sent to the server, published to the app's industry listeners, and the page closes.
     */
    private void injectOblaVikFragment(com.eldaza.oblavik.OblaVikFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = app.oblavik.OblaVikPresenterFactory.createPresenter(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.scribeTracker = scribeTracker;
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.trackingInfo = trackingInfo;
        instance.router = new app.oblavik.OblaVikNavigator(instance);
        instance.retainedStateClass = app.oblavik.OblaVikScreen.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.oblavik.OblaVikPresenter(
                new app.oblavik.OblaVikInteractorImpl(new app.oblavik.OblaVikPresenter2(provideServiceLocatorProvider.get(),
                        scribeTracker, provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get()),
                        provideCustomerStoreProvider.get(), new app.oblavik.OblaVikTracker2(wfTrackingManager, trackingInfo),
                        wfTrackingManager, provideIndustryChangeNotifierProvider.get(), provideLocaleManagerProvider.get(),
                        provideB2bScribeInfoProvider.get()),
                resources));
    }

    /**
     * The business account application's gateway: its presenter over the next-step interactor and repository (the
     * stand-in's next step), its router to the application's steps.
     */
    private void injectB2bInterstitialAgreementFragment(com.eldaza.b2b.application.agreement.B2bInterstitialAgreementFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = app.b2b.agreement.AgreementPresenterFactory.createPresenter(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        app.b2b.agreement.AgreementTrackerImpl tracker = new app.b2b.agreement.AgreementTrackerImpl(wfTrackingManager, trackingInfo);
        instance.tracker = tracker;
        instance.trackingInfo = trackingInfo;
        instance.scribeTracker = scribeTracker;
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.router = new app.b2b.agreement.AgreementRouterImpl(instance);
        instance.retainedStateClass = app.b2b.agreement.AgreementPresenterWrapper.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            app.b2b.agreement.AgreementPresenterImpl presenter = new app.b2b.agreement.AgreementPresenterImpl(
                    new app.b2b.agreement.AgreementInteractorImpl(new app.b2b.agreement.AgreementRepositoryImpl(resources, scribeTracker,
                            provideFeatureTogglesHelperProvider.get(), provideServiceLocatorProvider.get(),
                            provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get()), resources, tracker, instance.router),
                    resources);
            presenter.brickPaddingFactory = instance.brickPaddingFactory;
            return presenter;
        });
    }

    /** The application's industry step: the stand-in's company types as rows; a chosen one is sent to it. */
    private void injectPelriRoVerticalSelectionFragment(com.eldaza.b2b.application.verticalselection.PelriRoVerticalSelectionFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = app.b2b.industry.verticalselection.VerticalSelectionPresenterFactory.createPresenter(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.trackingInfo = trackingInfo;
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.scribeTracker = scribeTracker;
        instance.router = new app.b2b.industry.verticalselection.VerticalSelectionRouterImpl(instance, trackingInfo);
        instance.retainedStateClass = app.b2b.industry.verticalselection.VerticalSelectionPresenterProvider.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.b2b.industry.verticalselection.VerticalSelectionPresenterImpl(
                new app.b2b.industry.verticalselection.VerticalSelectionInteractorImpl(
                        new app.b2b.industry.verticalselection.VerticalSelectionTrackerImpl(wfTrackingManager, trackingInfo),
                        new app.b2b.industry.verticalselection.VerticalSelectionRepositoryImpl(resources, scribeTracker,
                                provideFeatureTogglesHelperProvider.get(), provideServiceLocatorProvider.get(),
                                provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get())),
                resources));
    }

    /** The application's user info step: names and phone, sent to the stand-in. */
    private void injectPelriRoUserInfoFragment(com.eldaza.b2b.application.userinfo.PelriRoUserInfoFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = app.b2b.userinfo.UserInfoPresenterFactory.createPresenter(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        app.b2b.userinfo.UserInfoTrackerImpl tracker = new app.b2b.userinfo.UserInfoTrackerImpl(wfTrackingManager, trackingInfo);
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.scribeTracker = scribeTracker;
        instance.trackingInfo = trackingInfo;
        instance.tracker = tracker;
        instance.router = new app.b2b.userinfo.UserInfoRouterImpl(instance);
        instance.retainedStateClass = app.b2b.userinfo.UserInfoPresenterBase.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            app.b2b.userinfo.UserInfoInteractorImpl interactor = new app.b2b.userinfo.UserInfoInteractorImpl(resources,
                    new app.b2b.userinfo.UserInfoRepositoryImpl(resources, scribeTracker, provideFeatureTogglesHelperProvider.get(),
                            provideServiceLocatorProvider.get(), provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get()),
                    tracker);
            app.b2b.userinfo.UserInfoPresenterImpl presenter = new app.b2b.userinfo.UserInfoPresenterImpl(interactor,
                    provideLocaleManagerProvider.get(), resources);
            interactor.setPresenter(presenter);
            return presenter;
        });
    }

    /** The application's company step: company name and EIN, checked by the stand-in. */
    private void injectPelriRoCompanyInfoFragment(com.eldaza.b2b.application.companyinfo.PelriRoCompanyInfoFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = b2b.application.ein.CompanyInfoPresenterFactory.createPresenter(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        b2b.application.ein.CompanyInfoTracker tracker = new b2b.application.ein.CompanyInfoTracker(wfTrackingManager, trackingInfo);
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.tracker = tracker;
        instance.trackingInfo = trackingInfo;
        instance.scribeTracker = scribeTracker;
        instance.router = new b2b.application.ein.CompanyInfoRouter(instance);
        instance.retainedStateClass = b2b.application.ein.CompanyInfoPresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            b2b.application.ein.B2bEinPresenterImpl presenter = new b2b.application.ein.B2bEinPresenterImpl(
                    new b2b.application.ein.B2bEinInteractorImpl(resources,
                            new b2b.application.ein.CompanyInfoEinPresenter(resources, provideServiceLocatorProvider.get(), scribeTracker,
                                    provideFeatureTogglesHelperProvider.get(), provideNetworkSchedulerProvider.get(),
                                    provideMainSchedulerProvider.get()),
                            new app.locale.TelephonyChecker(application.getPackageManager()), tracker),
                    resources, provideLocaleManagerProvider.get());
            presenter.tracker = tracker;
            return presenter;
        });
    }

    /** The application's last step: the welcome and continue shopping, which signs the customer's session in again. */
    private void injectPelriRoCompletionFragment(com.eldaza.b2b.application.completion.PelriRoCompletionFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = pelriro.completion.CompletionPresenterFactory.createPresenter(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        pelriro.completion.CompletionTrackerImpl tracker = new pelriro.completion.CompletionTrackerImpl(wfTrackingManager, trackingInfo);
        instance.scribeTracker = scribeTracker;
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.trackingInfo = trackingInfo;
        instance.tracker = tracker;
        instance.router = new pelriro.completion.CompletionRouterImpl(instance, provideDeeplinkUrlsProvider.get());
        instance.retainedStateClass = pelriro.completion.CompletionPresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new pelriro.completion.CompletionPresenterImpl(
                new pelriro.completion.CompletionInteractorImpl(tracker,
                        new pelriro.completion.CompletionRepositoryImpl(scribeTracker, provideCustomerStoreProvider.get(),
                                provideCustomerRepositoryProvider.get()), provideLoginStateProvider.get()),
                resources));
    }

    /** The business account manager (the account/contact_us deeplink): the signed-in customer's account manager and support lines. */
    private void injectAccountManagerFragment(com.eldaza.b2b.accountmanager.AccountManagerFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        app.b2b.accountmanager.AccountManagerTrackerImpl tracker = new app.b2b.accountmanager.AccountManagerTrackerImpl(wfTrackingManager, trackingInfo);
        instance.scribeTracker = app.b2b.accountmanager.AccountManagerPresenterFactory.createPresenter(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.trackingInfo = trackingInfo;
        instance.tracker = tracker;
        instance.router = new app.b2b.accountmanager.AccountManagerRouterImpl(instance, emailSender(resources, wfTrackingManager));
        instance.retainedStateClass = app.b2b.accountmanager.AccountManagerController.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.b2b.accountmanager.AccountManagerPresenterImpl(
                new app.b2b.accountmanager.AccountManagerInteractorImpl(tracker, provideCustomerStoreProvider.get())));
    }

    /**
     * The biometric enrollment drawer (after the account information's name or password changes): its presenter over
     * the drawer's interactor (WebAuthn enrollment, the stored preference), its router over the activity.
     */
    private void injectEnrollmentDrawerFragment(login.biometric.enrollment.drawer.EnrollmentDrawerFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        TrackablePage scribeTracker = login.biometric.enrollment.drawer.DrawerScribeLoggerFactory.createScribeLogger(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        login.biometric.enrollment.drawer.EnrollmentDrawerTracker tracker = new login.biometric.enrollment.drawer.EnrollmentDrawerTracker(
                trackingInfo, scribeTracker, wfTrackingManager, featureTogglesHelper, provideMainSchedulerProvider.get(),
                provideNetworkSchedulerProvider.get());
        instance.router = new login.biometric.enrollment.drawer.EnrollmentDrawerRouter(instance.requireActivity(), instance);
        instance.presenter = new login.biometric.enrollment.drawer.EnrollmentDrawerPresenter(provideErrorHandlerProvider.get(),
                new login.biometric.viewmodel.EnableBiometricAltFlowViewModel(
                        login.biometric.enrollment.drawer.DrawerPromptFactory.createPromptView(instance), new BrickPaddingFactory(), resources),
                instance, new login.biometric.enrollment.drawer.EnrollmentDrawerInteractor(instance.requireActivity(),
                        provideBiometricStateHolderProvider.get(), provideWebAuthnControllerProvider.get(),
                        provideCustomerPreferencesProvider.get(), resources, tracker),
                tracker, provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), featureTogglesHelper,
                provideScribeDependenciesProvider.get());
    }

    /**
     * The biometric enrollment screen (the account information's enable-now button): its presenter over the
     * enrollment interactor (the device's WebAuthn enrollment, the stored preference), its router closing the screen.
     */
    private void injectBiometricEnrollmentFragment(com.eldaza.login.biometric.enrollment.BiometricEnrollmentFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = com.eldaza.login.biometric.EnrollmentScribeLoggerFactory.createScribeLogger(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.trackingInfo = trackingInfo;
        instance.scribeTracker = scribeTracker;
        instance.router = new com.eldaza.login.biometric.EnrollmentFragmentRouter(instance);
        instance.retainedStateClass = com.eldaza.login.biometric.EnrollmentPresenterProvider.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
            ErrorHandler errorHandler = provideErrorHandlerProvider.get();
            com.eldaza.login.biometric.BiometricEnrollmentTracker tracker = new com.eldaza.login.biometric.BiometricEnrollmentTracker(
                    trackingInfo, scribeTracker, wfTrackingManager, featureTogglesHelper, provideMainSchedulerProvider.get(),
                    provideNetworkSchedulerProvider.get());
            return new com.eldaza.login.biometric.BiometricEnrollmentPresenter(
                    new login.biometric.viewmodel.EnableBiometricFlowViewModel(
                            com.eldaza.login.biometric.EnrollmentPromptFactory.createPromptView(instance), new BrickPaddingFactory(), resources),
                    errorHandler, instance,
                    new com.eldaza.login.biometric.BiometricEnrollmentInteractor(instance.requireActivity(),
                            provideWebAuthnControllerProvider.get(), provideBiometricStateHolderProvider.get(),
                            provideCustomerPreferencesProvider.get(), errorHandler, resources, tracker),
                    resources, tracker, provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), featureTogglesHelper,
                    provideScribeDependenciesProvider.get());
        });
    }

    /**
     * The address form (a new address, or the one being edited, with the mode and listener the address book opened it
     * with): its presenter over the country, state and find-address set-ups and the save, delete and find interactors,
     * whose repository sends the basket requests; no router of its own (AddressEditViewStub).
     */
    private void injectAddEditAddressFragment(com.eldaza.eldaza.address.addedit.AddEditAddressFragment instance) {
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.addressShim = new app.navigation.NoOpHandler();
        instance.trackingInfo = trackingInfo;
        instance.router = new address.addedit.view.AddressEditViewStub();
        instance.retainedStateClass = address.addedit.view.AddressPresenterFactory.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            Scheduler mainScheduler = provideMainSchedulerProvider.get();
            app.locale.LocaleManager localeManager = provideLocaleManagerProvider.get();
            address.addedit.view.AddressRepository repository = address.addedit.view.AddressRepositoryFactory.createRepository(instance,
                    provideServiceLocatorProvider.get().getService(com.eldaza.models.retrofit.networkcalls.BasketRequests.class));
            return new address.addedit.view.AddressPresenter(instance.addressDataModel,
                    address.addedit.view.AddressModePresenterFactory.createModePresenter(instance, localeManager),
                    address.addedit.view.AddressLocaleInteractorFactory.createLocaleInteractor(instance, localeManager),
                    address.addedit.view.AddressEditPresenterFactory.createPresenter(instance, localeManager),
                    address.addedit.view.AddressSaveInteractorFactory.createSaveInteractor(instance,
                            address.addedit.view.CreateAddressInteractorFactory.createCreateInteractor(instance, repository,
                                    networkScheduler, mainScheduler, new ErrorResponseParser(provideGsonProvider.get())),
                            address.addedit.view.UpdateAddressInteractorFactory.createUpdateInteractor(instance, repository,
                                    networkScheduler, mainScheduler)),
                    address.addedit.view.AddressRepositoryInteractorFactory.createRepositoryInteractor(instance, repository,
                            networkScheduler, mainScheduler),
                    address.addedit.view.RepositoryInteractorFactory.createRepositoryInteractor(repository, networkScheduler, mainScheduler),
                    instance.getListener(),
                    new address.addedit.view.WfAddressTracker(wfTrackingManager, trackingInfo, instance.getMode()));
        });
    }

    /**
     * The found addresses (the UK store's address form's find button, showFoundAddress): the postcode lookup's
     * addresses the form opened it with, its presenter over the interactor that lists them and hands the chosen one
     * to the form's listener, and its router back to the form.
     */
    private void injectFindAddressResultFragment(com.eldaza.eldaza.address.find.FindAddressResultFragment instance) {
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        app.address.find.FindAddressTrackerImpl tracker = new app.address.find.FindAddressTrackerImpl(trackingInfo, wfTrackingManager);
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.trackingInfo = trackingInfo;
        instance.router = new app.address.find.FindAddressRouterImpl(instance);
        instance.retainedStateClass = app.address.find.FindAddressHost.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.address.find.FindAddressPresenterImpl(
                new app.address.find.FindAddressInteractorImpl(tracker, instance.addressCollection.addresses), tracker));
    }

    /**
     * The address book (account, billing or shipping mode, read from the fragment's arguments
     * before injection): the list's presenter over the account and shipping address interactors,
     * whose repository sends the basket requests; no router of its own (NoOpSelectionView).
     */
    private void injectAddressesFragment(com.eldaza.eldaza.address.list.AddressesFragment instance) {
        Application application = applicationProvider.get();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = app.address.list.AddressListClientFactory.provideClient(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        instance.wfTrackingManager = wfTrackingManager;
        instance.trackingInfo = trackingInfo;
        instance.stringUtil = new HtmlTextFormatter();
        instance.router = new app.address.list.NoOpSelectionView();
        instance.retainedStateClass = app.address.list.AddressSelectionHost.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            Scheduler mainScheduler = provideMainSchedulerProvider.get();
            checkout.address.mode.AddressMode mode = instance.getMode();
            app.addressbook.rx.AddressesRepositoryImpl repository = new app.addressbook.rx.AddressesRepositoryImpl(
                    provideServiceLocatorProvider.get().getService(com.eldaza.models.retrofit.networkcalls.BasketRequests.class),
                    () -> trackingInfo, provideNetworkConfigProvider.get(), new io.reactivex.disposables.CompositeDisposable(),
                    networkScheduler, mainScheduler);
            java.util.List<app.addressbook.model.CountryDataModel> countries =
                    app.address.list.AddressListProvider.provideAddressList(provideLocaleManagerProvider.get(), instance);
            long selectedAddressId = instance.selectedAddressId;
            d.a.address.interactors.AddressModeInteractor interactor = new d.a.address.interactors.AddressModeInteractor(
                    repository, mode, selectedAddressId,
                    new d.a.address.interactors.GetAccountAddressesInteractor(repository, countries, selectedAddressId,
                            networkScheduler, mainScheduler),
                    new d.a.address.interactors.GetShippingAddressesInteractor(repository, countries, selectedAddressId,
                            networkScheduler, mainScheduler));
            return new app.address.list.AddressSelectionPresenter(
                    new app.address.list.AddressTracker(wfTrackingManager, trackingInfo, mode),
                    new app.address.list.ShipAddressTracker(trackingInfo, scribeTracker, wfTrackingManager, mainScheduler,
                            networkScheduler),
                    mode, instance.listener, instance.isChangeShipAddress, interactor, application.getResources(), repository,
                    new io.reactivex.disposables.CompositeDisposable());
        });
    }

    /**
     * The sales screens' navigator: category, event and product pages, the sales hub and the
     * enter-email step.
     */
    /** The account screens' navigator that my orders and an order item's detail open their order actions through. */
    private app.navigation.MyAccountNavigatorImpl myAccountNavigator(Application application) {
        Resources resources = application.getResources();
        return new app.navigation.MyAccountNavigatorImpl(resources, application, provideTrackingConfigProvider.get(),
                new PermissionHelper(), provideDeeplinkUrlsProvider.get(), provideCsnIdRepositoryProvider.get(),
                provideUserAgentProvider.get(),
                provideLibraRepositoryProvider.get(), new CartFragmentFactory(), new InterstitialFragmentFactoryImpl(new PdpInterstitialFragmentCreator()));
    }

    private FragmentNavigator2 fragmentNavigator() {
        Application application = applicationProvider.get();
        return new FragmentNavigator2(application, new BrowseFragmentFactory(provideFeatureTogglesHelperProvider.get()),
                application.getResources(), new InterstitialFragmentFactoryImpl(new PdpInterstitialFragmentCreator()),
                provideDeeplinkUrlsProvider.get());
    }

    /**
     * The upcoming sales screen: its login prompt through the sales navigator, and a presenter made
     * once per retained state over the upcoming events, cached for the default expiry.
     */
    private void injectSyriDorFragment(SyriDorFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        TransactionToken trackingInfo = new TransactionToken(provideWfTrackingManagerProvider.get().getTransactionId());
        instance.setTrackingInfo(trackingInfo);
        instance.setBrickPaddingFactory(new BrickPaddingFactory());
        instance.router = new LoginLauncher(instance, fragmentNavigator());
        instance.retainedStateClass = SyriDorBase.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            SyriDorRequests requests = SyriDorRequestsFactory.provideSyriDorRequests(provideServiceLocatorProvider.get());
            SyriDorRepository2 repository = new SyriDorRepository2(requests, trackingInfo,
                    SyriDorRepositoryFactory.createSyriDorRepository(SyriDorGetterFactory.createSyriDorGetter(requests,
                            trackingInfo, providePerformanceManagerProvider.get()), provideTimedCacheProvider.get(),
                            provideNetworkSchedulerProvider.get()),
                    new SyriDorParser(), provideErrorHandlerProvider.get(), provideNetworkSchedulerProvider.get(),
                    provideMainSchedulerProvider.get(), provideConnectionBehaviorSubjectProvider.get(),
                    provideFeatureTogglesHelperProvider.get());
            return new SyriDorPresenterImpl(new SyriDorInteractorImpl(repository, provideLoginStateProvider.get()), resources,
                    provideErrorHandlerProvider.get(), provideMainSchedulerProvider.get());
        });
    }

    /**
     * The home tab: its page tracker from its arguments (the previous page the main screen kept
     * there), and a presenter made once per retained state over the interactor, its card cache
     * (per holiday theme on a hub tab) and the repository of the cards, banner, basket, photo tags
     * and favourites, under one transaction; its router opens the cards' destinations through
     * the tarot shim.
     */
    private void injectTarotFragment(com.eldaza.tarot.TarotFragment instance) {
        TrackablePage scribeTracker = app.homepage3.TarotArgumentsFactory.newTarotArguments(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.setScribeTracker(scribeTracker);
        instance.router = new app.homepage3.HomeFragmentRouter(instance, new app.navigation.TarotShimImpl(applicationProvider.get(),
                applicationProvider.get().getResources(),
                provideIndustryChangeNotifierProvider.get(), new app.pdp.ProductViewTracker(), new CartFragmentFactory(),
                new InterstitialFragmentFactoryImpl(new PdpInterstitialFragmentCreator())),
                new TransactionToken(provideWfTrackingManagerProvider.get().getTransactionId()), scribeTracker);
        instance.retainedStateClass = app.homepage3.HomeSectionAdapter.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Application application = applicationProvider.get();
            Resources resources = application.getResources();
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
            TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
            FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
            selrevik.model.TabbedSelreVikDataModel holiday = instance.getTabbedSelreVikDataModel();
            app.homepage3.HomepageTarotPresenter repository = new app.homepage3.HomepageTarotPresenter(
                    app.homepage3.TarotRequestsProvider.provideTarotRequests(serviceLocator),
                    app.homepage3.SelreVikRequestsProvider.provideSelreVikRequests(serviceLocator),
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.UncategorizedRequests.class),
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BasketRequests.class), sfListsService(),
                    featureTogglesHelper, holiday, provideAppPreferencesProvider.get(), provideNetworkSchedulerProvider.get(),
                    provideMainSchedulerProvider.get(), trackingInfo, providePerformanceManagerProvider.get(),
                    new app.homepage3.HomeConfig(), scribeTracker);
            app.homepage3.HomescreenController interactor = new app.homepage3.HomescreenController(repository,
                    new app.homepage3.TarotCardCache(provideGsonProvider.get(), application, holiday), provideLoginStateProvider.get(),
                    provideBrareFenRelayProvider.get(), provideBasketRepositoryProvider.get());
            app.homepage3.HomeTracker tracker = new app.homepage3.HomeTracker(wfTrackingManager, trackingInfo, scribeTracker);
            return new app.homepage3.HomepagePresenter(interactor, tracker, resources,
                    new PriceFormatter(resources, new DefaultStoreConfig()), trackingInfo, provideCustomerStoreProvider.get(),
                    new app.homepage3.TarotClickTracker(tracker), new app.ui.countdown.ResourceCountdownTicker(resources),
                    new DefaultStoreConfig(), provideAppPreferencesProvider.get(), provideLoginStateProvider.get(), holiday,
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), featureTogglesHelper,
                    provideScribeDependenciesProvider.get());
        });
    }

    /**
     * The shop tab: a router that routes nowhere (its presenter navigates through its tab
     * fragments) and a presenter made once per retained state over the tab toggles, its tracker
     * under a new transaction and the category fragments' factory as its shim.
     */
    private void injectZenmeTecFragment(com.eldaza.zenmetec.ZenmeTecFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        instance.router = new app.mvp.ViperRouter() { };
        instance.retainedStateClass = app.zenmetec.ZenmeTecPresenterBase.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
            return new app.zenmetec.ZenmeTecPresenterImpl(new app.zenmetec.ZenmeTecInteractorImpl(provideFeatureTogglesHelperProvider.get()),
                    resources, new app.zenmetec.ZenmeTecTrackerImpl(wfTrackingManager, new TransactionToken(wfTrackingManager.getTransactionId())),
                    new app.navigation.CategoryFragmentFactory(resources, provideCustomerStoreProvider.get(),
                            provideLocaleManagerProvider.get(), new DefaultStoreConfig()));
        });
    }

    /**
     * The browse loading screen (a category, keyword or event opened before its page type is
     * known): its page tracker from its arguments, the navigator that opens the page the first
     * response asks for, and a presenter made once per retained state over the browse loading
     * interactor and its repository (the initial PHP request or GraphQL query, each through the
     * ten-minute browse cache).
     */
    private void injectBrowseLoadingFragment(com.eldaza.browseloading.BrowseLoadingFragment instance) {
        Application application = applicationProvider.get();
        TrackablePage scribeTracker = app.browse.loading.ScribeTrackerFactory.provideScribeTracker(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.setScribeTracker(scribeTracker);
        app.network.cache.browse.BrowseCache browseCache = provideBrowseCacheProvider.get();
        app.navigation.BrowseLoadingNavigator navigator = new app.navigation.BrowseLoadingNavigator(application.getResources(),
                browseCache, new InterstitialFragmentFactoryImpl(new PdpInterstitialFragmentCreator()), provideDeviceIdentityProvider.get());
        instance.router = new app.browse.loading.BrowseLoadingEventForwarder(instance, navigator,
                app.browse.loading.RegistryClickLocationFactory.provideRegistryClickLocation(instance), scribeTracker, scribeTracker);
        instance.retainedStateClass = app.browse.loading.BrowseLoadingPresenterImpl.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
            WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
            TransactionToken trackingInfo = new TransactionToken(scribeTracker.getTransactionId());
            app.browse.loading.BrowseLoadingHost repository = new app.browse.loading.BrowseLoadingHost(
                    app.browse.loading.BrowseRequestFactory.provideBrowseRequest(instance),
                    app.browse.loading.BrowseGraphQLQueryFactory.provideBrowseGraphQLQuery(instance), trackingInfo,
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), featureTogglesHelper,
                    provideErrorHandlerProvider.get(), provideConnectionBehaviorSubjectProvider.get(), browseCache,
                    app.browse.loading.BrowseGraphQLRepositoryFactory.provideBrowseGraphQLRepository(
                            new app.browse.loading.network.BrowseLoadingGraphQLRequestGetter(serviceLocator.getService(
                                    com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests.class), providePerformanceManagerProvider.get()),
                            browseCache, provideNetworkSchedulerProvider.get()),
                    app.browse.loading.BrowseRequestRepositoryFactory.provideBrowseRequestRepository(
                            new app.browse.loading.network.BrowseLoadingRequestGetter(serviceLocator.getService(
                                    com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest.class), providePerformanceManagerProvider.get()),
                            browseCache, provideNetworkSchedulerProvider.get()),
                    app.browse.loading.BrowseRequestParamsFactory.provideBrowseRequestParams(instance, scribeTracker),
                    app.browse.loading.BrowseGraphQLRequestFactory.provideBrowseGraphQLRequest(instance, scribeTracker), scribeTracker);
            app.browse.loading.BrowseLoadingInteractor interactor = new app.browse.loading.BrowseLoadingInteractor(
                    new app.browse.loading.BrowseLoadingTracking(wfTrackingManager, trackingInfo), repository,
                    provideErrorHandlerProvider.get(), provideMainSchedulerProvider.get(), instance.getHasInitialResponseBeenReceived(),
                    instance.getBrowseViewContext(), featureTogglesHelper, new DefaultStoreConfig());
            return new app.browse.loading.BrowseLoadingPresenter(interactor, featureTogglesHelper, provideNetworkSchedulerProvider.get(),
                    provideMainSchedulerProvider.get(), provideScribeDependenciesProvider.get());
        });
    }

    /**
     * A category's product listing (selvenor page): its page tracker from its arguments, the
     * selvenor navigator over the app's browse shim, and a presenter made once per retained state
     * over the sponsored-products interactor and the repository its first response came from
     * (GraphQL or PHP, each through the ten-minute browse cache), with the product grid mapper.
     */
    private void injectSelvenorFragment(com.eldaza.selvenor.SelvenorFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        TrackablePage scribeTracker = app.browse.ScribeManagerFactory.provideScribeManager(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        TransactionToken trackingInfo = new TransactionToken(scribeTracker.getTransactionId());
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        app.network.cache.browse.BrowseCache browseCache = provideBrowseCacheProvider.get();
        app.browse.SelvenorTracker tracker = new app.browse.SelvenorTracker(provideWfTrackingManagerProvider.get(), trackingInfo,
                scribeTracker, provideScribeDependenciesProvider.get(), featureTogglesHelper, instance.getClickLocation(), browseCache);
        instance.setScribeTracker(scribeTracker);
        instance.setTrackingInfo(trackingInfo);
        instance.errorHandler = provideErrorHandlerProvider.get();
        instance.router = new app.browse.SelvenorBrowseDelegate(tracker, instance, provideBrowseShimProvider.get(), trackingInfo,
                scribeTracker, instance.getRegistryId());
        instance.retainedStateClass = app.browse.SelvenorPresenterProvider.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            LocaleManager localeManager = provideLocaleManagerProvider.get();
            DefaultStoreConfig storeConfig = new DefaultStoreConfig();
            io.reactivex.Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest browseRetrofitRequest =
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest.class);
            com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests browseGraphQLRequests =
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests.class);
            com.eldaza.models.retrofit.networkcalls.TrackSponsoredProductsRequest trackSponsoredProductsRequest =
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.TrackSponsoredProductsRequest.class);
            app.databinding10.SharedPrefsDalneRoStore dalneRoStore = new app.databinding10.SharedPrefsDalneRoStore(provideGsonProvider.get(), application);
            app.browse.SelvenorRepository graphQLRepository = new app.browse.SelvenorRepository(tracker, trackingInfo, networkScheduler,
                    provideMainSchedulerProvider.get(), app.browse.BrowseInitialGraphQLResponseFactory.provideInitialGraphQLResponse(instance),
                    app.browse.BrowseInitialQueryFactory.provideInitialQuery(instance), sfListsService(), provideDeviceIdentityProvider.get(),
                    provideCustomerStoreProvider.get(), trackSponsoredProductsRequest, provideConnectionBehaviorSubjectProvider.get(),
                    scribeTracker, provideErrorHandlerProvider.get(),
                    app.browse.BrowseRequestProvider.createBrowseRepositoryRequest(app.browse.BrowseRequestGetterProvider.createRequestGetter(
                            browseGraphQLRequests, providePerformanceManagerProvider.get(), tracker), browseCache, networkScheduler),
                    provideAppPreferencesProvider.get(), dalneRoStore, browseRetrofitRequest, browseGraphQLRequests, featureTogglesHelper);
            app.browse.SelvenorRepository2 phpRepository = app.browse.BrowseResultProvider.createBrowseResult(browseRetrofitRequest,
                    app.browse.BrowseInitialRequestFactory.provideInitialRequest(instance),
                    app.browse.BrowseInitialResponseFactory.provideInitialResponse(instance), tracker, scribeTracker, networkScheduler,
                    provideMainSchedulerProvider.get(), provideAppPreferencesProvider.get(), dalneRoStore, trackSponsoredProductsRequest,
                    provideCustomerStoreProvider.get(), provideDeviceIdentityProvider.get(), sfListsService(), provideErrorHandlerProvider.get(),
                    provideConnectionBehaviorSubjectProvider.get());
            phpRepository.setBrowseSimpleRepositoryRequest(app.browse.BrowseCacheFactory.provideBrowseCache(
                    app.browse.BrowseApiServiceFactory.provideBrowseRequest(browseRetrofitRequest, providePerformanceManagerProvider.get(), tracker),
                    browseCache, networkScheduler));
            app.ar.ArFeatureChecker arFeatureChecker = new app.ar.ArFeatureChecker(new app.ar.support.ArCoreSupport(application),
                    provideLibraRepositoryProvider.get(), featureTogglesHelper);
            app.browse.SponsoredBrowsePresenter interactor = new app.browse.SponsoredBrowsePresenter(
                    app.browse.BrowseRepositoryFactory.provideRepository(graphQLRepository, instance, phpRepository), tracker,
                    new app.browse.filter.repository.RefineFilterManager(arFeatureChecker),
                    new selvenor.productgrid.BrowseResultMapper(provideCustomerStoreProvider.get(), provideLibraRepositoryProvider.get()),
                    provideCustomerStoreProvider.get(), swatchSelectionListener(application, serviceLocator, trackingInfo),
                    provideBrareFenRelayProvider.get(), featureTogglesHelper, provideLoginStateProvider.get());
            return new app.browse.SelvenorPresenter(interactor, new selvenor.productgrid.ProductGridViewModelMapper(interactor,
                    new app.ui.countdown.ResourceCountdownTicker(resources), storeConfig, new BrickPaddingFactory(), resources, localeManager,
                    new PriceFormatter(resources, storeConfig), new HtmlTextFormatter(), arFeatureChecker, provideCustomerStoreProvider.get(), instance),
                    resources, new HtmlTextFormatter(), provideLibraRepositoryProvider.get(), featureTogglesHelper, provideErrorHandlerProvider.get(),
                    networkScheduler, provideMainSchedulerProvider.get(), provideScribeDependenciesProvider.get(), provideDeviceIdentityProvider.get());
        });
    }

    /**
     * A department's or category's products below its categories (daltevel page): its page tracker
     * from its arguments under browse loading's transaction, the daltevel navigator over the app's
     * browse shim, and a presenter made once per retained state over the daltevel interactor and the
     * repository its first response came from (GraphQL or PHP, each through the ten-minute browse
     * cache), with the page's tried-and-true state.
     */
    private void injectDaltevelFragment(com.eldaza.daltevel.DaltevelFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        TrackablePage scribeTracker = app.daltevel.ScribeClientTrackerFactory.createClientTracker(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        TransactionToken trackingInfo = app.daltevel.BrowseTransactionFactory.createTransaction(instance, scribeTracker);
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        app.network.cache.browse.BrowseCache browseCache = provideBrowseCacheProvider.get();
        app.daltevel.DaltevelTrackerImpl tracker = new app.daltevel.DaltevelTrackerImpl(provideWfTrackingManagerProvider.get(), trackingInfo,
                scribeTracker, provideScribeDependenciesProvider.get(), featureTogglesHelper, instance.getClickLocation(), browseCache);
        instance.setTrackingInfo(trackingInfo);
        instance.errorHandler = provideErrorHandlerProvider.get();
        instance.router = new app.daltevel.DaltevelViewImpl(tracker, instance, provideBrowseShimProvider.get(), trackingInfo, scribeTracker);
        instance.retainedStateClass = app.daltevel.DaltevelPresenterProvider.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            DefaultStoreConfig storeConfig = new DefaultStoreConfig();
            io.reactivex.Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest browseRetrofitRequest =
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest.class);
            com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests browseGraphQLRequests =
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests.class);
            app.databinding10.SharedPrefsDalneRoStore dalneRoStore = new app.databinding10.SharedPrefsDalneRoStore(provideGsonProvider.get(), application);
            app.daltevel.DaltevelGraphQLRepository graphQLRepository = new app.daltevel.DaltevelGraphQLRepository(tracker, trackingInfo,
                    networkScheduler, provideMainSchedulerProvider.get(),
                    app.daltevel.BrowseInitialGraphQLResponseFactory.createInitialGraphQLResponse(instance),
                    app.daltevel.BrowseInitialGraphQLRequestFactory.createInitialGraphQLRequest(instance), sfListsService(),
                    provideConnectionBehaviorSubjectProvider.get(), scribeTracker, provideErrorHandlerProvider.get(),
                    app.browse.BrowseRequestProvider.createBrowseRepositoryRequest(app.daltevel.BrowseGraphQLRequestGetterFactory.createGraphQLRequestGetter(
                            browseGraphQLRequests, providePerformanceManagerProvider.get(), tracker), browseCache, networkScheduler),
                    provideAppPreferencesProvider.get(), dalneRoStore, browseRetrofitRequest, browseGraphQLRequests, featureTogglesHelper);
            app.daltevel.DaltevelRepository phpRepository = new app.daltevel.DaltevelRepository(browseRetrofitRequest,
                    app.daltevel.BrowseInitialRequestFactory.createInitialRequest(instance),
                    app.daltevel.BrowseInitialResponseFactory.createInitialResponse(instance), tracker, scribeTracker, networkScheduler,
                    provideMainSchedulerProvider.get(), provideAppPreferencesProvider.get(), dalneRoStore, sfListsService(),
                    provideErrorHandlerProvider.get(), provideConnectionBehaviorSubjectProvider.get());
            phpRepository.setBrowseSimpleRepositoryRequest(app.browse.BrowseCacheFactory.provideBrowseCache(
                    app.daltevel.BrowseRequestGetterFactory.createRequestGetter(browseRetrofitRequest, providePerformanceManagerProvider.get(), tracker),
                    browseCache, networkScheduler));
            app.ar.ArFeatureChecker arFeatureChecker = new app.ar.ArFeatureChecker(new app.ar.support.ArCoreSupport(application),
                    provideLibraRepositoryProvider.get(), featureTogglesHelper);
            app.daltevel.DaltevelInteractorImpl interactor = new app.daltevel.DaltevelInteractorImpl(
                    app.daltevel.BrowseRepositorySelectorFactory.selectRepository(graphQLRepository, instance, phpRepository), tracker,
                    new app.browse.filter.repository.RefineFilterManager(arFeatureChecker), new app.daltevel.bricks.DaltevelResponseMapper(),
                    provideCustomerStoreProvider.get(), swatchSelectionListener(application, serviceLocator, trackingInfo),
                    provideBrareFenRelayProvider.get(), featureTogglesHelper, provideLoginStateProvider.get());
            com.eldaza.daltevel.DaltevelFragment.BrowseTriedAndTrue triedAndTrue = instance.getBrowseTriedAndTrue();
            return new app.daltevel.DaltevelPresenterImpl(interactor, new app.daltevel.bricks.DaltevelBrickAdapter(interactor,
                    new app.ui.countdown.ResourceCountdownTicker(resources), storeConfig, new BrickPaddingFactory(), resources,
                    provideLocaleManagerProvider.get(), new PriceFormatter(resources, storeConfig), new HtmlTextFormatter(), arFeatureChecker,
                    provideCustomerStoreProvider.get(), triedAndTrue), resources, new HtmlTextFormatter(), provideLibraRepositoryProvider.get(),
                    featureTogglesHelper, provideErrorHandlerProvider.get(), networkScheduler, provideMainSchedulerProvider.get(),
                    provideScribeDependenciesProvider.get(), triedAndTrue);
        });
    }

    /**
     * Keyword search results: its page tracker from its arguments under browse loading's
     * transaction, the keyword navigator over the app's browse shim, and a presenter made once per
     * retained state over the keyword interactor and the repository its first response came from
     * (GraphQL or PHP, each through the ten-minute browse cache).
     */
    private void injectKeywordFragment(com.eldaza.keyword.KeywordFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        TrackablePage scribeTracker = d.a.keyword.ScribeTrackerFactory.provideScribeTracker(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        TransactionToken trackingInfo = d.a.keyword.TransactionTrackerFactory.provideTransactionTracker(instance, scribeTracker);
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        app.network.cache.browse.BrowseCache browseCache = provideBrowseCacheProvider.get();
        d.a.keyword.KeywordAnalyticsTracker tracker = new d.a.keyword.KeywordAnalyticsTracker(provideWfTrackingManagerProvider.get(),
                trackingInfo, scribeTracker, provideScribeDependenciesProvider.get(), featureTogglesHelper, browseCache);
        instance.setScribeTracker(scribeTracker);
        instance.setTrackingInfo(trackingInfo);
        instance.errorHandler = provideErrorHandlerProvider.get();
        instance.router = new d.a.keyword.KeywordBrowsePage(tracker, instance, provideBrowseShimProvider.get(), trackingInfo, scribeTracker);
        instance.retainedStateClass = d.a.keyword.KeywordPresenterViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            DefaultStoreConfig storeConfig = new DefaultStoreConfig();
            io.reactivex.Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest browseRetrofitRequest =
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest.class);
            com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests browseGraphQLRequests =
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests.class);
            app.databinding10.SharedPrefsDalneRoStore dalneRoStore = new app.databinding10.SharedPrefsDalneRoStore(provideGsonProvider.get(), application);
            d.a.keyword.KeywordBrowseRepository graphQLRepository = new d.a.keyword.KeywordBrowseRepository(tracker, trackingInfo,
                    networkScheduler, provideMainSchedulerProvider.get(),
                    d.a.keyword.BrowseInitialGraphQLResponseFactory.provideBrowseInitialGraphQLResponse(instance),
                    d.a.keyword.BrowseInitialGraphQLRequestFactory.provideBrowseInitialGraphQLRequest(instance), sfListsService(),
                    provideConnectionBehaviorSubjectProvider.get(), scribeTracker, provideErrorHandlerProvider.get(),
                    d.a.keyword.BrowseGraphQLSimpleRepositoryFactory.newInstance(d.a.keyword.BrowseGraphQLRequestGetterFactory.newInstance(
                            browseGraphQLRequests, providePerformanceManagerProvider.get(), tracker), browseCache, networkScheduler),
                    provideAppPreferencesProvider.get(), dalneRoStore, browseRetrofitRequest, browseGraphQLRequests, featureTogglesHelper);
            d.a.keyword.KeywordRepository phpRepository = d.a.keyword.BrowseRepositoryFactory.newInstance(browseRetrofitRequest,
                    d.a.keyword.BrowseInitialRequestProvider.resolveBrowseRequest(instance),
                    d.a.keyword.KeywordBrowseResponseFactory.provideBrowseInitialResponse(instance), tracker, scribeTracker, networkScheduler,
                    provideMainSchedulerProvider.get(), provideAppPreferencesProvider.get(), dalneRoStore, sfListsService(),
                    provideErrorHandlerProvider.get(), provideConnectionBehaviorSubjectProvider.get());
            phpRepository.setBrowseSimpleRepositoryRequest(d.a.keyword.BrowseSimpleRepositoryRequestFactory.provideBrowseSimpleRepositoryRequest(
                    d.a.keyword.BrowseRetrofitRequestGetterFactory.newInstance(browseRetrofitRequest, providePerformanceManagerProvider.get(), tracker),
                    browseCache, networkScheduler));
            app.ar.ArFeatureChecker arFeatureChecker = new app.ar.ArFeatureChecker(new app.ar.support.ArCoreSupport(application),
                    provideLibraRepositoryProvider.get(), featureTogglesHelper);
            d.a.keyword.KeywordBrowseInteractor interactor = new d.a.keyword.KeywordBrowseInteractor(
                    d.a.keyword.RepositorySelectorFactory.selectRepository(graphQLRepository, instance, phpRepository), tracker,
                    new app.browse.filter.repository.RefineFilterManager(arFeatureChecker), new app.keyword.browse.KeywordBrowseMapper(),
                    provideCustomerStoreProvider.get(), swatchSelectionListener(application, serviceLocator, trackingInfo),
                    provideBrareFenRelayProvider.get(), featureTogglesHelper, provideLoginStateProvider.get());
            return new d.a.keyword.KeywordPresenter(interactor, new app.keyword.browse.KeywordBrickFactory(interactor,
                    new app.ui.countdown.ResourceCountdownTicker(resources), storeConfig, new BrickPaddingFactory(), resources,
                    provideLocaleManagerProvider.get(), new PriceFormatter(resources, storeConfig), new HtmlTextFormatter(), arFeatureChecker,
                    provideCustomerStoreProvider.get()), resources, new HtmlTextFormatter(), provideLibraRepositoryProvider.get(),
                    featureTogglesHelper, provideErrorHandlerProvider.get(), networkScheduler, provideMainSchedulerProvider.get(),
                    provideScribeDependenciesProvider.get());
        });
    }

    /**
     * A browse page's sort screen: a router back to the page, and a presenter made once per
     * retained state over the sort interactor (the screen's options and the page's listener, or
     * none after a re-creation) and its tracker under a new transaction.
     */
    /**
     * A product's reviews: its page tracker from its arguments, the reviews navigator (photos, web
     * pages, add to cart, the reviewer's Libra screen), and a presenter made once per retained state
     * over the reviews interactor, its repository (the product header, review pages, customer photos,
     * bubble filters, translations and helpful votes) and the page's add-to-cart.
     */
    /** The reviews' sort sheet: its presenter over the sort names, made once per retained state. */
    private void injectProductReviewSortFilterFragment(com.eldaza.reviews.productreviewsortfilter.ProductReviewSortFilterFragment instance) {
        instance.router = new d.a.review.sortsheet.SortBottomSheetRouterImpl();
        instance.retainedStateClass = d.a.review.sortsheet.SortSheetPresenterFactory.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new d.a.review.sortsheet.SortBottomSheetPresenter(applicationProvider.get().getResources()));
    }

    /**
     * The customer's purchases to review (the account's "review your purchases"): the list's navigator, and a
     * presenter over the interactor, whose fetcher asks the review requests for the open, past and pending
     * reviews and the tried-and-true customer data.
     */
    private void injectReviewPurchasesListFragment(com.eldaza.ugc.reviewlist.ReviewPurchasesListFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        LocaleManager localeManager = provideLocaleManagerProvider.get();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        PriceFormatter priceFormatter = new PriceFormatter(resources, new DefaultStoreConfig());
        TransactionToken trackingInfo = app.ugc.purchasereview.ReviewListTrackerFactory.provideReviewListTracker(instance, wfTrackingManager);
        instance.setUniversalLinkGenerator(new StoreUrls(provideNetworkConfigProvider.get(), localeManager));
        instance.setAppResource(resources);
        instance.setPriceFormatter(priceFormatter);
        instance.setBrickPaddingFactory(new BrickPaddingFactory());
        app.ugc.purchasereview.ReviewPurchasesListTracking tracking = new app.ugc.purchasereview.ReviewPurchasesListTracking(
                wfTrackingManager, trackingInfo, resources,
                new app.resources2.ReviewTracker(wfTrackingManager, trackingInfo, "PRODUCTREVIEWACCOUNTVIEW"));
        app.deeplink2.reviews.ReviewsDeepLinkInput reviewInput = instance.getArguments() == null ? null
                : instance.getArguments().getParcelable(com.eldaza.ugc.reviewlist.ReviewPurchasesListFragment.REVIEW_INPUT_BUNDLE);
        com.eldaza.ugc.reviewlist.ReviewPurchasesListInteractor interactor = new com.eldaza.ugc.reviewlist.ReviewPurchasesListInteractor(
                new app.ugc.purchasereview.ReviewPurchasesFetcher(
                        app.ugc.purchasereview.ReviewListUgcRequestsFactory.provideUgcRequests(provideServiceLocatorProvider.get()),
                        new app.ugc.purchasereview.PurchaseReviewModelFactory(new app.review.model.PurchaseReviewMapper()), trackingInfo,
                        featureTogglesHelper, provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get()),
                tracking, new app.permission.primer.TriedAndTruePreferences(application), reviewInput, new BrandCapabilities(localeManager),
                provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get());
        instance.router = new app.ugc.purchasereview.ReviewPurchasesListNavigator(instance, provideDeeplinkUrlsProvider.get(),
                new app.review.write2.SuccessDialogTexts(resources, priceFormatter, localeManager), tracking, resources,
                fragmentNavigator(), trackingInfo, new app.navigation.WebLinkNavigator(), interactor);
        instance.retainedStateClass = app.ugc.purchasereview.ReviewPurchasesListController.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.ugc.purchasereview.ReviewPurchasesListPresenter(interactor, resources,
                new DefaultStoreConfig(), localeManager));
    }

    /**
     * The customer's purchases to review with their impact stats (the account's "review your purchases" under the
     * impact stats test): its page tracker, a presenter over the interactor, whose repository asks the review requests
     * for the open, past and pending reviews and the tried-and-true customer data, and the navigator to the screens
     * those sections open.
     */
    private void injectReviewPurchasesFragment(com.eldaza.ugc.reviewpurchases.ReviewPurchasesFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        LocaleManager localeManager = provideLocaleManagerProvider.get();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        PriceFormatter priceFormatter = new PriceFormatter(resources, new DefaultStoreConfig());
        TransactionToken trackingInfo = new TransactionToken(instance.getArgTransactionId() == null
                ? wfTrackingManager.getTransactionId() : instance.getArgTransactionId());
        TrackablePage scribeTracker = app.ugc.reviews.ReviewPurchasesRequestFactory.provideRequest(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.setTrackingInfo$jossandmain(trackingInfo);
        instance.setScribeTracker(scribeTracker);
        app.ugc.reviews.ReviewTrackingPresenter tracker = new app.ugc.reviews.ReviewTrackingPresenter(wfTrackingManager,
                trackingInfo, scribeTracker, resources, provideScribeDependenciesProvider.get());
        tracker.gson = provideGsonProvider.get();
        BrandCapabilities brandCapabilities = new BrandCapabilities(localeManager);
        app.deeplink2.reviews.ReviewsDeepLinkInput reviewInput = instance.getInitialReviewInput$jossandmain();
        dagger.Lazy<app.resources2.ReviewPurchasesFactory.RedesignPhase> phase =
                DoubleCheck.lazy(() -> app.ugc.reviews.RedesignPhaseFactory.provideRedesignPhase(instance));
        app.ugc.reviews.ReviewsInteractor interactor = new app.ugc.reviews.ReviewsInteractor(
                new app.ugc.reviews.PurchaseReviewsPresenter2(
                        app.ugc.reviews.ReviewPurchasesUgcRequestsFactory.provideUgcRequests(provideServiceLocatorProvider.get()),
                        new app.ugc.purchasereview.PurchaseReviewModelFactory(new app.review.model.PurchaseReviewMapper()), trackingInfo,
                        brandCapabilities, provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get()),
                new app.permission.primer.TriedAndTruePreferences(application), featureTogglesHelper, reviewInput, brandCapabilities,
                provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get());
        instance.router = new app.ugc.reviews.ReviewPurchasesNavigator(instance, resources, fragmentNavigator(), trackingInfo, tracker,
                new app.review.write2.SuccessDialogTexts(resources, priceFormatter, localeManager), provideDeeplinkUrlsProvider.get(),
                phase, scribeTracker, new app.navigation.WebLinkNavigator(), reviewInput, interactor);
        instance.retainedStateClass = app.ugc.reviews.ReviewInputViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.ugc.reviews.ReviewListPresenter(resources, interactor, tracker,
                new DefaultStoreConfig(), phase, priceFormatter,
                new app.resources2.TermsLinkBuilder(resources, new StoreUrls(provideNetworkConfigProvider.get(), localeManager)),
                reviewInput, brandCapabilities, localeManager, featureTogglesHelper, provideNetworkSchedulerProvider.get(),
                provideMainSchedulerProvider.get(), provideScribeDependenciesProvider.get()));
    }

    /**
     * The purchases still to review (the purchases list's impact stats): its page tracker from its arguments, the
     * screen's tracker, a router that opens the write-review form and its success dialogs, and a presenter made once
     * per retained state over the interactor that holds the list the purchases screen hands over.
     */
    private void injectOpenReviewListFragment(com.eldaza.ugc.reviewpurchases.openreviewslist.OpenReviewListFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        LocaleManager localeManager = provideLocaleManagerProvider.get();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        PriceFormatter priceFormatter = new PriceFormatter(resources, new DefaultStoreConfig());
        TrackablePage scribeTracker = d.a.g.f.purchasereviews.presenter.OpenReviewsTrackerFactory.provideOpenReviewsTracker(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        d.a.g.f.purchasereviews.presenter.OpenReviewTracker tracker = new d.a.g.f.purchasereviews.presenter.OpenReviewTracker(
                wfTrackingManager, scribeTracker, resources, new TransactionToken(wfTrackingManager.getTransactionId()));
        instance.setScribeTracker(scribeTracker);
        instance.setPriceFormatter(priceFormatter);
        instance.setUniversalLinkGenerator(new StoreUrls(provideNetworkConfigProvider.get(), localeManager));
        instance.router = new d.a.g.f.purchasereviews.presenter.OpenReviewListRouter(instance, resources,
                new app.review.write2.SuccessDialogTexts(resources, priceFormatter, localeManager), tracker, scribeTracker);
        instance.retainedStateClass = d.a.g.f.purchasereviews.presenter.ReviewsViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new d.a.g.f.purchasereviews.presenter.ReviewsPresenterImpl(resources,
                new d.a.g.f.purchasereviews.presenter.ReviewsInteractorImpl(tracker, instance.getPurchaseReviewsListDataModel(),
                        instance.getInitialReviewInput$jossandmain()),
                featureTogglesHelper, instance.getPurchaseReviewsListDataModel(), provideNetworkSchedulerProvider.get(),
                provideMainSchedulerProvider.get(), provideScribeDependenciesProvider.get()));
    }

    /**
     * The write-review form's exit modal (the form's back press): a router with no navigation of its own and a presenter
     * made once per retained state over the texts the form hands on.
     */
    private void injectReviewSubmissionModalFragment(com.eldaza.ugc.reviewsubmissionmodal.ReviewSubmissionModalFragment instance) {
        instance.router = new ugc.reviewsubmission.ReviewSubmissionRouterImpl();
        instance.retainedStateClass = ugc.reviewsubmission.ReviewSubmissionSavedStatePresenter.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new ugc.reviewsubmission.ReviewSubmissionPresenterImpl(
                applicationProvider.get().getResources(), instance.getReviewSubmissionDataModel$jossandmain()));
    }

    /**
     * The customer's past reviews (the purchases screen's past "see more"): its page tracker, the screen's tracker, a
     * view over the repository that loads the customer's reviews again, the router to a review and its editor, and a
     * presenter made once per retained state in the redesign phase its opener set.
     */
    private void injectPastReviewsFragment(com.eldaza.ugc.reviewpurchases.pastreviews.PastReviewsFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = app.reviews.pastreviews.PastReviewsTrackerFactory.providePastReviewsTracker(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.setScribeTracker(scribeTracker);
        app.reviews.pastreviews.PastReviewsRepository repository = new app.reviews.pastreviews.PastReviewsRepository(
                app.reviews.pastreviews.PastReviewsUgcRequestsFactory.provideUgcRequests(provideServiceLocatorProvider.get()),
                new app.ugc.purchasereview.PurchaseReviewModelFactory(new app.review.model.PurchaseReviewMapper()),
                provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get());
        app.reviews.pastreviews.PastReviewsViewImpl interactor = new app.reviews.pastreviews.PastReviewsViewImpl(
                new app.reviews.pastreviews.PastReviewsTrackerImpl(wfTrackingManager, trackingInfo, scribeTracker,
                        provideScribeDependenciesProvider.get()), repository, trackingInfo, resources);
        repository.bindView(interactor);
        instance.router = new app.reviews.pastreviews.PastReviewsRouterImpl(instance, resources, scribeTracker,
                instance.getInitialReviewInput());
        instance.retainedStateClass = app.reviews.pastreviews.PastReviewsViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.reviews.pastreviews.PastReviewsPresenter2(resources, featureTogglesHelper,
                app.reviews.pastreviews.RedesignPhaseProvider.resolveRedesignPhase(instance), interactor,
                provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), provideScribeDependenciesProvider.get()));
    }

    /**
     * The customer's reviews awaiting approval (the purchases screen's pending "see more"): its page tracker, the
     * router to a review and to the community guidelines, and a presenter over the reviews its opener handed over.
     */
    private void injectPendingReviewsFragment(com.eldaza.ugc.reviewpurchases.pendingreviews.PendingReviewsFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TrackablePage scribeTracker = pendingreviews.PendingReviewsTrackerFactory.providePendingReviewsTracker(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.setScribeTracker(scribeTracker);
        pendingreviews.PendingReviewsInteractor interaction = new pendingreviews.PendingReviewsInteractor(
                new pendingreviews.PendingReviewsTrackerImpl(wfTrackingManager, new TransactionToken(wfTrackingManager.getTransactionId()),
                        scribeTracker));
        instance.router = new pendingreviews.PendingReviewsRouterImpl(instance, new app.navigation.WebLinkNavigator(), resources, scribeTracker);
        instance.retainedStateClass = pendingreviews.PendingReviewsViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new pendingreviews.PendingReviewsPresenterImpl(resources,
                instance.getPurchaseReviewDataModel(), interaction, provideLocaleManagerProvider.get(),
                provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), provideFeatureTogglesHelperProvider.get(),
                provideScribeDependenciesProvider.get()));
    }

    /**
     * One of the customer's reviews (a past or pending review's card): its page tracker, the review's tracker for its
     * card type, the router to its editor, and a presenter over the review its opener handed over.
     */
    private void injectReviewDisplayFragment(com.eldaza.ugc.reviewpurchases.reviewdisplay.ReviewDisplayFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TrackablePage scribeTracker = review.display.flow.ReviewDisplayTrackerFactory.provideReviewDisplayTracker(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.setScribeTracker(scribeTracker);
        instance.router = new review.display.flow.WriteReviewNavigator(instance, instance.getInitialReviewInput(), scribeTracker);
        instance.retainedStateClass = review.display.flow.ReviewDisplayViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            ugc.review.container.ReviewCardType cardType = review.display.flow.ReviewCardTypeProvider.provideReviewCardType(instance);
            return new review.display.flow.ReviewPresenter(instance.getPurchaseReviewDataModel(), resources, cardType,
                    new review.display.flow.ReviewDisplayTracker(wfTrackingManager,
                            new TransactionToken(wfTrackingManager.getTransactionId()), scribeTracker, cardType),
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), provideFeatureTogglesHelperProvider.get(),
                    provideScribeDependenciesProvider.get());
        });
    }

    /**
     * Writing a purchase's review: its page tracker from its arguments, the screen's navigator and
     * tracker, and a presenter made once per retained state over the write-review interactor, whose
     * repository submits the review, its rating and its photos through the review requests.
     */
    private void injectWriteReviewUgcFragment(com.eldaza.ugc.writeareview.WriteReviewUgcFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        LocaleManager localeManager = provideLocaleManagerProvider.get();
        TrackablePage scribeTracker = app.review.write.WriteReviewRequestFactory.provideScribeRequest(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.setScribeTracker(scribeTracker);
        instance.setBrickPaddingFactory(new BrickPaddingFactory());
        app.review.write.WriteReviewUgcTracker tracker = new app.review.write.WriteReviewUgcTracker(wfTrackingManager,
                new TransactionToken(wfTrackingManager.getTransactionId()), scribeTracker);
        app.review.write.WriteReviewUgcNavigator router = new app.review.write.WriteReviewUgcNavigator(instance, tracker, scribeTracker, resources);
        instance.router = router;
        instance.retainedStateClass = app.review.write.WriteReviewViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            Scheduler mainScheduler = provideMainSchedulerProvider.get();
            app.review.write.WriteReviewUgcInput input = app.review.write.WriteReviewStateFactory.provideInputState(instance);
            app.ugc.reviews.PurchaseReviewDataModel currentReview = app.review.write.WriteReviewInputFactory.provideInput(instance);
            boolean isEditingReview = currentReview.isPastReview();
            app.review.write.PurchaseReviewPresenter repository = new app.review.write.PurchaseReviewPresenter(
                    app.review.write.WriteReviewUgcRequestsFactory.provideUgcRequests(provideServiceLocatorProvider.get()),
                    tracker.getTrackingInfo(), currentReview, app.review.write.WriteReviewMetadataFactory.provideMetadata(instance),
                    provideCustomerStoreProvider.get(), provideDebugPreferencesProvider.get(),
                    new app.ugc.purchasereview.PurchaseReviewModelFactory(new app.review.model.PurchaseReviewMapper()),
                    currentReview.getUploadAuthToken(), networkScheduler, mainScheduler, localeManager);
            app.review.write.WriteReviewInteractor interactor = new app.review.write.WriteReviewInteractor(repository, isEditingReview,
                    tracker, new app.locale.BitmapFileSaver(application, networkScheduler, mainScheduler));
            app.review.write.ReviewValidator validator = new app.review.write.ReviewValidator(currentReview);
            return new app.review.write.WriteReviewUgcPresenter(interactor, resources, currentReview,
                    new PriceFormatter(resources, new DefaultStoreConfig()), validator,
                    new app.review.write2.WriteReviewFormBinder(validator, resources, currentReview),
                    new app.resources2.TermsLinkBuilder(resources, new StoreUrls(provideNetworkConfigProvider.get(), localeManager)),
                    isEditingReview, tracker, input, networkScheduler, mainScheduler, provideFeatureTogglesHelperProvider.get(),
                    provideScribeDependenciesProvider.get());
        });
        instance.setDialogInteraction$jossandmain(new app.review.write.UploadPhotoPresenter(instance, router, instance.presenterLazy.get()));
    }

    /**
     * Changing the name and location a customer's reviews show: its page tracker from its arguments,
     * its router, and a presenter made once per retained state over the reviewer info interactor,
     * whose repository saves them through the review requests.
     */
    private void injectReviewerInfoChangeFragment(com.eldaza.ugc.reviewerinfochange.ReviewerInfoChangeFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TrackablePage scribeTracker = app.ugc.reviewerinfo.ReviewerInfoChangeTrackerFactory.provideReviewerInfoChangeTracker(
                instance, provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.setScribeTracker(scribeTracker);
        instance.router = new app.ugc.reviewerinfo.ReviewerInfoRouterImpl(instance);
        instance.retainedStateClass = app.ugc.reviewerinfo.ReviewerInfoPresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            Scheduler mainScheduler = provideMainSchedulerProvider.get();
            app.ugc.reviewerinfo.ReviewerInfoRepositoryImpl repository = new app.ugc.reviewerinfo.ReviewerInfoRepositoryImpl(
                    app.ugc.reviewerinfo.ReviewerInfoUgcRequestsFactory.provideUgcRequests(serviceLocator), networkScheduler, mainScheduler);
            app.ugc.reviewerinfo.ReviewerInfoTrackerImpl tracker = new app.ugc.reviewerinfo.ReviewerInfoTrackerImpl(wfTrackingManager,
                    new TransactionToken(wfTrackingManager.getTransactionId()), scribeTracker);
            return new app.ugc.reviewerinfo.ReviewerInfoPresenterImpl(new app.ugc.reviewerinfo.ReviewerInfoInteractorImpl(repository, tracker),
                    resources, instance.reviewerInfoDataModel, mainScheduler, networkScheduler, provideFeatureTogglesHelperProvider.get(),
                    provideScribeDependenciesProvider.get());
        });
    }

    /**
     * The Tried and True reviewers' programme's page: its page tracker from its arguments, its navigator (back, the
     * programme's category, its terms page, the phone number), and a presenter made once per retained state over the
     * interactor, whose repository reads the customer's membership and the page's guide and FAQs, and accepts the terms.
     */
    private void injectTriedAndTrueFragment(com.eldaza.ugc.triedandtrue.TriedAndTrueFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = app.ugc.triedandtrue.TriedAndTrueDataFactory.provideScribeTriedAndTrue(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        DeviceIdentity deviceIdentity = provideDeviceIdentityProvider.get();
        instance.setScribeTracker(scribeTracker);
        instance.setBrickPaddingFactory(new BrickPaddingFactory());
        instance.setDeviceInfoUtil(deviceIdentity);
        instance.router = new app.ugc.triedandtrue.TriedAndTrueNavigator(instance, resources, fragmentNavigator(),
                new StoreUrls(provideNetworkConfigProvider.get(), provideLocaleManagerProvider.get()), trackingInfo, scribeTracker);
        instance.retainedStateClass = app.ugc.triedandtrue.TriedAndTruePresenterFactory.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            Scheduler mainScheduler = provideMainSchedulerProvider.get();
            app.ugc.triedandtrue.TriedAndTrueDataInteractor repository = new app.ugc.triedandtrue.TriedAndTrueDataInteractor(
                    app.ugc.triedandtrue.UgcRequestsFactory.provideUgcRequests(provideServiceLocatorProvider.get()), trackingInfo,
                    networkScheduler, mainScheduler);
            return new app.ugc.triedandtrue.TriedAndTruePresenter2(new app.ugc.triedandtrue.TriedAndTrueInteractor(repository,
                    new app.locale.TelephonyChecker(application.getPackageManager())), resources,
                    new app.ugc.triedandtrue.TriedAndTrueScribeTracker(wfTrackingManager, trackingInfo, scribeTracker),
                    new DefaultStoreConfig(), provideFeatureTogglesHelperProvider.get(), networkScheduler, mainScheduler,
                    provideScribeDependenciesProvider.get(), deviceIdentity);
        });
    }

    /**
     * The app feedback form: its router over the form, and a presenter made once per retained state that sends the
     * form's text to the shop's feedback service.
     */
    private void injectCustomerFeedbackFragment(com.eldaza.customerfeedback.CustomerFeedbackFragment instance) {
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.router = new com.eldaza.customerfeedback.CustomerFeedbackRouter(instance);
        instance.retainedStateClass = app.feedback.FeedbackPresenterSlot.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.feedback.FeedbackPresenterImpl(
                provideServiceLocatorProvider.get().getService(app.feedback.FeedbackRequests.class), wfTrackingManager,
                trackingInfo, provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get()));
    }

    /**
     * The funded review modal: its page tracker from its arguments, its router (the purchases to review), and a
     * presenter made once per retained state over the interactor, with the opportunities the modal manager handed it.
     */
    private void injectFundedReviewModalFragment(com.eldaza.ugc.fundedreviewmodal.FundedReviewModalFragment instance) {
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = app.ugc.fundedreview.FundedReviewModalPresenterFactory.providePresenter(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.setScribeTracker(scribeTracker);
        instance.router = new app.ugc.fundedreview.FundedReviewRouterImpl(instance, trackingInfo,
                provideLibraRepositoryProvider.get(), scribeTracker);
        instance.retainedStateClass = app.ugc.fundedreview.FundedReviewViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.ugc.fundedreview.FundedReviewPresenterImpl(
                applicationProvider.get().getResources(), instance.getFundedReviewData$jossandmain(),
                provideFeatureTogglesHelperProvider.get(), provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                provideScribeDependenciesProvider.get(), new app.ugc.fundedreview.FundedReviewInteractorImpl(
                        new app.ugc.fundedreview.FundedReviewTrackerImpl(wfTrackingManager, trackingInfo, scribeTracker))));
    }

    /**
     * Cropping a photo (a review's or a registry profile's): its router back, and a presenter made once per retained
     * state over the crop interactor, which copies a gallery pick into the app's files, hands it to the screen and
     * saves the crop for the opener's listener.
     */
    private void injectPhotoCropFragment(com.eldaza.dialogs.photocrop.PhotoCropFragment instance) {
        instance.router = new app.photocrop.PhotoCropRouterImpl(instance);
        instance.retainedStateClass = app.photocrop.PhotoCropPresenterBase.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.photocrop.PhotoCropPresenterImpl(new app.photocrop.PhotoCropInteractorImpl(
                app.photocrop.PhotoCropDataModelProvider.provideDataModel(instance),
                app.photocrop.PhotoCropListenerProvider.provideListener(instance),
                new app.photocrop.PhotoHelperImpl(applicationProvider.get()))));
    }

    /**
     * A product's questions and answers: its page tracker from its arguments, its navigator to the
     * question form for the screen's sku, and a presenter made once per retained state over the FAQ
     * interactor, whose repository pages the product's FAQs and sends helpful votes.
     */
    private void injectFAQsUgcFragment(com.eldaza.ugc.faq.FAQsUgcFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TrackablePage scribeTracker = app.ugc.faq.FaqsUgcPresenterFactory.providePresenter(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.setScribeTracker(scribeTracker);
        String sku = instance.getInitialSku();
        instance.router = new app.ugc.faq.FaqsNavigator(instance, sku, scribeTracker);
        instance.retainedStateClass = app.ugc.faq.FaqsPresenterFactory.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            Scheduler mainScheduler = provideMainSchedulerProvider.get();
            TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
            app.ugc.faq.FaqsPresenterImpl repository = new app.ugc.faq.FaqsPresenterImpl(trackingInfo,
                    serviceLocator.getService(GraphQLRequests.class), sku, networkScheduler, mainScheduler,
                    app.ugc.faq.UgcRequestsFactory.provideUgcRequests(serviceLocator));
            app.ugc.faq.FaqInteractorImpl interactor = new app.ugc.faq.FaqInteractorImpl(repository,
                    new app.ugc.faq.FaqsTrackingPresenter(wfTrackingManager, trackingInfo, scribeTracker));
            return new app.ugc.faq.FaqPresenterImpl(interactor, resources, networkScheduler, mainScheduler,
                    provideFeatureTogglesHelperProvider.get(), new BrandCapabilities(provideLocaleManagerProvider.get()),
                    provideScribeDependenciesProvider.get());
        });
    }

    /**
     * Asking a question about a product: its page tracker from its arguments, its router to the
     * success and error dialogs, and a presenter made once per retained state over the question
     * interactor, whose repository submits the question for the screen's sku.
     */
    private void injectQuestionSubmissionUgcFragment(com.eldaza.ugc.questionsubmission.QuestionSubmissionUgcFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TrackablePage scribeTracker = app.ugc.questionsubmission.QuestionSubmissionTrackerFactory.provideQuestionSubmissionTracker(
                instance, provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.setScribeTracker(scribeTracker);
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        app.ugc.questionsubmission.QuestionSubmissionScribeTracker tracker =
                new app.ugc.questionsubmission.QuestionSubmissionScribeTracker(wfTrackingManager, trackingInfo, scribeTracker);
        instance.router = new app.ugc.questionsubmission.QuestionSubmissionRouterImpl(instance, resources,
                new ErrorResponseParser(provideGsonProvider.get()), tracker);
        instance.retainedStateClass = app.ugc.questionsubmission.QuestionSubmissionPresenterProvider.class;
        String sku = instance.getInitialSku();
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            Scheduler mainScheduler = provideMainSchedulerProvider.get();
            app.ugc.questionsubmission.QuestionSubmissionRepositoryImpl repository = new app.ugc.questionsubmission.QuestionSubmissionRepositoryImpl(
                    app.ugc.questionsubmission.QuestionSubmissionUgcRequestsFactory.provideUgcRequests(serviceLocator),
                    trackingInfo, sku, networkScheduler, mainScheduler);
            return new app.ugc.questionsubmission.QuestionSubmissionPresenterImpl(
                    new app.ugc.questionsubmission.QuestionSubmissionInteractorImpl(repository, tracker), resources,
                    networkScheduler, mainScheduler, provideFeatureTogglesHelperProvider.get(), provideScribeDependenciesProvider.get());
        });
    }

    /**
     * The product overview screen that the product page's overview rows open at their tab (specifications, details,
     * shipping): its router over the warning navigator and a zip code presenter as the reviews screen has, and a
     * presenter made once per retained state over the tab's interactor (`ProductOverviewInteractorFactory`), which
     * binds the page's header model, or loads the product by its sku and event when it has none.
     */
    private void injectProductOverviewFragment(com.eldaza.productoverview.ProductOverviewFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
        TransactionToken trackingInfo = new TransactionToken(instance.transactionId != null
                ? instance.transactionId : provideWfTrackingManagerProvider.get().getTransactionId());
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.factory = new app.deeplink2.ContextToastFactory(application);
        instance.router = new app.productdetail.ProductOverviewRouter(instance,
                new app.navigation.WarningNavigator(resources, new StoreUrls(provideNetworkConfigProvider.get(), provideLocaleManagerProvider.get())),
                zipCodeConfirmation(instance.getActivity(), resources, trackingInfo));
        instance.retainedStateClass = app.productdetail.ProductOverviewDataSource.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            app.cart.model.PdpProductModel product = instance.getProductDataModel();
            app.cart.model.AddToCartDataModel addToCartDataModel = instance.getAddToCartDataModel();
            HtmlTextFormatter stringUtil = new HtmlTextFormatter();
            PriceFormatter priceFormatter = new PriceFormatter(resources, new DefaultStoreConfig());
            app.productdetail.ProductOverviewRepositoryImpl repository = new app.productdetail.ProductOverviewRepositoryImpl(
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), provideFeatureTogglesHelperProvider.get(),
                    provideLocaleManagerProvider.get(), resources, priceFormatter,
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests.class),
                    serviceLocator.getService(GraphQLRequests.class), provideCustomerStoreProvider.get(), trackingInfo,
                    DoubleCheck.lazy(() -> new java.util.ArrayList<>(product != null ? product.getWfProductOptionIds() : java.util.Collections.<Long>emptyList())),
                    stringUtil, provideBuildConfigProvider.get(), provideDeviceIdentityProvider.get());
            app.productdetail.ProductOverviewInteractor interactor = app.productdetail.ProductOverviewInteractorFactory.createInteractor(instance,
                    addToCartInteractor(application, serviceLocator),
                    new app.productdetail.ProductDetailTracker(provideWfTrackingManagerProvider.get(), DoubleCheck.lazy(() -> trackingInfo)),
                    addToCartDataModel, instance.getProductHeaderDataModel(), addToCartDataModel.getSku(),
                    product != null ? product.getEventId() : 0L, repository, resources, priceFormatter, stringUtil, new DefaultStoreConfig());
            return new app.productdetail.ProductOverviewPresenterImpl(interactor, trackingInfo, resources, stringUtil);
        });
    }

    private void injectProductReviewsFragment(com.eldaza.reviews.ProductReviewsFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TrackablePage scribeTracker = app.reviews.ReviewsDataSourceFactory.provideReviewsDataSource(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.setScribeTracker(scribeTracker);
        instance.setToastFactory$jossandmain(new app.pdp.PdpPlaceholder());
        TransactionToken trackingInfo = new TransactionToken(instance.getTransactionId() != null
                ? instance.getTransactionId() : wfTrackingManager.getTransactionId());
        instance.router = new app.reviews.ReviewsNavigatorImpl(instance,
                zipCodeConfirmation(instance.getActivity(), resources, trackingInfo),
                resources, app.reviews.InitialReviewInputFactory.provideInitialReviewInput(instance),
                new app.navigation.LibraFragmentPresenter(provideLibraRepositoryProvider.get()), scribeTracker);
        instance.retainedStateClass = app.reviews.ProductReviewsViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            Scheduler mainScheduler = provideMainSchedulerProvider.get();
            LocaleManager localeManager = provideLocaleManagerProvider.get();
            FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
            HtmlTextFormatter stringUtil = new HtmlTextFormatter();
            app.reviews.ui.InitialProductReviewsInput initialInput = app.reviews.InitialReviewInputFactory.provideInitialReviewInput(instance);
            app.reviews.ProductCardState displayMode = app.reviews.DisplayModeFactory.provideDisplayMode(instance);
            app.reviews.ReviewsRepository repository = new app.reviews.ReviewsRepository(serviceLocator.getService(GraphQLRequests.class),
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests.class),
                    app.reviews.ReviewsRequestFactory.provideReviewsRequest(serviceLocator),
                    app.reviews.UgcRequestsFactory.provideUgcRequests(serviceLocator),
                    new app.ugc.purchasereview.PurchaseReviewModelFactory(new app.review.model.PurchaseReviewMapper()), initialInput,
                    trackingInfo, featureTogglesHelper, localeManager, resources, new PriceFormatter(resources, new DefaultStoreConfig()),
                    stringUtil, provideBuildConfigProvider.get(), provideDeviceIdentityProvider.get(), networkScheduler, mainScheduler);
            app.reviews.ReviewsTracker tracker = new app.reviews.ReviewsTracker(wfTrackingManager, DoubleCheck.lazy(() -> trackingInfo), scribeTracker);
            tracker.setGson$jossandmain(provideGsonProvider.get());
            app.reviews.ProductReviewsInteractor interactor = new app.reviews.ProductReviewsInteractor(
                    addToCartInteractor(application, serviceLocator), app.reviews.AddToCartDataModelFactory.provideAddToCartDataModel(instance),
                    tracker, trackingInfo, repository, resources, initialInput, displayMode, localeManager, featureTogglesHelper,
                    networkScheduler, mainScheduler, new DefaultStoreConfig());
            return new app.reviews.ProductReviewsPresenter(interactor, resources, stringUtil, trackingInfo, localeManager,
                    networkScheduler, mainScheduler, featureTogglesHelper, provideScribeDependenciesProvider.get(),
                    provideLoginStateProvider.get(), displayMode);
        });
    }

    /**
     * A review's customer photos, or the product's photo carousel: its page tracker from its
     * arguments, and a presenter made once per retained state over the photo interactor, whose
     * repository fetches a review's translation and sends helpful votes (each through the
     * response cache), and the carousel's tracker.
     */
    private void injectCustomerReviewPhotoFragment(com.eldaza.reviews.valrivia.CustomerReviewPhotoFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TrackablePage scribeTracker = app.review.carousel.ValriViaScribeFactory.create(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.setScribeTracker(scribeTracker);
        TransactionToken trackingInfo = new TransactionToken(instance.getTransactionId() != null
                ? instance.getTransactionId() : wfTrackingManager.getTransactionId());
        instance.setTrackingInfo(trackingInfo);
        instance.router = new app.review.carousel.ReviewHelpfulModule();
        instance.retainedStateClass = app.review.carousel.ReviewHelpfulBinding.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            Scheduler mainScheduler = provideMainSchedulerProvider.get();
            FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
            app.review.carousel.ReviewHelpfulPresenter repository = new app.review.carousel.ReviewHelpfulPresenter(
                    app.review.carousel.ReviewTranslationSourceFactory.create(new valrivia.requests.ValriViaReviewTranslationQueryGetter(
                            serviceLocator.getService(GraphQLRequests.class), providePerformanceManagerProvider.get(),
                            app.perf.metric.PerformanceScreen.REVIEWCUSTOMERPHOTOCAROUSEL), provideTimedCacheProvider.get(), networkScheduler),
                    app.review.carousel.HelpfulReviewsSourceFactory.create(new valrivia.requests.ValriViaHelpfulButtonStatusGetter(
                            app.reviews.ReviewsRequestFactory.provideReviewsRequest(serviceLocator), providePerformanceManagerProvider.get()),
                            provideTimedCacheProvider.get(), networkScheduler),
                    provideErrorHandlerProvider.get(), trackingInfo, featureTogglesHelper, provideConnectionBehaviorSubjectProvider.get(),
                    networkScheduler, mainScheduler);
            app.review.carousel.ImageDetailInteractorImpl interactor = new app.review.carousel.ImageDetailInteractorImpl(repository,
                    new app.review.carousel.ReviewCarouselTracker(wfTrackingManager, trackingInfo, scribeTracker,
                            instance.getShowingPhotosCarousel()),
                    provideLocaleManagerProvider.get(), instance.getPhotosReceivedSubject());
            return new app.review.carousel.ImageDetailPresenterImpl(instance.getCurrentIndex(),
                    instance.getSku() != null ? instance.getSku() : "", instance.getImageReviews(), instance.getReviewsDataModel(),
                    instance.getOnfetchNextPage(), instance.getShowingPhotosCarousel(), interactor, resources, new HtmlTextFormatter(),
                    provideErrorHandlerProvider.get(), networkScheduler, mainScheduler, provideScribeDependenciesProvider.get(),
                    featureTogglesHelper);
        });
    }

    /**
     * A browse listing's filter panel (its filter button opens it with the listing's filter manager): its
     * tracker, its repository over the filter requests (more options of a category, the zip code mutation)
     * and its presenter over the panel's interactor.
     */
    private void injectFilterParentFragment(com.eldaza.browse.filter.FilterParentFragment instance) {
        TrackablePage scribeTracker = app.browse.filter.repository.ScribeTrackerFactory.provideScribeTracker(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.setScribeTracker(scribeTracker);
        instance.setGlobalResources(applicationProvider.get().getResources());
        instance.router = new app.browse.filter.repository.EmptyFilterCallbacks();
        instance.retainedStateClass = app.browse.filter.repository.FilterPanelViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
            TransactionToken trackingInfo = new TransactionToken(scribeTracker.getTransactionId());
            io.reactivex.Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            io.reactivex.Scheduler mainScheduler = provideMainSchedulerProvider.get();
            app.browse.filter.repository.RefineFilterManager filterModel = instance.getFilterModel$jossandmain();
            app.browse.filter.repository.FilterParentRepository repository = new app.browse.filter.repository.FilterParentRepository(
                    networkScheduler, mainScheduler, filterModel, instance.getFilterMultiSelectMainScreen$jossandmain());
            repository.filterSimpleRepositoryRequest = app.browse.filter.repository.BrowseRepositoryFactory.provideBrowseRepository(
                    app.browse.filter.repository.BrowseRequestGetterFactory.provideBrowseRequestGetter(
                            app.browse.filter.repository.FilterRequestsFactory.provideFilterRequests(provideServiceLocatorProvider.get()),
                            providePerformanceManagerProvider.get(), instance),
                    provideBrowseCacheProvider.get(), networkScheduler);
            repository.filterGraphQLSimpleRepositoryRequest = app.browse.filter.repository.GraphQLRepositoryFactory.provideGraphQLRepository(
                    app.browse.filter.repository.FilterGraphQLRequestGetterFactory.provideFilterGraphQLRequestGetter(
                            provideServiceLocatorProvider.get().getService(com.eldaza.models.retrofit.networkcalls.GraphQLRequests.class),
                            providePerformanceManagerProvider.get(), trackingInfo, instance),
                    provideBrowseCacheProvider.get(), networkScheduler);
            app.browse.filter.repository.FilterInteractor interactor = new app.browse.filter.repository.FilterInteractor(filterModel,
                    new app.browse.filter.repository.FilterTrackingReporter(wfTrackingManager, trackingInfo, scribeTracker), repository);
            return new app.browse.filter.repository.FilterPanelPresenterImpl(interactor, filterModel, provideFeatureTogglesHelperProvider.get(),
                    networkScheduler, mainScheduler, provideScribeDependenciesProvider.get());
        });
    }

    /** The filter panel's first page: the listing's filter categories, each opening its options. */
    private void injectFilterCategoryFragment(com.eldaza.browse.filter.category.FilterCategoryFragment instance) {
        TrackablePage scribeTracker = app.browse.filter.refine.FilterCategoryFactory.provide(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.setScribeTracker(scribeTracker);
        instance.setGlobalResources(applicationProvider.get().getResources());
        instance.setBrickPaddingFactory(new BrickPaddingFactory());
        instance.router = new app.browse.filter.refine.FilterRouterImpl(instance, scribeTracker);
        instance.retainedStateClass = app.browse.filter.refine.FilterPresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            app.browse.filter.repository.RefineScreen filterParent = instance.getFilterParent$jossandmain();
            app.browse.filter.refine.FilterInteractorImpl interactor = new app.browse.filter.refine.FilterInteractorImpl(filterParent,
                    new app.browse.filter.refine.ScribeFilterTracker(provideWfTrackingManagerProvider.get(),
                            new TransactionToken(scribeTracker.getTransactionId()), scribeTracker));
            return new app.browse.filter.refine.FilterPresenterImpl(interactor, filterParent, applicationProvider.get().getResources(),
                    provideFeatureTogglesHelperProvider.get(), provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                    provideScribeDependenciesProvider.get());
        });
    }

    /** One filter category's options, opened from the filter panel's category list. */
    private void injectFilterOptionsFragment(com.eldaza.browse.filter.options.FilterOptionsFragment instance) {
        TrackablePage scribeTracker = app.browse.filter.options.FilterOptionsFactory.provide(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.setScribeTracker(scribeTracker);
        instance.setGlobalResources(applicationProvider.get().getResources());
        instance.router = new app.browse.filter.repository.EmptyFilterCallbacks();
        instance.retainedStateClass = app.browse.filter.options.FilterPresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            app.browse.filter.repository.RefineScreen filterParent = instance.getFilterParent$jossandmain();
            app.browse.filter.options.FilterOptionsInteractor interactor = new app.browse.filter.options.FilterOptionsInteractor(
                    new app.browse.filter.options.FilterSearchTracker(provideWfTrackingManagerProvider.get(),
                            new TransactionToken(scribeTracker.getTransactionId()), scribeTracker), filterParent);
            return new app.browse.filter.options.FilterOptionsPresenter(interactor, instance.getFilterCategoryDataModel(), filterParent,
                    provideLocaleManagerProvider.get(), applicationProvider.get().getResources(), provideFeatureTogglesHelperProvider.get(),
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), provideScribeDependenciesProvider.get());
        });
    }

    private void injectSortFragment(com.eldaza.browse.sort.SortFragment instance) {
        instance.router = new app.browse.sort.SortRouterImpl(instance);
        instance.retainedStateClass = app.browse.sort.SortViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
            app.browse.sort.SortSelectionListener listener = instance.getSelectionListener() != null
                    ? instance.getSelectionListener() : new app.browse.sort.NoOpSortSelectionListener();
            return new app.browse.sort.SortPresenterImpl(new app.browse.sort.SortInteractorImpl(
                    app.browse.sort.SortOptionsFactory.provide(instance), listener),
                    new app.browse.sort.SortTrackerImpl(wfTrackingManager, new TransactionToken(wfTrackingManager.getTransactionId()),
                            app.browse.sort.SortPresenterFactory.provide(instance, provideScribeNetworkManagerProvider.get(), provideGsonProvider.get())),
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), provideFeatureTogglesHelperProvider.get(),
                    provideScribeDependenciesProvider.get());
        });
    }

    /** The category tree the redesigned category pages have loaded, kept for the app's run. */
    private final Provider<app.category.cache.CategoryTreeCache> categoryTreeCacheProvider =
            DoubleCheck.provider(app.category.cache.CategoryTreeCache::new);

    /**
     * The redesigned shop tab's category page (with the category redesign toggle on): its page tracker chained to the
     * previous page's, its tracking token (a prefetch's transaction when it came with one), the category router over
     * the browse shim, and a presenter made once per retained state over the category interactor (the page's request
     * state), its repository (the category tree from the category requests, cached ten minutes and kept in the app's
     * category tree cache; the departments and the category's groups mapped to rows) and its tracker, with the brick
     * generator.
     */
    private void injectCategoryRedesignFragment(com.eldaza.category.v2.CategoryRedesignFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        TrackablePage scribeTracker = app.category.data.CategoryStandardTrackerFactory.createCategoryTracker(
                provideScribeNetworkManagerProvider.get(), app.category.data.ScribeTrackerFactory.createScribeTracker(instance,
                        provideScribeNetworkManagerProvider.get(), provideGsonProvider.get()), instance);
        TransactionToken trackingInfo = app.category.data.CategoryTrackingInfoFactory.createTrackingInfo(scribeTracker, instance);
        instance.setScribeTracker(scribeTracker);
        instance.setTrackingInfo(trackingInfo);
        instance.router = new app.category.data.CategoryRouterImpl(instance, provideBrowseShimProvider.get(), scribeTracker,
                featureTogglesHelper);
        instance.retainedStateClass = app.category.data.CategoryViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            PerformanceManager performanceManager = providePerformanceManagerProvider.get();
            app.network.cache.browse.BrowseCache browseCache = provideBrowseCacheProvider.get();
            app.category.data.CategoryRedesignRepository repository = new app.category.data.CategoryRedesignRepository(
                    categoryTreeCacheProvider.get(), providePreloaderProvider.get(), networkScheduler, provideMainSchedulerProvider.get(),
                    provideAppPreferencesProvider.get(), new app.databinding10.SharedPrefsDalneRoStore(provideGsonProvider.get(), application),
                    featureTogglesHelper, performanceManager,
                    app.category.data.BrowseRequestCacheFactory.createBrowseRequestCache(new app.category.data2.BrowsePredictiveCachingRequestGetter(
                            serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest.class), performanceManager),
                            browseCache, networkScheduler),
                    app.category.data.BrowseQueryCacheFactory.createBrowseQueryCache(new app.category.data2.BrowsePredictiveCachingGraphQLGetter(
                            serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests.class), performanceManager),
                            browseCache, networkScheduler),
                    browseCache, new app.category.cache.preload.PredictiveCachedSelvenorPageList(),
                    app.category.data.CategoryRazzleCacheFactory.createRazzleCache(app.category.data.CategoryRazzleDataGetterFactory.createRazzleDataGetter(
                            app.category.data.CategoryRequestsFactory.createRequests(serviceLocator), trackingInfo, performanceManager),
                            provideTimedCacheProvider.get(), networkScheduler),
                    provideErrorHandlerProvider.get(), new app.category.data2.DepartmentDataMapper(resources),
                    new app.category.data2.CategoryDataMapper(resources), new app.category.cache.CategoryCacheModelParser(),
                    provideConnectionBehaviorSubjectProvider.get());
            app.category.data.CategoryTrackingPresenter tracker = new app.category.data.CategoryTrackingPresenter(provideWfTrackingManagerProvider.get(),
                    trackingInfo, scribeTracker, provideScribeDependenciesProvider.get(), browseCache);
            app.category.data.CategoryInteractorImpl interactor = new app.category.data.CategoryInteractorImpl(repository, tracker,
                    app.category.data.CategoryRequestStateProvider.getRequestState(instance));
            return new app.category.data.CategoryPresenterImpl(interactor, new app.category.bricks.CategoryViewModelGenerator(
                    new BrickPaddingFactory(), interactor, provideDeviceIdentityProvider.get(), new DefaultStoreConfig()),
                    featureTogglesHelper, networkScheduler, provideMainSchedulerProvider.get(), provideScribeDependenciesProvider.get(),
                    provideErrorHandlerProvider.get());
        });
    }

    /**
     * The shop tab's category page: its page tracker from its arguments, its tracking token (the
     * browse-loading transaction when it came with one), the category navigator over the app's
     * browse shim, and a presenter made once per retained state over the category interactor, its
     * repository (the page's initial request and response, through the ten-minute browse cache) and
     * its tracker.
     */
    private void injectCategoryFragment(com.eldaza.category.CategoryFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TrackablePage scribeTracker = app.ui.resourceids.CategoryScribeTrackerFactory.provideCategoryScribeTracker(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        TransactionToken trackingInfo = app.ui.resourceids.TrackingInfoFactory.provideTrackingInfo(instance, scribeTracker);
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        app.network.cache.browse.BrowseCache browseCache = provideBrowseCacheProvider.get();
        app.ui.resourceids.CategoryTracker tracker = new app.ui.resourceids.CategoryTracker(wfTrackingManager, trackingInfo,
                scribeTracker, provideScribeDependenciesProvider.get(), featureTogglesHelper, browseCache);
        instance.setScribeTracker(scribeTracker);
        instance.setTrackingInfo(trackingInfo);
        instance.errorHandler = provideErrorHandlerProvider.get();
        instance.router = new app.ui.resourceids.CategoryPresenter(provideDeviceIdentityProvider.get(), tracker, instance,
                provideBrowseShimProvider.get(), trackingInfo, scribeTracker, provideLibraRepositoryProvider.get(), instance.getRegistryId());
        instance.retainedStateClass = app.ui.resourceids.CategoryDataSource.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            LocaleManager localeManager = provideLocaleManagerProvider.get();
            DefaultStoreConfig storeConfig = new DefaultStoreConfig();
            com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest browseRetrofitRequest =
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest.class);
            app.ar.ArFeatureChecker arFeatureChecker = new app.ar.ArFeatureChecker(new app.ar.support.ArCoreSupport(application),
                    provideLibraRepositoryProvider.get(), featureTogglesHelper);
            app.ui.resourceids.CategoryRepository repository = new app.ui.resourceids.CategoryRepository(browseRetrofitRequest,
                    app.ui.resourceids.InitialRequestFactory.provideInitialRequest(instance),
                    app.ui.resourceids.InitialResponseFactory.provideInitialResponse(instance), tracker, scribeTracker,
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), provideAppPreferencesProvider.get(),
                    new app.databinding10.SharedPrefsDalneRoStore(provideGsonProvider.get(), application), sfListsService(),
                    provideErrorHandlerProvider.get(), provideConnectionBehaviorSubjectProvider.get());
            repository.setBrowseSimpleRepositoryRequest(app.ui.resourceids.BrowseSimpleRepositoryFactory.provideBrowseSimpleRepository(
                    app.ui.resourceids.BrowsePerformanceFactory.provideBrowsePerformance(browseRetrofitRequest,
                            providePerformanceManagerProvider.get(), tracker), browseCache, provideNetworkSchedulerProvider.get()));
            app.ui.resourceids.CategoryInteractor interactor = new app.ui.resourceids.CategoryInteractor(repository, tracker,
                    new app.browse.filter.repository.RefineFilterManager(arFeatureChecker),
                    new app.category.factory.CategoryResponseParser(featureTogglesHelper, localeManager, arFeatureChecker, resources, storeConfig),
                    provideCustomerStoreProvider.get(), swatchSelectionListener(application, serviceLocator, trackingInfo), provideBrareFenRelayProvider.get(), featureTogglesHelper,
                    provideLoginStateProvider.get(), localeManager, storeConfig);
            return new app.ui.resourceids.CategoryPresenter2(interactor, new app.category.factory.CategoryBrickAdapter(interactor,
                    new app.ui.countdown.ResourceCountdownTicker(resources), storeConfig, localeManager, resources, new BrickPaddingFactory(),
                    new PriceFormatter(resources, storeConfig), new HtmlTextFormatter(), arFeatureChecker, provideCustomerStoreProvider.get()),
                    resources, new HtmlTextFormatter(), provideLibraRepositoryProvider.get(), featureTogglesHelper,
                    provideErrorHandlerProvider.get(), provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                    provideScribeDependenciesProvider.get(), storeConfig);
        });
    }

    /**
     * The home tab's contracts banner modal (the banner's tap opens it as a dialog): its router (the dialer for the
     * footer's number, a chooser for its email address) and a presenter made once per retained state over the banner's
     * interactor and the repository that loads the business account's contracts line.
     */
    private void injectContractsBannerFragment(app.homepage.contractsbanner.ContractsBannerFragment instance) {
        Application application = applicationProvider.get();
        instance.wfTrackingManager = provideWfTrackingManagerProvider.get();
        instance.router = new app.homepage.contractsbanner.ContractsRouterImpl(instance, application.getResources());
        instance.retainedStateClass = app.homepage.contractsbanner.ContractsBannerPresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.homepage.contractsbanner.ContractsBannerPresenterImpl(
                new app.homepage.contractsbanner.ContractsBannerInteractorImpl(new app.homepage.contractsbanner.ContractsRepositoryImpl(
                        app.homepage.contractsbanner.B2bContactRequestsProvider.provideB2bContactRequests(provideServiceLocatorProvider.get()),
                        provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                        new TransactionToken(instance.wfTrackingManager.getTransactionId())),
                        new app.locale.TelephonyChecker(application.getPackageManager())), application.getResources()));
    }

    /**
     * The notify-me dialog: its tracking token under a new transaction, a router over the dialog
     * itself, and a presenter made once per retained state over the notify-me interactor, the
     * form for the dialog's sku, options and opt-in prefilled from the customer, and the repository
     * sending it to the notify-me end point.
     */
    private void injectNotifyMeFragment(com.eldaza.notifyme.NotifyMeFragment instance) {
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.transactionId = trackingInfo.getTransactionId();
        instance.router = new app.notifyme.NotifyMeRouterImpl(instance, new app.navigation.NoOpNavigationHandler2());
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.notifyme.NotifyMePresenterImpl(new app.notifyme.NotifyMeInteractorImpl(
                new app.notifyme.NotifyMeRepositoryImpl(provideServiceLocatorProvider.get().getService(
                        com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests.class), provideNetworkSchedulerProvider.get(),
                        provideMainSchedulerProvider.get(), trackingInfo),
                new app.notifyme.NotifyMeTrackerImpl(wfTrackingManager, trackingInfo),
                new d.a.checkout.contact.ContactForm(instance.getSku(), instance.getOptionIds(), instance.isEmailChecked(),
                        provideCustomerStoreProvider.get().getCustomer(), new HtmlTextFormatter()),
                applicationProvider.get().getResources(),
                new StoreUrls(provideNetworkConfigProvider.get(), provideLocaleManagerProvider.get()))));
    }

    /**
     * The search screen (opened from the main screen's search bar): its tracking token under a new
     * transaction, its navigator (voice search, the config commands' restart, back), and a
     * presenter made once per retained state over the search interactor and the repository of the
     * customer's recent searches and the server's suggestions for the text, both cached, the text
     * starting from its "initial" argument. Searches go to the listener its opener set (none when
     * it was recreated without one).
     */
    private void injectSearchFragment(com.eldaza.search.SearchFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.setTrackingInfo(trackingInfo);
        instance.router = new app.search.SearchNavigator(instance, resources, provideEnvironmentProvider.get(),
                new app.locale.AppRestarter(application));
        instance.retainedStateClass = app.search.SearchItemAdapter.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            PerformanceManager performanceManager = providePerformanceManagerProvider.get();
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
            BehaviorSubject<String> searchText = app.search.SearchInitialTextFactory.provideInitialText(instance);
            app.search.model2.SearchTextModel headerDataModel = new app.search.model2.SearchTextModel(searchText);
            app.recentsearches.RecentSearchesRepository recentSearches = new app.recentsearches.RecentSearchesRepository(
                    app.recentsearches.di.RecentSearchesRepositoryFactory.newInstance(app.recentsearches.di.RecentSearchesGetterFactory.newInstance(
                            app.recentsearches.di.RecentSearchesApiFactory.provideApi(serviceLocator), performanceManager),
                            provideTimedCacheProvider.get(), networkScheduler),
                    new app.recentsearches.parser.RecentSearchesParser());
            app.search.SearchRepository repository = new app.search.SearchRepository(recentSearches,
                    app.search.SearchSuggestionRepositoryFactory.newInstance(app.search.SearchSuggestionsFactory.newInstance(
                            app.search.SearchRequestsFactory.provideSearchRequests(serviceLocator), trackingInfo, performanceManager),
                            provideTimedCacheProvider.get(), networkScheduler),
                    new app.search.SearchSuggestionMapper(new app.search.suggestion.SuggestionConfig()),
                    new app.core.search.suggestion.RecentSearchesMapper(), provideErrorHandlerProvider.get(), searchText, networkScheduler,
                    provideMainSchedulerProvider.get(), provideConnectionBehaviorSubjectProvider.get(), trackingInfo, featureTogglesHelper);
            app.search.SearchListener searchListener = instance.getSearchListener() != null
                    ? instance.getSearchListener() : new app.search.NoOpSearchListener();
            app.search.SearchInteractorImpl interactor = new app.search.SearchInteractorImpl(repository,
                    new app.search.SearchTrackingHelper(wfTrackingManager, trackingInfo), searchListener, headerDataModel,
                    fenbenorTrackingManager(application), resources);
            return new app.search.SearchPresenterImpl(interactor, new app.search.SearchResultsBuilder(resources), resources,
                    featureTogglesHelper, provideLocaleManagerProvider.get(), new DefaultStoreConfig(), provideCustomerStoreProvider.get(),
                    headerDataModel);
        });
    }

    /**
     * The related-items screen shown after an add to cart: its page tracker from its arguments, its
     * tracking token under that page's transaction, a router over the shopping shim (product page,
     * cart, sign-in, option select), and a presenter made once per retained state over the warranty
     * drawer interactor (the screen's state from the product it was opened with, the drawer's
     * repository, and the warranty list, add and remove use cases) and the related-items tracker.
     */
    private void injectRelatedItemsFragment(com.eldaza.relateditems.RelatedItemsFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        ErrorResponseParser errorResponseParser = new ErrorResponseParser(provideGsonProvider.get());
        app.tracking2.ScribePageTracker scribeTracker = app.product2.RelatedItemsScribeFactory.create(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        TransactionToken trackingInfo = new TransactionToken(scribeTracker.getTransactionId());
        app.product2.ScribeRelatedItemsTracker tracker = new app.product2.ScribeRelatedItemsTracker(provideWfTrackingManagerProvider.get(),
                trackingInfo, scribeTracker, provideScribeDependenciesProvider.get());
        app.navigation.ShoppingNavigator shim = new app.navigation.ShoppingNavigator(provideBasketRepositoryProvider.get(), application,
                new CartFragmentFactory(), new InterstitialFragmentFactoryImpl(new PdpInterstitialFragmentCreator()),
                provideDeviceIdentityProvider.get());
        instance.setScribeTracker(scribeTracker);
        instance.setTrackingInfo(trackingInfo);
        instance.setBrickPaddingFactory(new BrickPaddingFactory());
        instance.router = new app.product2.RelatedItemsPresenterImpl(instance, resources, trackingInfo, shim, tracker, scribeTracker);
        instance.retainedStateClass = app.product2.RelatedItemsState.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            Scheduler mainScheduler = provideMainSchedulerProvider.get();
            LocaleManager localeManager = provideLocaleManagerProvider.get();
            PriceFormatter priceFormatter = new PriceFormatter(resources, new DefaultStoreConfig());
            com.eldaza.models.retrofit.networkcalls.BasketRequests basketRequests =
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BasketRequests.class);
            GraphQLRequests graphQLRequests = serviceLocator.getService(GraphQLRequests.class);
            app.product2.RelatedItemsRepository repository = new app.product2.RelatedItemsRepository(basketRequests,
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests.class), graphQLRequests,
                    scribeTracker, shim, featureTogglesHelper, networkScheduler, mainScheduler, errorResponseParser, resources,
                    provideBasketRepositoryProvider.get());
            addtocart.ZipCodeRepository addToCartRepository = new addtocart.AddToCartRemoteDataSource(
                    zipCodeApi(serviceLocator),
                    new addtocart.ZipCodeTrackingReporter(provideWfTrackingManagerProvider.get(), new app.ar.ArFeatureChecker(
                            new app.ar.support.ArCoreSupport(application), provideLibraRepositoryProvider.get(), featureTogglesHelper)),
                    provideBasketRepositoryProvider.get(), networkScheduler, mainScheduler, resources, errorResponseParser, featureTogglesHelper);
            app.product2.WarrantyDrawerPresenter interactor = new app.product2.WarrantyDrawerPresenter(repository, tracker,
                    instance.getSelectWarrantyListener$jossandmain(), instance.getProductAddedListener$jossandmain(),
                    provideLoginStateProvider.get(),
                    app.product2.RelatedItemsStateFactory.create(instance, resources, localeManager, priceFormatter),
                    provideBasketRepositoryProvider.get(), provideCustomerStoreProvider.get(),
                    new d.a.warranty.consumers.WarrantyCartPresenter(trackingInfo, addToCartRepository),
                    new d.a.warranty.consumers.WarrantyRemovePresenter(networkScheduler, mainScheduler, basketRequests, trackingInfo,
                            errorResponseParser),
                    new d.a.warranty.consumers.WarrantiesPresenter(networkScheduler, mainScheduler, trackingInfo, graphQLRequests));
            return new app.product2.RelatedItemsPresenter(interactor, tracker, resources, priceFormatter, new BrickPaddingFactory(),
                    localeManager, networkScheduler, mainScheduler, featureTogglesHelper, provideScribeDependenciesProvider.get());
        });
    }

    /**
     * The option select screen (an add to cart whose product still has an option category to
     * choose): its tracking token under the fragment's transaction, a router over the page's
     * add-to-cart routing and the cart, and a presenter made once per retained state over the
     * interactor that walks the option categories (inventory per option, registry adds, then the
     * add to cart through a page's add-to-cart).
     */
    private void injectOptionSelectFragment(com.eldaza.optionselect.OptionSelectFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
        TransactionToken trackingInfo = new TransactionToken(instance.transactionId);
        instance.router = new app.productoptions.OptionSelectRouter(instance, resources,
                new app.navigation.CartRootNavigator(resources, new CartFragmentFactory()),
                zipCodeConfirmation(instance.getActivity(), resources, trackingInfo),
                provideAddToCartCallbacksProvider.get(), instance.addToCartDataModel);
        instance.retainedStateClass = app.productoptions.SelectedOptionViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            Scheduler mainScheduler = provideMainSchedulerProvider.get();
            PriceFormatter priceFormatter = new PriceFormatter(resources, new DefaultStoreConfig());
            app.productoptions.ProductInventoryPresenter repository = new app.productoptions.ProductInventoryPresenter(
                    new app.productoptions.ProductInventoryRepository(networkScheduler, mainScheduler,
                            serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests.class),
                            DoubleCheck.lazy(() -> trackingInfo)),
                    new app.registry2.RegistryPresenter(new app.registry2.RegistryTracker(provideWfTrackingManagerProvider.get(), trackingInfo),
                            serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.FavoritesRequests.class), networkScheduler,
                            mainScheduler, provideCustomerStoreProvider.get(), serviceLocator),
                    resources, priceFormatter, instance.fromSelveNor);
            app.productoptions.ProductDetailView interactor = app.productoptions.OptionSelectPresenter_Factory.newInstance(instance,
                    repository, new app.productoptions.RegistryProductOptionsTracker(provideWfTrackingManagerProvider.get(),
                            DoubleCheck.lazy(() -> trackingInfo), instance.isFromRegistryChecklist),
                    resources, priceFormatter, addToCartInteractor(application, serviceLocator), new HtmlTextFormatter(),
                    new app.registry2.RegistryItemEvents(), optionChangeRelay(), networkScheduler, mainScheduler,
                    provideDeviceIdentityProvider.get());
            return new app.productoptions.ProductOptionPresenter(interactor, new BrickPaddingFactory(),
                    new app.text.ViewClickThrottle(new app.text.SystemTimeProvider(), 500L), instance.addToCartTrackingEventName, resources);
        });
    }

    private app.optionchange.OptionChangeRelay optionChangeRelay;

    /**
     * The process's one relay of option changes: option select sends on it, and the product page
     * observes it.
     */
    private synchronized app.optionchange.OptionChangeRelay optionChangeRelay() {
        if (optionChangeRelay == null) {
            optionChangeRelay = new app.optionchange.OptionChangeRelay();
        }
        return optionChangeRelay;
    }

    /**
     * The product page's media screen (its highlights): a router that opens notify-me and the video
     * player through the fragment's manager and the page's zip code dialogs, and a presenter made
     * once per retained state over the interactor, the page's add-to-cart, and the product query
     * for the fragment's sku and selected options, under the tracking manager's transaction.
     */
    private void injectRalleBexFragment(com.eldaza.rallebex.RalleBexFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        TransactionToken trackingInfo = new TransactionToken(provideWfTrackingManagerProvider.get().getTransactionId());
        instance.setBrickPaddingFactory(new BrickPaddingFactory());
        instance.router = new app.databinding5.ProductRouter(instance,
                zipCodeConfirmation(instance.getActivity(), resources, trackingInfo),
                new app.navigation.NoOpNavigator2());
        instance.retainedStateClass = app.databinding5.ProductArgsViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            HtmlTextFormatter stringUtil = new HtmlTextFormatter();
            app.databinding5.RalleBexProductRepository repository = new app.databinding5.RalleBexProductRepository(
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), trackingInfo,
                    serviceLocator.getService(GraphQLRequests.class), app.databinding5.ProductSkuProvider.resolveSku(instance),
                    instance.getSelectedOptionIds$jossandmain());
            app.databinding5.RalleBexInteractorImpl interactor = new app.databinding5.RalleBexInteractorImpl(
                    DoubleCheck.lazy(instance::getAddToCartDataModel$jossandmain), addToCartInteractor(application, serviceLocator),
                    repository, DoubleCheck.lazy(() -> trackingInfo), featureTogglesHelper, provideLocaleManagerProvider.get(), resources,
                    new PriceFormatter(resources, new DefaultStoreConfig()), stringUtil, provideBuildConfigProvider.get(),
                    provideDeviceIdentityProvider.get());
            return new app.databinding5.RalleBexPresenterImpl(interactor, resources, stringUtil);
        });
    }

    /**
     * The product page's custom upholstery screen (an option category's swatches): its view model
     * over the option data it fills, a router that opens a fabric's details, the image zoom and the
     * error dialog through the fragment's manager, and a presenter made once per retained state over
     * the interactor, which reads the option category the product page's option selector left in
     * DataModelHolder and sends the chosen option on the option change relay.
     */
    private void injectEvsaRexFragment(com.eldaza.evsarex.EvsaRexFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        PriceFormatter priceFormatter = new PriceFormatter(resources, new DefaultStoreConfig());
        TransactionToken trackingInfo = new TransactionToken(provideWfTrackingManagerProvider.get().getTransactionId());
        app.evsarex.ProductOptionData optionData = new app.evsarex.ProductOptionData();
        app.evsarex.EvsaRexViewModel viewModel = new app.evsarex.EvsaRexViewModel(optionData);
        instance.setViewModel$jossandmain(viewModel);
        instance.setBrickPaddingFactory$jossandmain(new BrickPaddingFactory());
        instance.router = new app.evsarex.EvsaRexRouterImpl(instance, priceFormatter, trackingInfo,
                new app.navigation.NoOpPromptHandler());
        instance.retainedStateClass = app.evsarex.EvsaRexPresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.evsarex.EvsaRexPresenterImpl(
                new app.evsarex.EvsaRexPresenter(optionData, app.pdp.selection.DataModelHolder.getInstance().getDataModel(),
                        new app.image.url.ImageUrlBuilder(), optionChangeRelay(), priceFormatter, resources),
                viewModel, resources, priceFormatter));
    }

    /**
     * The swatches screen (a browse card's order samples): its tracking token under the fragment's
     * transaction, the sample tracker, a router over the page's add-to-cart routing (zip code
     * dialogs, cart) and the cart's email entry, and a presenter made once per retained state over
     * the product's samples, loaded by the sample product query, and their add to cart.
     */
    /**
     * The shipping and returns page: its disclaimer and the store's shipping and return policy links
     * (EvdaLorFactory over the store's URLs); a link opens in the web page screen.
     */
    private void injectEvdaLorReturnsFragment(com.eldaza.evdalor.EvdaLorReturnsFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.router = new app.garnoren.GarnoRenRouterImpl(instance, new app.navigation.NoOpAccountHook());
        instance.retainedStateClass = app.garnoren.GarnoRenPresenterProvider.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.garnoren.GarnoRenPresenterImpl(
                new app.garnoren.GarnoRenInteractorImpl(app.garnoren.EvdaLorFactory.create(resources,
                        new StoreUrls(provideNetworkConfigProvider.get(), provideLocaleManagerProvider.get()))),
                new app.garnoren.GarnoRenTrackerImpl(wfTrackingManager, trackingInfo), resources));
    }

    private void injectSwatchesFragment(com.eldaza.swatches.swatchasskus.SwatchesFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        TransactionToken trackingInfo = new TransactionToken(instance.transactionId);
        PriceFormatter priceFormatter = new PriceFormatter(resources, new DefaultStoreConfig());
        app.product.graphql.SampleTracker tracker = new app.product.graphql.SampleTracker(priceFormatter,
                provideWfTrackingManagerProvider.get(), DoubleCheck.lazy(() -> trackingInfo));
        instance.tracker = tracker;
        instance.setBrickPaddingFactory(new BrickPaddingFactory());
        instance.setDeviceInfoUtil(provideDeviceIdentityProvider.get());
        instance.router = new app.product.graphql.SwatchesRouter(instance, tracker, resources,
                zipCodeConfirmation(instance.getActivity(), resources, trackingInfo),
                new app.navigation.FragmentNavigator(resources, application, provideDeeplinkUrlsProvider.get(),
                        new app.registry2.RegistryItemEvents(), new DefaultStoreConfig(), new HtmlTextFormatter()));
        instance.retainedStateClass = app.product.graphql.SwatchesViewPresenter.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            app.product.graphql.SwatchesRepository repository = new app.product.graphql.SwatchesRepository(resources, trackingInfo,
                    instance.getSku(), serviceLocator.getService(GraphQLRequests.class), provideNetworkSchedulerProvider.get(),
                    provideMainSchedulerProvider.get());
            addtocart.ZipCodeTracker atcTracker = new addtocart.ZipCodeTrackingReporter(provideWfTrackingManagerProvider.get(),
                    new app.ar.ArFeatureChecker(new app.ar.support.ArCoreSupport(application), provideLibraRepositoryProvider.get(),
                            featureTogglesHelper));
            addtocart.ZipCodeRepository atcRepository = new addtocart.AddToCartRemoteDataSource(zipCodeApi(serviceLocator), atcTracker,
                    provideBasketRepositoryProvider.get(), provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                    resources, new ErrorResponseParser(provideGsonProvider.get()), featureTogglesHelper);
            return new app.product.graphql.SwatchPresenter(new app.product.graphql.SwatchAddToCartInteractor(repository,
                    provideLoginStateProvider.get(), atcRepository, tracker, provideBasketRepositoryProvider.get()), resources, priceFormatter);
        });
    }

    /** The registry screens' navigation (the registry hub and its items tab), over the browse, product page and cart factories. */
    private app.registry.RegistryFragmentShim registryNavigation(FeatureTogglesHelper featureTogglesHelper, Resources resources) {
        return new app.navigation.RegistryNavigation(new BrowseFragmentFactory(featureTogglesHelper),
                new InterstitialFragmentFactoryImpl(new PdpInterstitialFragmentCreator()), resources, new CartFragmentFactory());
    }

    /**
     * The add-to-cart calls (basket, zip code, services) over the shop's basket, product and
     * GraphQL services.
     */
    private addtocart.ZipCodeApi zipCodeApi(ServiceLocator serviceLocator) {
        return new addtocart.BasketAndPdpApi(serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BasketRequests.class),
                serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests.class),
                serviceLocator.getService(GraphQLRequests.class));
    }

    /** The last basket that the cart and checkout load, and that the shipping method screen updates: one for the app. */
    private final Provider<app.cart.basket.LastBasketHolder> lastBasketHolderProvider =
            DoubleCheck.provider(app.cart.basket.LastBasketHolder::new);
    /** Tells the cart's and checkout's shipments that the shipping method screen applied a shipping method. */
    private final Provider<app.events.PublishEventStream> shippingMethodUpdatesProvider =
            DoubleCheck.provider(app.events.PublishEventStream::new);

    /**
     * The shipping method screen, opened from a shipment's shipping-speed row with the shipment and its options: its
     * router closes it back to the basket, and a presenter made once per retained state shows the options as bricks
     * over the interactor, which sends the chosen speed for the shipment's lines through the basket loader (the shop
     * server's basket call) into the app's last basket, and tells the cart's and checkout's shipments.
     */
    private void injectShippingMethodFragment(com.eldaza.shippingmethod.ShippingMethodFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        instance.router = new app.basket.shipments2.ShippingMethodNavigator(instance, resources);
        instance.retainedStateClass = app.basket.shipments2.ShippingMethodDefaults.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            TransactionToken trackingInfo = new TransactionToken(provideWfTrackingManagerProvider.get().getTransactionId());
            DeepLinkConfig deepLinkConfig = new DeepLinkStrings(resources);
            app.navigation.FragmentNavigator cartShim = new app.navigation.FragmentNavigator(resources, application,
                    new DeeplinkUrls(deepLinkConfig), new app.registry2.RegistryItemEvents(), new DefaultStoreConfig(),
                    new HtmlTextFormatter());
            app.basket.shipments2.ShippingMethodBasketLoader loader = new app.basket.shipments2.ShippingMethodBasketLoader(
                    new app.basket.shipments2.BasketShipmentsService(
                            serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BasketRequests.class), trackingInfo),
                    lastBasketHolderProvider.get(), resources, new PriceFormatter(resources, new DefaultStoreConfig()),
                    provideLocaleManagerProvider.get(), cartShim, provideFeatureTogglesHelperProvider.get(),
                    provideLoginStateProvider.get(), new DefaultStoreConfig(), provideNetworkSchedulerProvider.get(),
                    provideMainSchedulerProvider.get());
            java.util.List<com.eldaza.models.responses.WFShippingOption> options = instance.getShippingOptions();
            return new app.basket.shipments2.ShippingMethodPresenter(new app.basket.shipments2.ShippingMethodInteractor(loader,
                    options != null ? options : java.util.Collections.emptyList(), instance.getShipment(),
                    shippingMethodUpdatesProvider.get()), new BrickPaddingFactory(), resources);
        });
    }

    /**
     * The cart screen (the main screen's cart button, eldaza://cart): its tracking token under the
     * tracking manager's transaction, the shopping shim (product pages, sign-in, addresses), a
     * router over the empty-cart, shipments (personal message, scheduled delivery, options),
     * carousel and payment steps, and a presenter made once per retained state that fans one
     * controller out to the cart's parts: the header summary, empty cart, shipments, order summary,
     * promotions and store credit, checkout button and cross-sell carousel, each with its
     * repository over the screen's one last-basket holder and its tracker.
     */
    private void injectCart2Fragment(com.eldaza.cart2.Cart2Fragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        DeepLinkConfig deepLinkConfig = new DeepLinkStrings(resources);
        HtmlTextFormatter stringUtil = new HtmlTextFormatter();
        app.navigation.FragmentNavigator cartShim = new app.navigation.FragmentNavigator(resources, application,
                new DeeplinkUrls(deepLinkConfig), new app.registry2.RegistryItemEvents(), new DefaultStoreConfig(), stringUtil);
        instance.cartShim = cartShim;
        instance.trackingInfo = trackingInfo;
        instance.networkConfig = provideNetworkConfigProvider.get();
        instance.router = new app.cart.checkout.CheckoutFlowRouter(cartShim, instance,
                new d.a.l.emptybasket.EmptyBasketRouterImpl(cartShim, instance),
                new app.cart.shipments.ShipmentsFragmentNavigator(instance, resources, cartShim, deepLinkConfig),
                new app.checkout.payment2.CheckoutPaymentPresenter(instance, cartShim, trackingInfo, resources),
                new app.checkout.crosssell.CarouselRouterImpl(instance, cartShim));
        instance.retainedStateClass = app.cart.checkout.Cart2ViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            Scheduler mainScheduler = provideMainSchedulerProvider.get();
            LocaleManager localeManager = provideLocaleManagerProvider.get();
            LoginStateProvider loginStateProvider = provideLoginStateProvider.get();
            CustomerStore customerStore = provideCustomerStoreProvider.get();
            NetworkConfig2 networkConfig = provideNetworkConfigProvider.get();
            PriceFormatter priceFormatter = new PriceFormatter(resources, new DefaultStoreConfig());
            com.eldaza.models.retrofit.networkcalls.BasketRequests basketRequests =
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BasketRequests.class);
            GraphQLRequests graphQLRequests = serviceLocator.getService(GraphQLRequests.class);
            app.cart.basket.LastBasketHolder lastBasket = lastBasketHolderProvider.get();
            app.cart.viewmodels.CartItemVisibility displayMode = new app.cart.viewmodels.CartItemVisibility();
            String screenName = "Basket";
            app.cart.checkout.Cart2Repository repository = new app.cart.checkout.Cart2Repository(basketRequests, trackingInfo,
                    lastBasket, resources, priceFormatter, localeManager, cartShim, featureTogglesHelper, loginStateProvider,
                    new app.payment.savedcards.SavedCardsLoader(new app.calmetia.repository.onboarding.SavedCardsRepository(
                            serviceLocator.getService(com.eldaza.calmetia.paymentmethods.creditcards.BillingApi.class))),
                    new DefaultStoreConfig(), networkScheduler, mainScheduler);
            app.cart.shipments.ShipmentsInteractor shipmentsInteractor = new app.cart.shipments.ShipmentsInteractor(
                    new app.cart.shipments.ShipmentsRepository2(lastBasket, basketRequests, trackingInfo, resources, priceFormatter,
                            localeManager, cartShim, featureTogglesHelper, networkConfig, graphQLRequests, customerStore,
                            loginStateProvider, sfListsService(),
                            new app.assembly.model.AssemblyScheduleMapper(new app.assembly.ScheduledAssemblyDateTimeUtil()),
                            provideBasketRepositoryProvider.get(), new BrandCapabilities(localeManager), new DefaultStoreConfig(),
                            networkScheduler, mainScheduler),
                    new app.cart.shipments.ShipmentsTrackerImpl(wfTrackingManager, trackingInfo, screenName),
                    new app.ui.countdown.ResourceCountdownTicker(resources), displayMode,
                    new belbetia.LargeAppliancesProductDataParser(), shippingMethodUpdatesProvider.get());
            app.checkout.payment2.CheckoutEventTracker checkoutTracker = new app.checkout.payment2.CheckoutEventTracker(wfTrackingManager,
                    trackingInfo);
            app.wallet.setup.PaymentSessionRepository paymentSession = new app.wallet.setup.PaymentSessionRepository(
                    new app.payment.mappers.CreatePaymentSessionGateway(
                            serviceLocator.getService(com.eldaza.calmetia.paymentsession.CreatePaymentSessionApi.class)),
                    new app.calmetia.waypay.WayPayStatusRepository(
                            serviceLocator.getService(com.eldaza.calmetia.waypaystatus.WayPayStatusApi.class)),
                    featureTogglesHelper);
            app.cart.checkout.BasketReviewController controller = new app.cart.checkout.BasketReviewController(repository,
                    new app.cart.checkout.CheckoutTracker(wfTrackingManager, trackingInfo),
                    new app.cart.summary.SummaryInteractorImpl(new app.cart.summary.SummaryRepositoryImpl(localeManager, lastBasket)),
                    new d.a.l.emptybasket.EmptyBasketInteractorImpl(
                            new d.a.l.emptybasket.EmptyBasketRepositoryImpl(lastBasket, loginStateProvider, new DefaultStoreConfig()),
                            new d.a.l.emptybasket.EmptyBasketTrackerImpl(wfTrackingManager, trackingInfo)),
                    shipmentsInteractor,
                    new app.basket.summary.SummaryInteractor(new app.basket.summary.SummaryRepositoryImpl(localeManager, lastBasket)),
                    new app.cart.offers.OffersInteractorImpl(new app.cart.offers.PromotionsRepositoryImpl(lastBasket, trackingInfo,
                            basketRequests, resources, priceFormatter, localeManager, cartShim, featureTogglesHelper,
                            loginStateProvider, new DefaultStoreConfig(), networkScheduler, mainScheduler),
                            new app.cart.offers.PromoTrackingReporter(wfTrackingManager, trackingInfo, screenName)),
                    new app.checkout.payment2.CheckoutInteractor(new app.checkout.payment2.CtaRepository(lastBasket,
                            provideBasketRepositoryProvider.get(), loginStateProvider, networkConfig, basketRequests, trackingInfo,
                            featureTogglesHelper, priceFormatter, customerStore, checkoutTracker, paymentSession, networkScheduler,
                            mainScheduler), checkoutTracker),
                    new app.checkout.crosssell.CarouselInteractorImpl(new app.checkout.crosssell.CarouselRepositoryImpl(
                            graphQLRequests, trackingInfo, lastBasket, networkScheduler, mainScheduler), resources, stringUtil,
                            priceFormatter, new app.checkout.crosssell.CarouselTrackerImpl(wfTrackingManager, trackingInfo, screenName)),
                    fenbenorTrackingManager(application));
            return new app.cart.checkout.Cart2Presenter(controller, resources,
                    new app.cart.summary.SummaryPresenterImpl(resources, priceFormatter),
                    new d.a.l.emptybasket.EmptyBasketPresenterImpl(resources),
                    new app.cart.shipments.ShipmentsPresenter2(resources, displayMode),
                    new app.basket.summary.SummaryPresenter(resources, priceFormatter, new app.cart.viewmodels.YouSaveVisibility()),
                    new app.cart.offers.OffersPresenterImpl(priceFormatter, resources),
                    new app.checkout.payment2.CheckoutPresenter(resources),
                    new app.checkout.crosssell.CarouselPresenterImpl());
        });
    }

    /**
     * The payment selection screen (checkout's payment step, opened by the cart's checkout flow): its page
     * tracker from its arguments and the payment methods tracker on it, its router over the payment flow's
     * navigator (web pages, addresses) and the PayPal billing agreement gateway on this fragment, and a
     * presenter made once per retained state over the interactor, its selection state (the saved profiles'
     * and the onboarding methods' item factories, whether the customer is signed in) and the repository of
     * the payment calls, built on the payment API factory over the secure domain: the payment options query,
     * the tokenization provider, PayPal credentials, save and select, Afterpay save and select, the card
     * select (through WayPay or the basket), the profile deletes and the eligible methods of the session.
     */
    private void injectPaymentSelectionFragment(com.eldaza.payment.profiles.list.PaymentSelectionFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        LocaleManager localeManager = provideLocaleManagerProvider.get();
        LoginStateProvider loginStateProvider = provideLoginStateProvider.get();
        TrackablePage scribeTracker = new ScribePageTracker(instance.getArguments(), provideScribeNetworkManagerProvider.get(),
                provideGsonProvider.get());
        payment.selection.PaymentMethodsListener tracker = new payment.selection.CalmeTiaTracker(scribeTracker, wfTrackingManager, trackingInfo);
        instance.setScribeTracker(scribeTracker);
        instance.setTracker(tracker);
        instance.setLocaleManager(localeManager);
        instance.setBrickPaddingFactory(new BrickPaddingFactory());
        app.navigation.FragmentNavigator navigator = new app.navigation.FragmentNavigator(resources, application,
                new DeeplinkUrls(new DeepLinkStrings(resources)), new app.registry2.RegistryItemEvents(), new DefaultStoreConfig(),
                new HtmlTextFormatter());
        app.payment.PaymentFlowNavigator paymentFlowNavigator = new app.payment.PaymentFlowNavigator(navigator, loginStateProvider);
        instance.router = new payment.selection.PaymentSelectionRouter(instance, resources, paymentFlowNavigator,
                new app.payment.paypal.PayPalBillingAgreementGatewayImpl(new app.payment.paypal.BraintreeNonceRequester(
                        new d.a.calmetia.di.ViewContext.FragmentContext(instance))),
                wfTrackingManager, localeManager);
        instance.retainedStateClass = payment.selection.AddCardPresenterFactory.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            Scheduler mainScheduler = provideMainSchedulerProvider.get();
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
            NetworkConfig2 networkConfig = provideNetworkConfigProvider.get();
            PriceFormatter priceFormatter = new PriceFormatter(resources, new DefaultStoreConfig());
            payment.selection.PaymentSelectionInput input = instance.getInput();
            app.payment.WayPayFeatures wayPayToggles = payment.selection.WayPayTogglesFactory.create(featureTogglesHelper, input);
            app.payment.onboarding.model.FeatureToggleHelper featureToggleHelper =
                    new app.payment.onboarding.model.FeatureToggleHelper(featureTogglesHelper);
            d.a.calmetia.di.HelperModule helperModule = new d.a.calmetia.di.HelperModule(featureToggleHelper,
                    new app.payment.onboarding.model.LocaleAvailabilityChecker(localeManager),
                    new app.payment.onboarding.model.PriceFormatterAdapter(priceFormatter));
            d.a.calmetia.di.CreditCardModule creditCardModule = new d.a.calmetia.di.CreditCardModule(helperModule, resources);
            d.a.calmetia.di.NetworkModule paymentNetwork = new d.a.calmetia.di.NetworkModule(new app.payment.RetrofitServiceFactory(
                    networkConfig, provideApiClientProvider.get().getOkHttpClient(), RxJava2CallAdapterFactory.create(),
                    provideGsonProvider.get()), mainScheduler, networkScheduler);
            d.a.p3.t.paymentapi.PaymentApiFactory paymentApi = new d.a.p3.t.paymentapi.PaymentApiFactory(
                    new d.a.calmetia.di.PaymentMethodsModule(), new d.a.calmetia.di.PayPalModule(resources),
                    new d.a.calmetia.di.AfterpayModule(resources, helperModule), creditCardModule, paymentNetwork,
                    new d.a.calmetia.di.CalmetiaCoreModule(paymentNetwork, creditCardModule));
            payment.selection.PayPalProfileSelector payPalSelector =
                    payment.selection.OtherPaymentStateFactory.create(paymentApi, input, wayPayToggles);
            java.util.Map<Class<? extends d.a.p3.payment.PaymentMethod>, d.a.c0.a.a.payment.options.PaymentOptionFactory> optionFactories =
                    new java.util.HashMap<>();
            optionFactories.put(d.a.p3.payment.afterpay.AfterpayPaymentMethod.class,
                    payment.selection.PaymentMethodFactoryFactory.create(input, priceFormatter, resources, localeManager));
            optionFactories.put(d.a.p3.n.paypal.PayPalPaymentMethod.class,
                    new d.a.c0.a.a.payment.options.impl.AddPaypalOption(resources));
            optionFactories.put(app.payment.onboarding.model.FinancingDataModel.class,
                    payment.selection.PaymentSelectionHeaderFactory.provideHeader(featureTogglesHelper, localeManager, resources));
            optionFactories.put(d.a.p3.n.reserved.ReservedPaymentMethod46.class,
                    payment.selection.PaymentSelectionOptionFactory.provideOption(input, featureTogglesHelper, localeManager, resources));
            optionFactories.put(d.a.p3.n.reserved.ReservedPaymentMethod47.class,
                    payment.selection.PaymentSelectionFormFactory.provideForm(input, featureTogglesHelper, localeManager, resources));
            optionFactories.put(d.a.p3.n.reserved.ReservedPaymentMethod48.class,
                    payment.selection.PaymentSelectionDetailFactory.provideDetail(input, featureTogglesHelper, localeManager, resources));
            optionFactories.put(d.a.p3.n.reserved.ReservedPaymentMethod49.class,
                    payment.selection.PaymentSelectionSummaryFactory.provideSummary(input, featureTogglesHelper, localeManager, resources));
            app.payment.onboarding.model.PaymentSelectionState state = payment.selection.PaymentSelectionStateFactory.createState(
                    paymentFlowNavigator, featureToggleHelper, optionFactories,
                    payment.selection.SavedProfileItemFactoriesFactory.createFactories(paymentApi, input), input);
            payment.selection.PaymentSelectionRepository repository = new payment.selection.PaymentSelectionRepository(
                    networkScheduler, mainScheduler,
                    new app.payment.CreditCardDeleter(wfTrackingManager, serviceLocator, (app.network.NetworkConfig) networkConfig),
                    new app.calmetia.repository.GraphQlPaymentOptionsProvider(paymentNetwork.createGraphQlRequests(
                            new app.payments.res.TrackingInfo(trackingInfo.getTransactionId()))),
                    new app.payment.TokenizationProviderRepository(serviceLocator, networkConfig),
                    paymentApi.createCredentialsService(),
                    payment.selection.SelectPayPalFactory.create(paymentApi, payPalSelector),
                    paymentApi.createAfterpaySaveService(), networkConfig,
                    payment.selection.BasketStateFactory.create(paymentApi, input, wayPayToggles, serviceLocator.getService(
                            com.eldaza.models.retrofit.networkcalls.BasketRequests.class), networkConfig, trackingInfo),
                    paymentApi.createLegacyDeleteService(), payPalSelector,
                    payment.selection.WayPayStateFactory.create(paymentApi, input, wayPayToggles),
                    featureTogglesHelper, paymentApi.createEligiblePaymentMethodsService(), input,
                    paymentApi.createCustomerSession(provideCustomerStoreProvider.get().getCustomer().getCustomerId()), serviceLocator);
            app.cyletra.callback.FlowCallback cyletraListener = instance.getCyletraListener() != null
                    ? instance.getCyletraListener() : () -> { };
            payment.selection.PaymentSelectionInteractor interactor = new payment.selection.PaymentSelectionInteractor(repository, state,
                    instance.getListener(), resources, localeManager, tracker, instance.getCyletraBenefitsDataModel(), cyletraListener,
                    input, priceFormatter, wayPayToggles, networkScheduler, mainScheduler);
            return new payment.selection.AddCardPresenter(interactor, tracker, resources, provideBuildConfigProvider.get(),
                    wayPayToggles, networkScheduler, mainScheduler, featureTogglesHelper, provideScribeDependenciesProvider.get());
        });
    }

    /**
     * The secure card form (the card vault's form the payment selection opens with its arguments): its initial state,
     * scribe page and router over the payment flow navigator, and a presenter made once per retained state over the
     * form's interactor (CardFormPresenter: the validated fields, the selection's tokenization listener) and its card
     * saver (SaveCreditCardInteractor: the card tokens call, then the saved card's selection, or through WayPay the
     * onboarded profile patched onto the payment session).
     */
    private void injectAddCreditCardVgsFragment(com.eldaza.payment.profiles.cards.vgs.AddCreditCardVgsFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        app.payment.card.InitialState initialState = app.payment.card.InitialStateFactory.createInitialState(instance);
        TrackablePage scribeTracker = app.payment.card.ScribeComponentFactory.createScribeComponent(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.setInitialState(initialState);
        instance.setEnvironment(provideEnvironmentProvider.get());
        instance.setScribeTracker(scribeTracker);
        app.navigation.FragmentNavigator navigator = new app.navigation.FragmentNavigator(resources, application,
                new DeeplinkUrls(new DeepLinkStrings(resources)), new app.registry2.RegistryItemEvents(), new DefaultStoreConfig(),
                new HtmlTextFormatter());
        instance.router = new app.payment.card.CreditCardFormActions(
                new app.payment.PaymentFlowNavigator(navigator, provideLoginStateProvider.get()), instance, resources, scribeTracker);
        instance.retainedStateClass = app.payment.card.CreditCardFormViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            Scheduler mainScheduler = provideMainSchedulerProvider.get();
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
            NetworkConfig2 networkConfig = provideNetworkConfigProvider.get();
            WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
            app.payment.card.CardFormDisplay display = new app.payment.card.CreditCardFormTrackerAdapter(
                    new app.payment.card.CardFormTracker(scribeTracker, providePerformanceManagerProvider.get()));
            app.payment.cards.vgs.logging.CardFormLogger formLogger =
                    new app.payment.cards.vgs.logging.CardFormLogger(logging.frontend.LogFrameworkStarter.INSTANCE);
            d.a.calmetia.di.HelperModule helperModule = new d.a.calmetia.di.HelperModule(
                    new app.payment.onboarding.model.FeatureToggleHelper(featureTogglesHelper),
                    new app.payment.onboarding.model.LocaleAvailabilityChecker(provideLocaleManagerProvider.get()),
                    new app.payment.onboarding.model.PriceFormatterAdapter(new PriceFormatter(resources, new DefaultStoreConfig())));
            d.a.calmetia.di.NetworkModule paymentNetwork = new d.a.calmetia.di.NetworkModule(new app.payment.RetrofitServiceFactory(
                    networkConfig, provideApiClientProvider.get().getOkHttpClient(), RxJava2CallAdapterFactory.create(),
                    provideGsonProvider.get()), mainScheduler, networkScheduler);
            d.a.calmetia.di.CalmetiaCoreModule calmetia = new d.a.calmetia.di.CalmetiaCoreModule(paymentNetwork,
                    new d.a.calmetia.di.CreditCardModule(helperModule, resources));
            app.payment.mappers.PaymentSession session = initialState.getCalmeTiaState().getPaymentSession();
            app.payment.card.SaveCreditCardInteractor tokenizer = new app.payment.card.SaveCreditCardInteractor(
                    new app.payment.card.SaveCardRepository(serviceLocator, (app.network.NetworkConfig) networkConfig),
                    new app.payment.card.SavedCardQueryRepository(new app.payment.SecureGraphqlClient(
                            serviceLocator.getService(GraphQLRequests.class), networkConfig,
                            new TransactionToken(wfTrackingManager.getTransactionId()))),
                    calmetia.createOnboardingProfile(session.getCustomerId()), calmetia.createPatchPaymentSession(session.getId()),
                    app.payment.card.FeatureTogglesFactory.createFeatureToggles(featureTogglesHelper, initialState),
                    networkScheduler, mainScheduler);
            app.payment.card.CardFormPresenter interactor = new app.payment.card.CardFormPresenter(tokenizer,
                    app.payment.card.ValidationStateFactory.createViewState(
                            app.payment.card.SelectedAddressFactory.createSelectedAddress(initialState), resources, initialState, instance),
                    instance.getListener$jossandmain(), display, formLogger);
            return new app.payment.card.CreditCardFormPresenter(interactor, app.payment.card.SaveButtonFactory.createSaveButton(resources),
                    display, formLogger, networkScheduler, mainScheduler, provideScribeDependenciesProvider.get(), featureTogglesHelper);
        });
    }

    /**
     * The legacy card form (the payment selection opens it for a tokenization provider other than the card vault, with
     * its initial state, listener and tracking token): its scribe page, router over the payment flow navigator, and a
     * presenter made once per retained state over the form's interactor and repository, whose tokenizer the initial
     * state's provider picks (TokenizerResolver: Paymetric, or Stripe through the payment component's card tokenizers),
     * then the new card is added to the basket and selected (AddAndSelectCreditCardMutation).
     */
    private void injectAddCreditCardFragment(com.eldaza.payment.profiles.cards.legacy.AddCreditCardFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        TrackablePage scribeTracker = app.payment.cards.legacy.ScribeTrackerFactory.createScribeTracker(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.setScribeTracker(scribeTracker);
        instance.setBrickPaddingFactory$jossandmain(new BrickPaddingFactory());
        app.navigation.FragmentNavigator navigator = new app.navigation.FragmentNavigator(resources, application,
                new DeeplinkUrls(new DeepLinkStrings(resources)), new app.registry2.RegistryItemEvents(), new DefaultStoreConfig(),
                new HtmlTextFormatter());
        instance.router = new app.payment.cards.legacy.CreditCardFormNavigator(instance,
                new app.payment.PaymentFlowNavigator(navigator, provideLoginStateProvider.get()), scribeTracker);
        instance.retainedStateClass = app.payment.cards.legacy.CreditCardFormPresenter.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            Scheduler mainScheduler = provideMainSchedulerProvider.get();
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
            NetworkConfig2 networkConfig = provideNetworkConfigProvider.get();
            TransactionToken trackingInfo = instance.getTrackingInfo();
            app.payments.creditcardform.BillingAddressInput initialState =
                    app.payment.cards.legacy.InitialStateFactory.provideInitialState(instance);
            app.payment.cards.legacy.AddCreditCardTracker tracker = app.payment.cards.legacy.CreditCardFormPresenterFactory
                    .createCreditCardFormPresenter(new app.payment.card.CardFormTracker(scribeTracker,
                            providePerformanceManagerProvider.get()), initialState);
            app.payments.creditcard.options.CreditCardTokenDataSource addAndSelect = new app.payments.creditcard.options
                    .CreditCardTokenDataSource(new app.payment.SecureGraphqlClient(serviceLocator.getService(GraphQLRequests.class),
                            networkConfig, trackingInfo));
            app.payments.creditcard.options.TokenizerFactory tokenizers = new app.payments.creditcard.options.TokenizerFactory(
                    () -> new app.payments.creditcard.options.AddCreditCardPresenter(new app.payment.cards.legacy.PaymetricTokenizer(
                            trackingInfo, serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BasketRequests.class),
                            (NetworkConfig) networkConfig), addAndSelect, tracker),
                    new app.payment.stripe.tokenizer.StripeTokenizerFactory(new app.wallet.initialization.StripeTokenInitializer(
                            serviceLocator, (NetworkConfig) networkConfig), new app.payment.tokenization.PaymentTokenRouter(
                            calmeTiaDependencies(application)), addAndSelect, tracker));
            app.payment.cards.legacy.CreditCardRepositoryImpl repository = new app.payment.cards.legacy.CreditCardRepositoryImpl(
                    app.payment.cards.legacy.CreditCardTokenizerFactory.provideCreditCardTokenizer(
                            new app.payments.creditcard.options.TokenizerResolver(tokenizers), initialState),
                    networkScheduler, mainScheduler, new ErrorResponseParser(provideGsonProvider.get()));
            app.payment.cards.legacy.AddCreditCardInteractorImpl interactor = new app.payment.cards.legacy.AddCreditCardInteractorImpl(
                    repository, app.payment.cards.legacy.PaymentFormStateFactory.provideCreditCardFormViewModel(initialState,
                            new app.payment.PaymentCardFormFields(resources)),
                    instance.getListener$jossandmain(), resources, tracker, networkScheduler, mainScheduler);
            return new app.payment.cards.legacy.AddCreditCardPresenterImpl(interactor, tracker, networkScheduler, mainScheduler,
                    provideScribeDependenciesProvider.get(), featureTogglesHelper);
        });
    }

    /**
     * The payment component's dependencies (its modules over the payment service's Retrofit and the Stripe client), which
     * the card tokenizers and the payment session's confirmation are made from, as the payment part's factory builds them.
     */
    private app.payment.CalmeTiaDependencies calmeTiaDependencies(Application application) {
        Resources resources = application.getResources();
        return app.payment.PaymentsDependenciesFactory.createDependencies(application, provideNetworkSchedulerProvider.get(),
                provideMainSchedulerProvider.get(), new app.payment.RetrofitServiceFactory(provideNetworkConfigProvider.get(),
                        provideApiClientProvider.get().getOkHttpClient(), RxJava2CallAdapterFactory.create(), provideGsonProvider.get()),
                new app.payment.onboarding.model.FeatureToggleHelper(provideFeatureTogglesHelperProvider.get()),
                new app.payment.onboarding.model.PriceFormatterAdapter(new PriceFormatter(resources, new DefaultStoreConfig())),
                new app.payment.onboarding.model.LocaleAvailabilityChecker(provideLocaleManagerProvider.get()));
    }

    /**
     * The payment confirmation (checkout's router opens it with the payment session to confirm): its scribe page, its
     * router (the pending authorisation page for a redirect) and a presenter made once per retained state over the
     * session's confirmation and 3-D Secure handling, which the payment component makes for the session.
     */
    private void injectPaymentConfirmationFragment(com.eldaza.payment.confirmation.PaymentConfirmationFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        TrackablePage scribeTracker = app.payment.confirmation.PaymentConfirmationScribeFactory
                .createPaymentConfirmationScribeTracker(instance, provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.setScribeTracker(scribeTracker);
        app.payment.CalmeTiaDependencies dependencies = calmeTiaDependencies(application);
        instance.router = new app.payment.confirmation.PaymentConfirmationRouterImpl(resources, instance,
                app.payment.confirmation.CheckoutPaymentDependencyFactory.provideCheckoutPaymentDependency(dependencies));
        instance.retainedStateClass = app.payment.confirmation.PaymentConfirmationPresenterBase.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
            TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
            return new app.payment.confirmation.PaymentConfirmationPresenter(provideNetworkSchedulerProvider.get(),
                    provideMainSchedulerProvider.get(), provideFeatureTogglesHelperProvider.get(), provideScribeDependenciesProvider.get(),
                    new app.payment.confirmation.PaymentConfirmationTrackerImpl(scribeTracker, wfTrackingManager, trackingInfo),
                    app.payment.confirmation.PaymentConfirmationPresenterFactory.providePaymentConfirmationPresenter(dependencies,
                            instance.extractInput(), wfTrackingManager, trackingInfo));
        });
    }

    /**
     * The checkout screen (the order review the payment selection's choice opens, with the payment session it was
     * opened with): the shopping shim, store, locale, tracking token and place-order text, and a presenter made once
     * per retained state over the order review's interactor: the checkout repository over the cart's basket (loaded
     * into the screen's last-basket holder that the order summary and shipments read) and the session, the payment
     * requirements and strategies over it, the checkout tracker, the cart's shipments interactor and the prescreen
     * checker (RealTimePrescreenCheckerImpl, asking the server for the customer's card offer). Its router opens the
     * screens of checkout's steps through the shopping shim, the cart's shipments navigator and the financing navigator.
     */
    private void injectCheckoutFragment(com.eldaza.checkout.CheckoutFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        LocaleManager localeManager = provideLocaleManagerProvider.get();
        LoginStateProvider loginStateProvider = provideLoginStateProvider.get();
        DeepLinkConfig deepLinkConfig = new DeepLinkStrings(resources);
        HtmlTextFormatter stringUtil = new HtmlTextFormatter();
        app.navigation.FragmentNavigator cartShim = new app.navigation.FragmentNavigator(resources, application,
                new DeeplinkUrls(deepLinkConfig), new app.registry2.RegistryItemEvents(), new DefaultStoreConfig(), stringUtil);
        instance.cartShim = cartShim;
        instance.storeFeatureProvider = new DefaultStoreConfig();
        instance.localeManager = localeManager;
        instance.trackingInfo = trackingInfo;
        instance.stringUtil = stringUtil;
        instance.placeOrderButtonViewModel = new app.cart.viewmodels.PlaceOrderTextResolver(localeManager,
                provideBasketRepositoryProvider.get(), (app.auth.LoginStateRepository) loginStateProvider);
        instance.router = new app.checkout.CheckoutFragmentRouter(instance, resources, trackingInfo, cartShim,
                new app.cart.shipments.ShipmentsFragmentNavigator(instance, resources, cartShim, deepLinkConfig),
                new app.navigation.DisplayUrlNavigator2(), new app.navigation.PelbeTorNavigatorImpl(resources));
        instance.retainedStateClass = app.checkout.CalmetiaStateViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            Scheduler mainScheduler = provideMainSchedulerProvider.get();
            CustomerStore customerStore = provideCustomerStoreProvider.get();
            NetworkConfig2 networkConfig = provideNetworkConfigProvider.get();
            PriceFormatter priceFormatter = new PriceFormatter(resources, new DefaultStoreConfig());
            com.eldaza.models.retrofit.networkcalls.BasketRequests basketRequests =
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BasketRequests.class);
            GraphQLRequests graphQLRequests = serviceLocator.getService(GraphQLRequests.class);
            app.cart.basket.LastBasketHolder lastBasket = lastBasketHolderProvider.get();
            app.cart.viewmodels.CartOptionsState displayMode = new app.cart.viewmodels.CartOptionsState();
            String screenName = "Checkout";
            app.cart.checkout.Cart2Repository cartRepository = new app.cart.checkout.Cart2Repository(basketRequests, trackingInfo,
                    lastBasket, resources, priceFormatter, localeManager, cartShim, featureTogglesHelper, loginStateProvider,
                    new app.payment.savedcards.SavedCardsLoader(new app.calmetia.repository.onboarding.SavedCardsRepository(
                            serviceLocator.getService(com.eldaza.calmetia.paymentmethods.creditcards.BillingApi.class))),
                    new DefaultStoreConfig(), networkScheduler, mainScheduler);
            app.checkout.OrderReviewRepository repository = new app.checkout.OrderReviewRepository(basketRequests, trackingInfo,
                    checkout.di.CalmeTiaInputFactory.provideInput(instance).getCalmeTiaState(), provideGsonProvider.get(),
                    cartRepository, lastBasket, provideBasketRepositoryProvider.get(), loginStateProvider, networkConfig,
                    priceFormatter, resources, networkScheduler, mainScheduler,
                    app.databinding25.ResponseFetcherFactory.createResponseFetcher(provideTimedCacheProvider.get(),
                            new app.databinding25.FinancingApplicationFetcher(app.databinding25.FinancingRequestsFactory
                                    .provideFinancingRequests(serviceLocator), providePerformanceManagerProvider.get()), networkScheduler),
                    customerStore);
            app.checkout.CheckoutTracker2 tracker = new app.checkout.CheckoutTracker2(wfTrackingManager, trackingInfo);
            app.cart.shipments.ShipmentsInteractor shipmentsInteractor = new app.cart.shipments.ShipmentsInteractor(
                    new app.cart.shipments.ShipmentsRepository2(lastBasket, basketRequests, trackingInfo, resources, priceFormatter,
                            localeManager, cartShim, featureTogglesHelper, networkConfig, graphQLRequests, customerStore,
                            loginStateProvider, sfListsService(),
                            new app.assembly.model.AssemblyScheduleMapper(new app.assembly.ScheduledAssemblyDateTimeUtil()),
                            provideBasketRepositoryProvider.get(), new BrandCapabilities(localeManager), new DefaultStoreConfig(),
                            networkScheduler, mainScheduler),
                    new app.cart.shipments.ShipmentsTrackerImpl(wfTrackingManager, trackingInfo, screenName),
                    new app.ui.countdown.ResourceCountdownTicker(resources), displayMode,
                    new belbetia.LargeAppliancesProductDataParser(), shippingMethodUpdatesProvider.get());
            app.payment.financing.FinancingCallbacks prescreenChecker = new com.eldaza.creditcard.rtps.RealTimePrescreenCheckerImpl(
                    serviceLocator, networkConfig, networkScheduler, mainScheduler, new app.payment.financing.FinancingConstants());
            app.checkout.OrderReviewInteractor interactor = new app.checkout.OrderReviewInteractor(repository, tracker,
                    new d.a.b.validation.PaymentRequirementsValidator(repository), new strategy.PaymentStrategyFactory(repository, tracker),
                    new app.basket.summary.SummaryInteractor(new app.basket.summary.SummaryRepositoryImpl(localeManager, lastBasket)),
                    shipmentsInteractor, prescreenChecker, fenbenorTrackingManager(application), provideGsonProvider.get());
            return new com.app.checkout.CheckoutPresenter(interactor, resources, provideBuildConfigProvider.get(),
                    new app.basket.summary.SummaryPresenter(resources, priceFormatter, new app.cart.viewmodels.YouSaveVisibility()),
                    new app.cart.shipments.ShipmentsPresenter2(resources, displayMode),
                    new app.disclosure.DisclosureSuperscriptFormatter(), priceFormatter, new app.disclosure.ItemSummaryFormatter(resources));
        });
    }

    /**
     * The Klarna payment screen that checkout's router opens for a Klarna method, with its config (billing address,
     * payment token, e-mail and the token's listener): its router closes it, and its presenter runs on the interactor
     * that loads the Klarna session from the customer's checkout payment options and reports failed authorizations
     * through the payment health mutation (both on the secure GraphQL endpoint).
     */
    private void injectKlarnaFragment(com.eldaza.cart.klarna.KlarnaFragment instance) {
        instance.router = new d.a.h.klarna.KlarnaFragmentRouter(instance);
        instance.retainedStateClass = com.eldaza.cart.klarna.KlarnaFragment.RetainedConfigState.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            d.a.h.klarna.KlarnaPaymentRepository repository = new d.a.h.klarna.KlarnaPaymentRepository(
                    provideServiceLocatorProvider.get().getService(GraphQLRequests.class), provideNetworkConfigProvider.get(),
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                    new TransactionToken(provideWfTrackingManagerProvider.get().getTransactionId()));
            return new d.a.h.klarna.KlarnaPresenter(null, new d.a.h.klarna.KlarnaInteractor(instance.getConfig(),
                    new app.payment.usecase.PayPalClientTokenUseCase(repository),
                    new app.payment.usecase.PaymentHealthFailureUseCase(repository), new app.locale.ElapsedTimer()));
        });
    }

    /**
     * The store card's financing plan that checkout's router opens for a plan needing confirmation, with the plan and
     * the listener that applies it: its router shows the printable disclosure and goes back, and its presenter runs
     * on the interactor over the plan's disclosure state (CitiFinancingStateFactory) and that listener.
     */
    private void injectCitiFinancingConfirmationFragment(com.eldaza.cart.citi.financing.CitiFinancingConfirmationFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        instance.router = new JallaTor.DisclosureFragmentRouter(instance);
        instance.retainedStateClass = JallaTor.DisclosureViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            JallaTor.DisclosureListener listener = instance.getListener$jossandmain();
            return new JallaTor.DisclosurePresenterImpl(new JallaTor.DisclosureInteractor(
                    JallaTor.CitiFinancingStateFactory.createUiState(instance, resources, new app.util.dates.ResourceDateFormatter(resources)),
                    listener != null ? listener : new JallaTor.EmptyDisclosureListener()),
                    new app.disclosure.DisclosureSuperscriptFormatter(), resources);
        });
    }

    /**
     * The order's confirmation (the receipt that placing the order answered, which checkout's router hands it): a
     * presenter over the interactor that builds the confirmation from the receipt and the customer and lists the
     * featured sales, its router to the daily sales, a sale and the order's detail, and the in-app review helper.
     */
    private void injectPayPalWebViewFragment(app.paypal.PayPalWebViewFragment instance) {
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        instance.tracker = new app.paypal.PayPalTracker(wfTrackingManager, new TransactionToken(wfTrackingManager.getTransactionId()));
    }

    private void injectOrderConfirmationFragment(com.eldaza.orderconfirmation.OrderConfirmationFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        Scheduler mainScheduler = provideMainSchedulerProvider.get();
        instance.trackingInfo = trackingInfo;
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.dradaVelHelper = new app.dradavel.DradaVelHelperImpl(io.reactivex.schedulers.Schedulers.computation(), mainScheduler,
                app.dradavel.InAppReviewManagerProvider.createReviewManager(application), featureTogglesHelper);
        instance.router = new app.orderconfirmation.OrderConfirmationRouterImpl(instance, new DeeplinkUrls(new DeepLinkStrings(resources)),
                new app.navigation.SelvenorNavigator2(new BrowseFragmentFactory(featureTogglesHelper)));
        instance.retainedStateClass = app.orderconfirmation.OrderConfirmationPresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            app.locale.IdProvider imageInfoProvider = provideImageConfiguratorProvider.get();
            app.sales.repository.FeaturedSalesRepositoryImpl repository = new app.sales.repository.FeaturedSalesRepositoryImpl(
                    () -> trackingInfo, provideServiceLocatorProvider.get().getService(com.eldaza.models.retrofit.networkcalls.UncategorizedRequests.class),
                    imageInfoProvider, provideLocaleManagerProvider.get(), provideNetworkSchedulerProvider.get(), mainScheduler,
                    provideBuildConfigProvider.get());
            return new app.orderconfirmation.OrderConfirmationPresenterImpl(new app.orderconfirmation.OrderConfirmationInteractorImpl(
                    repository, instance::getReceiptDisplay, provideCustomerStoreProvider.get(),
                    new app.orderconfirmation.OrderConfirmationTracker2(wfTrackingManager, trackingInfo, resources, provideBuildConfigProvider.get()),
                    fenbenorTrackingManager(application)), resources);
        });
    }

    /**
     * A page's one-click save to the customer's lists (a swatch's heart): the add-to-list
     * repository over the customer's and the item's lists, tracked under the page's transaction.
     */
    private app.swatches.callbacks.SwatchSelectionListener swatchSelectionListener(Application application,
            ServiceLocator serviceLocator, TransactionToken trackingInfo) {
        return new app.lists.addtolist.AddToListOneClickSaveInteractor(listRepository(serviceLocator, trackingInfo),
                new app.lists.addtolist.AddToListTracker(provideWfTrackingManagerProvider.get(), trackingInfo), application.getResources(),
                new app.lists.brarefen2.BrareFenListCache(application), provideBrareFenRelayProvider.get());
    }

    /**
     * The add-to-list repository over the customer's and the item's lists, under the page's transaction.
     */
    private app.lists.addtolist.AddToListPresenter2 listRepository(ServiceLocator serviceLocator, TransactionToken trackingInfo) {
        Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
        PerformanceManager performanceManager = providePerformanceManagerProvider.get();
        return new app.lists.addtolist.AddToListPresenter2(
                new app.favorites.FavoritesRepository(serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests.class),
                        serviceLocator.getService(GraphQLRequests.class), provideLocaleManagerProvider.get()),
                provideCustomerStoreProvider.get(), trackingInfo, provideCustomerListCacheProvider.get(), sfListsService(),
                networkScheduler, provideMainSchedulerProvider.get(), provideErrorHandlerProvider.get(),
                new listservice.parser.FavoritesListsDataParser(), new listservice.parser.FavoritedItemsListsDataParser(),
                provideConnectionBehaviorSubjectProvider.get(),
                new CachedRepository(new listservice.request.CustomerListsRequestGetter(serviceLocator.getService(SFListsGraphQLRequests.class),
                        trackingInfo.getTransactionId(), performanceManager), provideTimedCacheProvider.get(), networkScheduler,
                        CacheDurations.INSTANCE.getZero()),
                new CachedRepository(new listservice.request.FavoritedListsRequestGetter(serviceLocator.getService(GraphQLRequests.class),
                        trackingInfo.getTransactionId(), performanceManager), provideTimedCacheProvider.get(), networkScheduler,
                        CacheDurations.INSTANCE.getZero()));
    }

    /**
     * The save-to-list sheet (a heart on a product when the customer has several lists): the
     * add-to-list presenter over the interactor that lists the customer's lists for the sheet's
     * product and saves it to the one tapped, under the opener's transaction.
     */
    /**
     * The in-store experience (the account tab's store experience row): scan a product tag (its
     * intro at most once a week, as the app's preferences remember), passport checkout, the store.
     */
    private void injectInStoreExperienceFragment(com.eldaza.physicalretailstore.InStoreExperienceFragment instance) {
        Application application = applicationProvider.get();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.router = new app.instore.InStoreRouterImpl(instance, new app.navigation.LoginFragmentProvider(application));
        instance.retainedStateClass = app.instore.InStorePresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.instore.InStoreViewPresenter(
                new app.instore.InStoreInteractorImpl(new app.instore.PreferenceInStoreRepository(provideAppPreferencesProvider.get()),
                        new app.instore.InStoreTrackerImpl(wfTrackingManager, () -> trackingInfo), provideLoginStateProvider.get()),
                application.getResources()));
    }

    /**
     * The scan product tag intro; its OK opens the ready-to-scan sheet.
     */
    private void injectScanProductTagFragment(com.eldaza.physicalretailstore.scanproducttag.ScanProductTagFragment instance) {
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.router = new d.a.v3.scanproducttag.ScanProductTagRouterImpl(instance);
        instance.retainedStateClass = d.a.v3.scanproducttag.ScanProductTagPresenterProvider.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new d.a.v3.scanproducttag.ScanProductTagPresenterImpl(
                new d.a.v3.scanproducttag.ScanProductTagInteractorImpl(
                        new d.a.v3.scanproducttag.ScanProductTagTrackerImpl(wfTrackingManager, () -> trackingInfo)),
                applicationProvider.get().getResources()));
    }

    /**
     * The ready-to-scan sheet: its cancel closes it.
     */
    private void injectScanProductTagBottomSheet(d.a.v3.scantag.ScanProductTagBottomSheet instance) {
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        instance.setPresenter(new d.a.v3.scantag.ScanProductTagPresenter(new d.a.v3.scantag.ScanProductTagInteractor(
                new d.a.v3.scantag.ScanProductTagRouter(instance),
                new d.a.v3.scantag.ScanProductTagTracker(wfTrackingManager, new TransactionToken(wfTrackingManager.getTransactionId())))));
    }

    private void injectAddToListBottomSheetFragment(com.eldaza.lists.addtolistbottomsheet.AddToListBottomSheetFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
        String transactionId = instance.getArgTransactionId();
        TransactionToken trackingInfo = new TransactionToken(transactionId != null ? transactionId
                : provideWfTrackingManagerProvider.get().getTransactionId());
        app.lists.addtolist.AddToListPresenter2 repository = listRepository(serviceLocator, trackingInfo);
        app.lists.addtolist.AddToListTracker tracker = new app.lists.addtolist.AddToListTracker(provideWfTrackingManagerProvider.get(),
                trackingInfo);
        instance.setGlobalResources(resources);
        instance.setPresenter(new app.lists.addtolist.AddToListPresenter(instance, new app.lists.addtolist.AddToListInteractor(resources,
                repository, new app.lists.addtolist.CreateBrareFenPresenter(instance), tracker, instance::getProduct,
                new app.lists.addtolist.AddToListOneClickSaveInteractor(repository, tracker, resources,
                        new app.lists.brarefen2.BrareFenListCache(application), provideBrareFenRelayProvider.get()),
                provideLoginStateProvider.get(), provideCustomerListCacheProvider.get()), resources));
    }

    /**
     * The screen shown after a permission was denied: a router to the app's system settings, and a
     * presenter made once per retained state over the interactor with the screen's reason text.
     */
    private void injectPermissionsFragment(com.eldaza.permissions.PermissionsFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        instance.router = new app.binding8.PermissionsRouterImpl(instance);
        instance.retainedStateClass = app.binding8.PermissionsPresenterHost.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.binding8.PermissionsPresenterImpl(
                new app.binding8.PermissionsInteractorImpl(new app.permissions.model.PermissionsDataModel(
                        resources.getString(com.eldaza.jossandmain.R.string.permissions_permission_description))),
                resources));
    }

    /**
     * The home tab with the homepage toggle on: its page tracker from its arguments, its navigator
     * (over the homepage's navigation shim), and a presenter made once per retained state over the
     * homepage interactor: the homepage cards, shop-the-look photos and items in cart (each query
     * cached in the shared response cache), the cards cached in their preferences, the tracker, the
     * process's basket, lists relay and login state, the one-click save to lists and the add-to-cart.
     */
    private void injectHomepageFragment(com.eldaza.homepage.HomepageFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = app.homepage2.ScribeClientFactory.create(instance, provideScribeNetworkManagerProvider.get(),
                provideGsonProvider.get());
        app.navigation.HomepageNavigatorImpl homepageShim = new app.navigation.HomepageNavigatorImpl(application, resources,
                provideIndustryChangeNotifierProvider.get(), new CartFragmentFactory(),
                new InterstitialFragmentFactoryImpl(new PdpInterstitialFragmentCreator()));
        instance.router = new app.homepage2.HomepageFragmentNavigator(instance, homepageShim, trackingInfo, scribeTracker,
                new app.homepage2.HomepageFragmentNavigator.HandlerBridge());
        instance.retainedStateClass = app.homepage2.HomepageInteractorFactory.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            Scheduler mainScheduler = provideMainSchedulerProvider.get();
            PerformanceManager performanceManager = providePerformanceManagerProvider.get();
            TimedCache cache = provideTimedCacheProvider.get();
            FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
            LocaleManager localeManager = provideLocaleManagerProvider.get();
            DefaultStoreConfig storeConfig = new DefaultStoreConfig();
            PriceFormatter priceFormatter = new PriceFormatter(resources, storeConfig);
            app.price.component.PriceModelMapper priceModelMapper = new app.price.component.PriceModelMapper(priceFormatter);
            app.price.component.PriceViewFactory priceViewFactory = new app.price.component.PriceViewFactory(localeManager, resources,
                    priceFormatter, new app.price.component.PriceTextFormatter(resources, new HtmlTextFormatter(), priceFormatter));
            com.eldaza.tarotdomain.network.TarotRequests requests = serviceLocator.getService(com.eldaza.tarotdomain.network.TarotRequests.class);
            app.shop.cards.network.parser.TarotCardParser tarotCardParser = tarotCardParser(priceModelMapper);
            app.homepage2.HomepageTracker tracker = new app.homepage2.HomepageTracker(wfTrackingManager, trackingInfo, scribeTracker,
                    provideScribeDependenciesProvider.get(), featureTogglesHelper, provideScribeNetworkManagerProvider.get());
            app.homepage2.HomepageRepository repository = new app.homepage2.HomepageRepository(sfListsService(), featureTogglesHelper,
                    app.stl.config.HomepageTarotCardsRepositoryFactory.createHomepageTarotCardsRepository(
                            new app.tarot.getters.HomepageTarotCardsGetter(requests, trackingInfo, performanceManager), cache, networkScheduler),
                    new app.tarot.graphql.source.HomepageQueryParser(tarotCardParser),
                    app.stl.config.TarotJalreMexRepositoryFactory.createTarotJalreMexRepository(
                            new app.tarot.getters.TarotJalreMexGetter(requests, trackingInfo, performanceManager), cache, networkScheduler),
                    new app.tarot.graphql.source.JalreMexSource(),
                    app.stl.config.HomepageItemsInCartRepositoryFactory.createHomepageItemsInCartRepository(
                            new app.tarot.getters.HomepageItemsInCartGetter(requests, trackingInfo, performanceManager), cache, networkScheduler),
                    new app.tarot.graphql.source.HomepageItemsSource(), new app.homepage2.HeartBoardSkusPerformanceTracer(performanceManager),
                    networkScheduler, mainScheduler, trackingInfo, scribeTracker);
            app.homepage2.TarotCardCache cardCache = new app.homepage2.TarotCardCache(
                    new app.homepage2.TarotCardCache.GsonBridge(provideGsonProvider.get()), tarotCardParser,
                    new app.homepage2.TarotCardCache.TarotPreferenceStore(
                            app.homepage2.TarotCacheConstants.TAROT_DATA_CACHE_GRAPHQL_SHARED_PREFERENCES_NAME, application));
            app.homepage2.HomepageInteractor interactor = new app.homepage2.HomepageInteractor(repository, tracker,
                    provideBasketRepositoryProvider.get(), cardCache, homepageShim, featureTogglesHelper, provideAppPreferencesProvider.get(),
                    swatchSelectionListener(application, serviceLocator, trackingInfo), addToCartInteractor(application, serviceLocator),
                    provideBrareFenRelayProvider.get(), provideLoginStateProvider.get(), trackingInfo,
                    fenbenorTrackingManager(application));
            return new app.homepage2.TarotHomepagePresenter(interactor, tracker, resources, priceFormatter, trackingInfo,
                    new app.ui.countdown.ResourceCountdownTicker(resources), storeConfig, new app.homepage.HomepageItemFactory(priceViewFactory),
                    provideDeviceIdentityProvider.get(), priceModelMapper, priceViewFactory, networkScheduler, mainScheduler,
                    featureTogglesHelper, provideScribeDependenciesProvider.get());
        });
    }

    /**
     * The flash deals pager's landing tab: its tracking token, a router that opens product pages
     * through the sales navigator, and a presenter made once per retained state over the landing's
     * interactor and repository (flash deals pages from the GraphQL requests, cached ten minutes),
     * its tracker, and one countdown ticker shared with the card builder.
     */
    private void injectBelviViaLandingFragment(com.eldaza.sales.flashdeals.flashdealslanding.BelviViaLandingFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.trackingInfo = trackingInfo;
        instance.router = new app.belvivia.landing.BelviViaLandingRouter(instance, new app.navigation.SalesShimWrapper(fragmentNavigator()));
        instance.retainedStateClass = app.belvivia.landing.BelviViaLandingPresenterSlot.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            PriceFormatter priceFormatter = new PriceFormatter(resources, new DefaultStoreConfig());
            app.price.component.PriceModelMapper priceModelMapper = new app.price.component.PriceModelMapper(priceFormatter);
            TrackablePage pageTracker = app.belvivia.landing.BelviViaPageTrackerFactory.newPageTracker(instance,
                    provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
            app.belvivia.landing.BelviViaLandingRepository repository = new app.belvivia.landing.BelviViaLandingRepository(
                    app.belvivia.landing.BelviViaRepositoryFactory.newBelviViaRepository(
                            app.belvivia.landing.BelviViaGetterFactory.newBelviViaGetter(
                                    provideServiceLocatorProvider.get().getService(GraphQLRequests.class), pageTracker,
                                    providePerformanceManagerProvider.get(), featureTogglesHelper),
                            provideTimedCacheProvider.get(), networkScheduler),
                    provideErrorHandlerProvider.get(), featureTogglesHelper, networkScheduler, provideMainSchedulerProvider.get(),
                    provideConnectionBehaviorSubjectProvider.get(), new app.belvivia.landing.BelviViaParser(
                            new d.a.sales.parser.BelviViaProductDataModelParser(priceModelMapper)));
            app.belvivia.landing.BelviViaTrackerImpl tracker = new app.belvivia.landing.BelviViaTrackerImpl(wfTrackingManager,
                    DoubleCheck.lazy(() -> trackingInfo));
            app.belvivia.landing.BelviViaLandingInteractor interactor = new app.belvivia.landing.BelviViaLandingInteractor(repository, tracker);
            app.ids.ObveZaCountDown countdown = new app.ids.ObveZaCountDown(new app.ui.countdown.ResourceCountdownTicker(resources));
            return new app.belvivia.landing.BelviViaLandingPresenter(interactor, tracker, countdown,
                    new app.belvivia.landing.BelviViaBrickBuilder(new app.price.component.PriceViewFactory(provideLocaleManagerProvider.get(),
                            resources, priceFormatter, new app.price.component.PriceTextFormatter(resources, new HtmlTextFormatter(), priceFormatter)),
                            countdown, resources, priceFormatter, interactor, tracker),
                    provideErrorHandlerProvider.get(), provideMainSchedulerProvider.get());
        });
    }

    /**
     * The homepage cards' parser, with the section mappers over the card item parsers.
     */
    private app.shop.cards.network.parser.TarotCardParser tarotCardParser(app.price.component.PriceModelMapper priceModelMapper) {
        app.homepage.tarot.parser.TarotCardItemProductParser productParser = new app.homepage.tarot.parser.TarotCardItemProductParser(
                new app.homepage.tarot.parser.ProductDetailsParser(new app.homepage.tarot.parser.CustomerReviewsParser(),
                        new app.homepage.tarot.parser.PriceParser(), priceModelMapper));
        app.homepage.tarot.parser.TarotCardItemImageParser imageParser =
                new app.homepage.tarot.parser.TarotCardItemImageParser(new app.ids.ObveZaAspect());
        return new app.shop.cards.network.parser.TarotCardParser(
                new app.home.tarot.mapper.ColorSectionMapper(new app.home.tarot.mapper.ColorSectionMapper.Bridge()),
                new app.home.tarot.mapper.ProductGridMapper(productParser), new app.home.tarot.mapper.MultimediaCtaSectionMapper(imageParser),
                new app.home.tarot.mapper.ProductCarouselMapper(productParser), new app.home.tarot.mapper.MultimediaCtaListMapper(imageParser),
                new app.home.tarot.mapper.HomepageMultimediaCtaMapper(imageParser), new app.home.tarot.mapper.ProductTileMapper(productParser),
                new app.home.tarot.mapper.MultimediaBannerMapper(imageParser),
                new app.home.tarot.mapper.EventListMapper(new app.homepage.tarot.parser.TarotCardItemBasicParser()),
                new app.home.tarot.mapper.LimitedTimeDealsMapper(new app.homepage.tarot.parser.TarotCardItemConstants()),
                new app.home.tarot.mapper.HomepageProductGridMapper(productParser),
                new app.home.tarot.mapper.HomepageProductCarouselMapper(productParser),
                new app.home.tarot.mapper.HomepageProductStripMapper(productParser),
                new app.home.tarot.mapper.HomepageMultimediaCollectionMapper(imageParser),
                new app.home.tarot.mapper.JalreMexRoomListMapper(new app.homepage.tarot.parser.TarotCardItemPhotoAltParser(
                        new app.homepage.tarot.parser.UcgPhotoModelParser(new app.homepage.tarot.parser.UgcInfoParser()))),
                new app.home.tarot.mapper.JalreMexRoomMapper(new app.homepage.tarot.parser.TarotCardItemPhotoParser(
                        new app.homepage.tarot.parser.UgcPhotoModelParser(new app.homepage.tarot.parser.UgcInfoParser()))),
                new app.home.tarot.mapper.TarotCardHomepageMultimediaParser(imageParser),
                new app.home.tarot.mapper.TarotCardHomepageMultimediaListParser(imageParser),
                new app.home.tarot.mapper.TarotCardHomepageTextParser(imageParser));
    }

    /** A page's zip code confirmation, tracked under the page's transaction. */
    private addtocart.ZipCodeConfirmationPresenter zipCodeConfirmation(Context context, Resources resources,
            TransactionToken trackingInfo) {
        return new addtocart.ZipCodeConfirmationPresenter(null, context, resources, DoubleCheck.lazy(() -> trackingInfo),
                provideDeeplinkUrlsProvider.get(), provideAddToCartCallbacksProvider.get(), provideFeatureTogglesHelperProvider.get());
    }

    /**
     * A page's add-to-cart (zip code, warranties, build-your-order, sign-in first where needed): the
     * add-to-cart requests tracked under the page's transaction, the process's basket, shim and
     * stream of completed adds.
     */
    private addtocart.AddToCartPresenter addToCartInteractor(Application application, ServiceLocator serviceLocator) {
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        addtocart.ZipCodeTracker tracker = new addtocart.ZipCodeTrackingReporter(provideWfTrackingManagerProvider.get(),
                new app.ar.ArFeatureChecker(new app.ar.support.ArCoreSupport(application), provideLibraRepositoryProvider.get(),
                        featureTogglesHelper));
        return new addtocart.AddToCartPresenter(tracker, new addtocart.AddToCartRemoteDataSource(
                zipCodeApi(serviceLocator), tracker, provideBasketRepositoryProvider.get(),
                provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), application.getResources(),
                new ErrorResponseParser(provideGsonProvider.get()), featureTogglesHelper),
                application.getResources(), provideBasketRepositoryProvider.get(), provideAddToCartCallbacksProvider.get(),
                provideLoginStateProvider.get(), provideAddToCartCompleteSourceProvider.get(), featureTogglesHelper,
                new belbetia.LargeAppliancesProductDataParser());
    }

    /**
     * The flash deals pager's upcoming tab: its tracking token, a router that opens product pages
     * and the sign-in through the sales navigator, and a presenter made once per retained state over
     * the upcoming deals (cached one minute) and their notify-me requests, with one countdown
     * formatter shared with the card mapper.
     */
    private void injectUpcomingBelviViaFragment(com.eldaza.sales.flashdeals.upcomingflashdeals.UpcomingBelviViaFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        TransactionToken trackingInfo = new TransactionToken(provideWfTrackingManagerProvider.get().getTransactionId());
        instance.trackingInfo = trackingInfo;
        instance.router = new app.belvivia.upcoming.UpcomingBelviViaBrickActions(instance, new app.navigation.SalesShimWrapper(fragmentNavigator()));
        instance.retainedStateClass = app.belvivia.upcoming.UpcomingBelviViaAdapter.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            com.eldaza.sales.flashdeals.upcomingflashdeals.network.VelraNoRequests requests =
                    app.belvivia.upcoming.VelraNoRequestsFactory.provideRequests(provideServiceLocatorProvider.get());
            app.belvivia.upcoming.UpcomingBelviViaRepositoryImpl repository = new app.belvivia.upcoming.UpcomingBelviViaRepositoryImpl(
                    trackingInfo, requests, app.belvivia.upcoming.UpcomingBelviViaGetterFactory.newBelviViaGetter(
                            new app.belvivia.upcoming.UpcomingBelviViaGetter(requests, providePerformanceManagerProvider.get()),
                            provideTimedCacheProvider.get(), networkScheduler),
                    networkScheduler, provideMainSchedulerProvider.get(), provideErrorHandlerProvider.get(),
                    new app.belvivia.upcoming.UpcomingBelviViaParser(), provideConnectionBehaviorSubjectProvider.get());
            app.belvivia.upcoming.UpcomingBelviViaInteractorImpl interactor = new app.belvivia.upcoming.UpcomingBelviViaInteractorImpl(
                    repository, provideLoginStateProvider.get());
            app.belvivia.upcoming.CountdownTextFormatter countdown = new app.belvivia.upcoming.CountdownTextFormatter(resources);
            return new app.belvivia.upcoming.UpcomingBelviViaPresenter(interactor, countdown, resources,
                    app.belvivia.upcoming.UpcomingBelviViaViewModelFactory.newViewModel(new BrickPaddingFactory(), countdown, resources, interactor),
                    provideErrorHandlerProvider.get(), provideMainSchedulerProvider.get());
        });
    }

    /**
     * The sales categories page: its page tracker from its arguments, its tracking token, a router
     * that opens a category through the sales navigator, and a presenter made once per retained
     * state over the categories (the home page event categories request, cached ten minutes) and
     * its tracker.
     */
    private void injectCategorySalesFragment(com.eldaza.sales.category.CategorySalesFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        TransactionToken trackingInfo = new TransactionToken(provideWfTrackingManagerProvider.get().getTransactionId());
        TrackablePage scribeTracker = d.a.sales.category.CategorySalesTrackerFactory.provideCategorySalesTracker(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.trackingInfo = trackingInfo;
        instance.setScribeTracker(scribeTracker);
        instance.router = new d.a.sales.category.CategorySalesRouterImpl(instance, fragmentNavigator());
        instance.retainedStateClass = d.a.sales.category.CategorySalesPresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            d.a.sales.category.CategorySalesRepository repository = new d.a.sales.category.CategorySalesRepository(
                    new CachedRepository<>(new app.sales.category.network.CategorySalesGetter(
                            provideServiceLocatorProvider.get().getService(com.eldaza.models.retrofit.networkcalls.HomepageRequests.class),
                            trackingInfo, providePerformanceManagerProvider.get()),
                            provideTimedCacheProvider.get(), networkScheduler, CacheDurations.INSTANCE.getTenMinutes()),
                    new app.sales.category.network.CategorySalesHolder(), provideErrorHandlerProvider.get(), networkScheduler,
                    provideMainSchedulerProvider.get(), provideConnectionBehaviorSubjectProvider.get());
            d.a.sales.category.CategorySalesTrackerImpl tracker = new d.a.sales.category.CategorySalesTrackerImpl(scribeTracker,
                    provideScribeDependenciesProvider.get());
            d.a.sales.category.CategorySalesInteractorImpl interactor = new d.a.sales.category.CategorySalesInteractorImpl(repository, tracker);
            return new d.a.sales.category.CategorySalesPresenter(interactor,
                    new d.a.sales.category.CategorySalesViewModelFactory(interactor, tracker, new BrickPaddingFactory()),
                    provideErrorHandlerProvider.get(), resources, networkScheduler, provideMainSchedulerProvider.get(),
                    provideFeatureTogglesHelperProvider.get(), provideScribeDependenciesProvider.get());
        });
    }

    /**
     * The closeout page (a browse page of the closeout query): its page tracker and tracking token, the closeout
     * tracker, a router through the browse shim, and a presenter made once per retained state over the closeout
     * repository (the closeout GraphQL query, cached ten minutes), its interactor and its brick mapper.
     */
    private void injectCloseoutFragment(com.eldaza.sales.closeout.CloseoutFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        TrackablePage scribeTracker = app.dailysales.closeout.CloseoutTrackerFactory.provideCloseoutTracker(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        TransactionToken trackingInfo = app.dailysales.closeout.CloseoutTrackingInfoFactory.provideTrackingInfo(instance, scribeTracker);
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        app.dailysales.closeout.DailySalesCloseoutPresenter tracker = new app.dailysales.closeout.DailySalesCloseoutPresenter(
                provideWfTrackingManagerProvider.get(), trackingInfo, scribeTracker, provideScribeDependenciesProvider.get(), featureTogglesHelper);
        instance.setScribeTracker(scribeTracker);
        instance.setTrackingInfo(trackingInfo);
        instance.errorHandler = provideErrorHandlerProvider.get();
        instance.router = new app.dailysales.closeout.CloseoutBrowseTracker(tracker, instance, provideBrowseShimProvider.get(), trackingInfo,
                scribeTracker);
        instance.retainedStateClass = app.dailysales.closeout.CloseoutViewDelegate.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            LocaleManager localeManager = provideLocaleManagerProvider.get();
            DefaultStoreConfig storeConfig = new DefaultStoreConfig();
            io.reactivex.Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests browseGraphQLRequests =
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests.class);
            app.dailysales.closeout.CloseoutRepository repository = new app.dailysales.closeout.CloseoutRepository(tracker, trackingInfo,
                    networkScheduler, provideMainSchedulerProvider.get(),
                    app.dailysales.closeout.CloseoutBrowseInitialResponseFactory.provideBrowseInitialResponse(instance),
                    app.dailysales.closeout.CloseoutBrowseInitialRequestFactory.provideBrowseInitialRequest(instance), sfListsService(),
                    provideConnectionBehaviorSubjectProvider.get(), scribeTracker, provideErrorHandlerProvider.get(),
                    app.dailysales.closeout.CloseoutBrowseRequestFactory.provideBrowseRequest(
                            app.dailysales.closeout.CloseoutBrowseGetterFactory.provideBrowseGetter(browseGraphQLRequests,
                                    providePerformanceManagerProvider.get(), tracker), provideBrowseCacheProvider.get(), networkScheduler),
                    provideAppPreferencesProvider.get(), new app.databinding10.SharedPrefsDalneRoStore(provideGsonProvider.get(), application),
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest.class), browseGraphQLRequests,
                    featureTogglesHelper);
            app.ar.ArFeatureChecker arFeatureChecker = new app.ar.ArFeatureChecker(new app.ar.support.ArCoreSupport(application),
                    provideLibraRepositoryProvider.get(), featureTogglesHelper);
            app.dailysales.closeout.SalesListInteractorImpl interactor = new app.dailysales.closeout.SalesListInteractorImpl(repository, tracker,
                    new app.browse.filter.repository.RefineFilterManager(arFeatureChecker),
                    new app.dailysales.closeout.CloseoutResponseParser(featureTogglesHelper, localeManager, arFeatureChecker, resources, storeConfig),
                    provideCustomerStoreProvider.get(), swatchSelectionListener(application, serviceLocator, trackingInfo),
                    provideBrareFenRelayProvider.get(), featureTogglesHelper, provideLoginStateProvider.get());
            return new app.dailysales.closeout.CloseoutPresenter(interactor, new app.dailysales.closeout.SalesModelMapper(interactor,
                    new app.ui.countdown.ResourceCountdownTicker(resources), storeConfig, new BrickPaddingFactory(), resources, localeManager,
                    new PriceFormatter(resources, storeConfig), new HtmlTextFormatter(), arFeatureChecker, provideCustomerStoreProvider.get()),
                    resources, new HtmlTextFormatter(), featureTogglesHelper, provideErrorHandlerProvider.get(), networkScheduler,
                    provideMainSchedulerProvider.get(), provideScribeDependenciesProvider.get());
        });
    }

    /**
     * The hot deals page: its tracker under a new tracking token, the router over the product shim and the page's
     * zip code dialogs, and a presenter made once per retained state over the interactor (the deal product, its
     * delivery, options and add to cart, and the grid of more deals), whose repository loads the product, its
     * customers-also-viewed, option images and delivery, the deals grid and zip code changes through the cached
     * hot deals requests.
     */
    private void injectHotDealsFragment(com.eldaza.hotdeals.HotDealsFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = app.hotdeals.HotDealsDetailsPresenterFactory.provideDetailsPresenter(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
        app.hotdeals.HotDealsTracker tracker = new app.hotdeals.HotDealsTracker(wfTrackingManager, trackingInfo);
        instance.router = new app.hotdeals.HotDealsRouter(instance, trackingInfo,
                new app.navigation.ProductNavigator2(resources, application, new InterstitialFragmentFactoryImpl(new PdpInterstitialFragmentCreator())),
                zipCodeConfirmation(instance.getActivity(), resources, trackingInfo),
                scribeTracker);
        instance.retainedStateClass = app.hotdeals.HotDealsPresenterBase.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
            LocaleManager localeManager = provideLocaleManagerProvider.get();
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            Scheduler mainScheduler = provideMainSchedulerProvider.get();
            PerformanceManager performanceManager = providePerformanceManagerProvider.get();
            TimedCache timedCache = provideTimedCacheProvider.get();
            GraphQLRequests graphQLRequests = serviceLocator.getService(GraphQLRequests.class);
            com.eldaza.models.retrofit.networkcalls.HotDealsRequests hotDealsRequests =
                    app.hotdeals.HotDealsRequestsProvider.provideHotDealsRequests(serviceLocator);
            PriceFormatter priceFormatter = new PriceFormatter(resources, new DefaultStoreConfig());
            app.ar.ArFeatureChecker arFeatureChecker = new app.ar.ArFeatureChecker(new app.ar.support.ArCoreSupport(application),
                    provideLibraRepositoryProvider.get(), featureTogglesHelper);
            app.hotdeals.HotDealsPresenter repository = new app.hotdeals.HotDealsPresenter(networkScheduler, mainScheduler,
                    provideConnectionBehaviorSubjectProvider.get(), featureTogglesHelper, hotDealsRequests, provideCustomerStoreProvider.get(),
                    trackingInfo, localeManager, provideErrorHandlerProvider.get(), new d.a.f.hotdeals.parsing.ProductQueryResults(),
                    new d.a.f.hotdeals.parsing.WellarexRequestParser(), new d.a.f.hotdeals.parsing.SelvenorRequestParser(),
                    new d.a.f.hotdeals.parsing.ProductCavQueryParser(), new d.a.f.hotdeals.parsing.ProductDetailsQueryParser(),
                    new d.a.f.hotdeals.parsing.ProductOptionImagesQueryParser(), new d.a.f.hotdeals.parsing.UpdateZipcodeRequestParser(),
                    app.hotdeals.HotDealsWellarexRequestFactory.provideWellarexRequest(new app.hotdeals.network.getters.HotDealsWellarexRequestGetter(
                            hotDealsRequests, trackingInfo, performanceManager), timedCache, networkScheduler),
                    app.hotdeals.HotDealsSelvenorRequestFactory.provideSelvenorRequest(new app.hotdeals.network.getters.HotDealsSelvenorRequestGetter(
                            hotDealsRequests, trackingInfo, performanceManager), timedCache, networkScheduler),
                    app.hotdeals.HotDealsProductRequestFactory.provideProductRequest(new app.hotdeals.network.getters.HotDealsProductQueryGetter(
                            graphQLRequests, trackingInfo, performanceManager), timedCache, networkScheduler),
                    app.hotdeals.HotDealsProductCAVRequestFactory.provideProductCAVRequest(new app.hotdeals.network.getters.HotDealsProductCAVQueryGetter(
                            graphQLRequests, trackingInfo, performanceManager), timedCache, networkScheduler),
                    app.hotdeals.HotDealsProductDetailsRequestFactory.provideProductDetailsRequest(
                            new app.hotdeals.network.getters.HotDealsProductDetailsQueryGetter(graphQLRequests, trackingInfo, performanceManager),
                            timedCache, networkScheduler),
                    app.hotdeals.HotDealsOptionImagesRequestFactory.provideOptionImagesRequest(
                            new app.hotdeals.network.getters.HotDealsProductOptionImagesQueryGetter(graphQLRequests, trackingInfo, performanceManager),
                            timedCache, networkScheduler),
                    app.hotdeals.HotDealsUpdateZipcodeRequestFactory.provideUpdateZipcodeRequest(
                            new app.hotdeals.network.getters.HotDealsUpdateZipcodeRequestGetter(hotDealsRequests, trackingInfo, performanceManager),
                            timedCache, networkScheduler));
            app.hotdeals.HotDealsSelvenorController interactor = new app.hotdeals.HotDealsSelvenorController(repository, featureTogglesHelper,
                    localeManager, resources, priceFormatter, addToCartInteractor(application, serviceLocator), provideCustomerStoreProvider.get(),
                    new app.browse.filter.repository.RefineFilterManager(arFeatureChecker), arFeatureChecker, tracker, new HtmlTextFormatter(),
                    swatchSelectionListener(application, serviceLocator, trackingInfo), provideBuildConfigProvider.get(),
                    provideBrareFenRelayProvider.get(), optionChangeRelay(), new app.pdp.camera.ZipCodeUpdates(), provideLoginStateProvider.get(),
                    performanceManager, new BrickPaddingFactory(), app.hotdeals.HotDealsDataModelFactory.createDataModel(instance),
                    provideDeviceIdentityProvider.get(), new app.hotdeals.HotDealsConfig());
            return new app.hotdeals.HotDealsPresenterImpl(interactor, tracker, localeManager, resources, priceFormatter);
        });
    }

    /**
     * The brand landing page: its page tracker and tracking token (browse loading's, when it opened the page), the
     * brand tracker, the brand navigator over the app's browse shim, and a presenter made once per retained state over
     * the brand interactor, the repository its first response came from (GraphQL or PHP, each through the ten-minute
     * browse cache, with the brand data manager over the brand, custom brand and shop-by-attribute queries) and the
     * brand converter over the brand item factory.
     */
    private void injectBrandFragment(com.eldaza.brandlandingpages.BrandFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        TrackablePage scribeTracker = app.brand.ScribeTrackerFactory.provideScribeTracker(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        TransactionToken trackingInfo = app.brand.BrowseTrackingInfoFactory.provideTrackingInfoFromBrowseLoading(instance, scribeTracker);
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        app.network.cache.browse.BrowseCache browseCache = provideBrowseCacheProvider.get();
        app.brand.BrandTrackingPresenter tracker = new app.brand.BrandTrackingPresenter(provideWfTrackingManagerProvider.get(), trackingInfo,
                scribeTracker, provideScribeDependenciesProvider.get(), featureTogglesHelper, browseCache);
        instance.setTrackingInfo(trackingInfo);
        instance.errorHandler = provideErrorHandlerProvider.get();
        instance.router = new app.brand.BrandPageNavigator(tracker, instance, provideBrowseShimProvider.get(), trackingInfo, scribeTracker,
                app.brand.ScribeTrackerChainFactory.provideScribeTrackerChain(provideScribeNetworkManagerProvider.get(), scribeTracker, instance));
        instance.retainedStateClass = app.brand.BrandInteractor2.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            DefaultStoreConfig storeConfig = new DefaultStoreConfig();
            LocaleManager localeManager = provideLocaleManagerProvider.get();
            io.reactivex.Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            io.reactivex.Scheduler mainScheduler = provideMainSchedulerProvider.get();
            app.perf.metric.PerformanceManager performanceManager = providePerformanceManagerProvider.get();
            GraphQLRequests graphQLRequests = serviceLocator.getService(GraphQLRequests.class);
            com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest browseRetrofitRequest =
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest.class);
            com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests browseGraphQLRequests =
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests.class);
            app.databinding10.SharedPrefsDalneRoStore dalneRoStore = new app.databinding10.SharedPrefsDalneRoStore(provideGsonProvider.get(), application);
            app.brand.BrandDataManager brandDataManager = new app.brand.BrandDataManager(
                    app.brand.BrandRequestFetcherFactory.provideBrandRequestFetcher(
                            app.brand.BrandRequestGetterFactory.provideBrandRequestGetter(graphQLRequests, trackingInfo, performanceManager),
                            browseCache, networkScheduler),
                    app.brand.BrowseCustomRequestFetcherFactory.provideBrowseCustomRequestFetcher(
                            app.brand.BrowseGraphQLRequestGetterFactory.provideBrowseRequestGetter(browseGraphQLRequests, trackingInfo, performanceManager),
                            browseCache, networkScheduler),
                    app.brand.ShopByAttributeRequestFactory.proxyGet(
                            app.brand.ShopByAttributeRequestGetterFactory.proxyGet(graphQLRequests, trackingInfo, performanceManager),
                            browseCache, networkScheduler),
                    trackingInfo, networkScheduler, mainScheduler);
            app.brand.BrandDataModelGenerator generator = new app.brand.BrandDataModelGenerator(
                    new app.brand.BrandDataModelGenerator.BrandComponentParser(localeManager));
            app.brand.BrandGraphQLRepository graphQLRepository = new app.brand.BrandGraphQLRepository(tracker, trackingInfo,
                    networkScheduler, mainScheduler,
                    app.brand.BrowseInitialGraphQLResponseFactory.provideBrowseInitialGraphQLResponse(instance),
                    app.brand.BrowseInitialGraphQLRequestFactory.provideBrowseInitialGraphQLRequest(instance), sfListsService(),
                    provideConnectionBehaviorSubjectProvider.get(), scribeTracker, provideErrorHandlerProvider.get(),
                    app.brand.BrowseGraphQLRepositoryFactory.proxyGet(
                            app.brand.BrowseGraphQLRequestGetterFactory2.proxyGet(browseGraphQLRequests, performanceManager, tracker),
                            browseCache, networkScheduler),
                    provideAppPreferencesProvider.get(), dalneRoStore, browseRetrofitRequest, brandDataManager, generator,
                    browseGraphQLRequests, featureTogglesHelper);
            app.brand.BrandBrowsePresenter phpRepository = app.brand.BrandPresenterFactory.newInstance(browseRetrofitRequest,
                    app.brand.BrowseInitialRequestFactory.provideBrowseInitialRequest(instance),
                    app.brand.BrowseInitialResponseFactory.provideBrowseInitialResponse(instance), tracker, scribeTracker, networkScheduler,
                    mainScheduler, provideAppPreferencesProvider.get(), dalneRoStore, brandDataManager, generator, sfListsService(),
                    provideErrorHandlerProvider.get(), provideConnectionBehaviorSubjectProvider.get());
            phpRepository.setBrowseSimpleRepositoryRequest(app.brand.BrowseRequestFetcherFactory.provideBrowseRequestFetcher(
                    app.brand.BrowsePerformanceTrackerFactory.providePerformanceTracker(browseRetrofitRequest, performanceManager, tracker),
                    browseCache, networkScheduler));
            app.ar.ArFeatureChecker arFeatureChecker = new app.ar.ArFeatureChecker(new app.ar.support.ArCoreSupport(application),
                    provideLibraRepositoryProvider.get(), featureTogglesHelper);
            app.brand.BrandInteractor interactor = new app.brand.BrandInteractor(
                    app.brand.BrandRepositoryFactory.provideRepository(instance, phpRepository, graphQLRepository), tracker,
                    new app.browse.filter.repository.RefineFilterManager(arFeatureChecker), new app.daltevel.bricks.DaltevelResponseMapper(),
                    provideCustomerStoreProvider.get(), swatchSelectionListener(application, serviceLocator, trackingInfo),
                    provideBrareFenRelayProvider.get(), featureTogglesHelper, provideLoginStateProvider.get(), instance.getCustomBrandId(),
                    app.brand.BrandFilterKeyFactory.proxyFilterIdProvider(instance), storeConfig);
            d.a.brivetec.bricks.BriveTecConverter converter = new d.a.brivetec.bricks.BriveTecConverter(interactor,
                    new app.brand.BrandItemFactory(resources, new PriceFormatter(resources, storeConfig), provideDeviceIdentityProvider.get()),
                    new app.ui.countdown.ResourceCountdownTicker(resources), storeConfig, new BrickPaddingFactory(), resources, localeManager,
                    new PriceFormatter(resources, storeConfig), new HtmlTextFormatter(), arFeatureChecker, provideCustomerStoreProvider.get());
            return new app.brand.BrandPresenter(interactor, converter, resources, new HtmlTextFormatter(), featureTogglesHelper,
                    provideErrorHandlerProvider.get(), networkScheduler, mainScheduler, provideScribeDependenciesProvider.get());
        });
    }

    /**
     * The show-more-sales page of a sale event's related sales: its page tracker, the close tracker on the opener's
     * transaction, a router through the fragment navigator, and a presenter made once per retained state that lists
     * the related sales the fragment was opened with as cards, each counting down to its end.
     */
    private void injectIxraLinFragment(com.eldaza.sales.ixralin.IxraLinFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        TrackablePage scribeTracker = app.ixralin.factory.IxraLinScribeTrackerFactory.create(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.setScribeTracker(scribeTracker);
        instance.setBrickPaddingFactory(new BrickPaddingFactory());
        instance.setTracker(new app.ixralin.factory.SalesCloseTracker(provideWfTrackingManagerProvider.get(), scribeTracker,
                DoubleCheck.lazy(() -> new TransactionToken(instance.transactionId))));
        instance.router = new app.ixralin.factory.SalesRouterImpl(instance, fragmentNavigator());
        instance.retainedStateClass = app.ixralin.factory.SalesPresenterProvider.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.ixralin.factory.IxraLinPresenter(
                new app.ixralin.factory.SalesInteractorImpl(), instance.getEvents(), new app.ui.countdown.ResourceCountdownTicker(resources),
                provideFeatureTogglesHelperProvider.get(), provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                provideScribeDependenciesProvider.get()));
    }

    /**
     * An ended sale's page: a router through the fragment navigator, and a presenter made once per retained state that
     * builds its bricks from the sale and banner the fragment was opened with, its featured sales counting down.
     */
    private void injectExpiredEventFragment(com.eldaza.sales.expiredevent.ExpiredEventFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        TransactionToken trackingInfo = new TransactionToken(instance.transactionId);
        instance.router = new app.sales.expiredevent.args.ExpiredEventRouterImpl(instance, fragmentNavigator(), trackingInfo,
                provideDeeplinkUrlsProvider.get(), provideBuildConfigProvider.get());
        instance.retainedStateClass = app.sales.expiredevent.args.ExpiredEventPresenterLoader.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            // Made in onCreate, once the fragment has its transaction id.
            trackingInfo.setTransactionId(instance.transactionId);
            PriceFormatter priceFormatter = new PriceFormatter(resources, new DefaultStoreConfig());
            return new app.sales.expiredevent.args.ExpiredEventPresenterImpl(
                    new app.sales.expiredevent.args.ExpiredEventInteractorImpl(
                            app.sales.expiredevent.args.ExpiredEventArgsFactory.fromFragment(instance),
                            new app.sales.related.SaleItemsBuilder(resources, priceFormatter, new HtmlTextFormatter()),
                            provideLoginStateProvider.get(),
                            new app.sales.expiredevent.args.ExpiredEventTrackerImpl(DoubleCheck.lazy(() -> trackingInfo),
                                    provideWfTrackingManagerProvider.get())),
                    new app.ui.countdown.ResourceCountdownTicker(resources),
                    new app.sales.expiredevent.args.ExpiredEventBrickGenerator(resources, new BrickPaddingFactory(), priceFormatter));
        });
    }

    /**
     * A sale event's page (a browse page of the event query): its page tracker chained into the event tracker, its
     * tracking token, the event tracker, a router through the browse shim and the daily-sales navigation facade, and a
     * presenter made once per retained state over the event's repository (the event and bundle GraphQL queries,
     * cached), its interactor and its brick mapper.
     */
    private void injectWelviNixFragment(com.eldaza.welvinix.WelviNixFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        AbstractScribeNetworkManager scribeNetworkManager = provideScribeNetworkManagerProvider.get();
        TrackablePage pageTracker = app.dailysales.ScribeTrackerFactory.provideScribeTracker(instance, scribeNetworkManager,
                provideGsonProvider.get());
        TrackablePage scribeTracker = app.dailysales.PreviousTrackerScribeFactory.provideEventTracker(scribeNetworkManager,
                pageTracker, instance);
        TransactionToken trackingInfo = app.dailysales.TransactionTrackerFactory.provideTransactionTracker(instance, scribeTracker);
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        app.dailysales.WelviNixTracker tracker = new app.dailysales.WelviNixTracker(instance.isSolrEvent(), instance.getEventId(),
                provideWfTrackingManagerProvider.get(), trackingInfo, scribeTracker, provideScribeDependenciesProvider.get(),
                featureTogglesHelper, provideBrowseCacheProvider.get());
        instance.setScribeTracker(scribeTracker);
        instance.setTrackingInfo(trackingInfo);
        instance.errorHandler = provideErrorHandlerProvider.get();
        instance.router = new app.dailysales.WelviNixPresenter2(tracker, instance, provideBrowseShimProvider.get(), trackingInfo,
                resources, new app.navigation.NavigationFacade(application, resources, provideDeeplinkUrlsProvider.get(),
                        provideBuildConfigProvider.get(), new BrowseFragmentFactory(featureTogglesHelper)),
                pageTracker, provideDeviceIdentityProvider.get());
        instance.retainedStateClass = app.dailysales.WelviNixPresenterProvider.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            LocaleManager localeManager = provideLocaleManagerProvider.get();
            DefaultStoreConfig storeConfig = new DefaultStoreConfig();
            PriceFormatter priceFormatter = new PriceFormatter(resources, storeConfig);
            io.reactivex.Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests browseGraphQLRequests =
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests.class);
            app.dailysales.WelviNixGraphQLRepository repository = new app.dailysales.WelviNixGraphQLRepository(tracker, trackingInfo,
                    networkScheduler, provideMainSchedulerProvider.get(),
                    app.dailysales.InitialBrowseResponseFactory.provideInitialBrowseResponse(instance),
                    app.dailysales.InitialBrowseRequestFactory.provideInitialBrowseRequest(instance), sfListsService(),
                    provideConnectionBehaviorSubjectProvider.get(), scribeTracker, provideErrorHandlerProvider.get(),
                    app.dailysales.BrowseFetcherFactory.provideBrowseFetcher(
                            app.dailysales.BrowseGraphQLRequestGetterFactory.provideBrowseGraphQLRequestGetter(browseGraphQLRequests,
                                    providePerformanceManagerProvider.get(), tracker), provideBrowseCacheProvider.get(), networkScheduler),
                    provideAppPreferencesProvider.get(), new app.databinding10.SharedPrefsDalneRoStore(provideGsonProvider.get(), application),
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest.class),
                    app.dailysales.BundleFetcherFactory.provideBundleFetcher(new welvinix.repository.BundleGraphQLGetter(
                            serviceLocator.getService(GraphQLRequests.class), providePerformanceManagerProvider.get()),
                            provideBrowseCacheProvider.get(), networkScheduler),
                    browseGraphQLRequests, featureTogglesHelper);
            app.ar.ArFeatureChecker arFeatureChecker = new app.ar.ArFeatureChecker(new app.ar.support.ArCoreSupport(application),
                    provideLibraRepositoryProvider.get(), featureTogglesHelper);
            app.dailysales.WelviNixInteractor interactor = new app.dailysales.WelviNixInteractor(repository, tracker,
                    new app.browse.filter.repository.RefineFilterManager(arFeatureChecker),
                    new app.dailysales.brick.DailySalesDataModelFactory(storeConfig, priceFormatter, new HtmlTextFormatter(), resources,
                            featureTogglesHelper, instance.isSolrEvent()),
                    provideCustomerStoreProvider.get(), swatchSelectionListener(application, serviceLocator, trackingInfo),
                    provideBrareFenRelayProvider.get(), featureTogglesHelper, provideLoginStateProvider.get(), resources,
                    addToCartInteractor(application, serviceLocator), provideBasketRepositoryProvider.get(),
                    provideBuildConfigProvider.get());
            return new app.dailysales.WelviNixPresenter(interactor, new app.dailysales.brick.DailySalesBrickMapper(interactor,
                    new app.ui.countdown.ResourceCountdownTicker(resources), resources, new BrickPaddingFactory(), localeManager,
                    priceFormatter, new HtmlTextFormatter(), storeConfig, arFeatureChecker, provideCustomerStoreProvider.get()),
                    resources, new HtmlTextFormatter(), provideLibraRepositoryProvider.get(), featureTogglesHelper,
                    provideErrorHandlerProvider.get(), networkScheduler, provideMainSchedulerProvider.get(),
                    provideScribeDependenciesProvider.get());
        });
    }

    /**
     * A major promotion's page: its tracking token, a router through the sales navigator, and a presenter made once per
     * retained state over the promotion's alias, its three GraphQL queries (the page, its top picks and the current
     * events, each cached), its scribe tracker, and the countdowns of its events and of the promotion.
     */
    /**
     * The room-ideas photo feed: its tracking token, the feed's navigator, and a presenter made once per retained state
     * over the interactor, which pages through the shop-the-look photos query (cached for the default duration) with
     * the filters chosen in the feed's filter screen.
     */
    private void injectPhotoFeedFragment(com.eldaza.jalremex.photofeed.PhotoFeedFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        TransactionToken trackingInfo = new TransactionToken(provideWfTrackingManagerProvider.get().getTransactionId());
        instance.trackingInfo = trackingInfo;
        instance.router = new app.jalremex.feed.PhotoFeedNavigator(resources, instance, trackingInfo);
        instance.retainedStateClass = app.jalremex.feed.PhotoFeedPresenterProvider.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            app.jalremex.feed.PhotoFeedRepository repository = new app.jalremex.feed.PhotoFeedRepository(
                    app.jalremex.feed.PhotoFeedRepositoryFactory.providePhotoFeedRepository(
                            app.jalremex.feed.PhotoFeedGetterFactory.providePhotoFeedGetter(
                                    provideServiceLocatorProvider.get().getService(GraphQLRequests.class), trackingInfo,
                                    providePerformanceManagerProvider.get()), provideTimedCacheProvider.get(), networkScheduler),
                    networkScheduler, provideMainSchedulerProvider.get(), provideErrorHandlerProvider.get(),
                    provideConnectionBehaviorSubjectProvider.get());
            app.jalremex.feed.PhotoFeedTracker tracker = new app.jalremex.feed.PhotoFeedTracker(
                    provideWfTrackingManagerProvider.get(), DoubleCheck.lazy(() -> trackingInfo));
            app.jalremex.feed.JalreMexFeedPresenterImpl interactor = new app.jalremex.feed.JalreMexFeedPresenterImpl(repository,
                    tracker, new app.browse.filter.repository.RefineFilterManager(null), resources);
            return new app.jalremex.feed.PhotoFeedPresenter(interactor, tracker, resources, new DefaultStoreConfig(),
                    provideErrorHandlerProvider.get(), provideMainSchedulerProvider.get());
        });
    }

    /**
     * A room photo's detail: its router (the product drawers, sharing, sign-in for a save) and a presenter made once
     * per retained state over the photo's interactor, whose repository loads the photo, the rooms like it and the
     * customer's saved items through their cached queries.
     */
    private void injectPhotoDetailFragment(com.eldaza.jalremex.photodetail.PhotoDetailFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        TransactionToken trackingInfo = new TransactionToken(provideWfTrackingManagerProvider.get().getTransactionId());
        instance.trackingInfo = trackingInfo;
        instance.router = new app.jalremex.photodetail.PhotoDetailRouterImpl(instance, resources,
                new app.navigation.PhotoDrawerNavigator(application, new InterstitialFragmentFactoryImpl(new PdpInterstitialFragmentCreator())),
                trackingInfo, new app.jalremex.photodetail.PhotoDetailRouterImpl.ShareIntentBridge());
        instance.retainedStateClass = app.jalremex.photodetail.PhotoDetailPresenter.class;
        long photoId = instance.getPhotoId();
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
            GraphQLRequests graphQLRequests = serviceLocator.getService(GraphQLRequests.class);
            PerformanceManager performanceManager = providePerformanceManagerProvider.get();
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            app.jalremex.photodetail.PhotoDetailRepository repository = new app.jalremex.photodetail.PhotoDetailRepository(
                    app.jalremex.photodetail.PhotoDetailRepositoryFactory.createPhotoDetailRepository(
                            app.jalremex.photodetail.PhotoDetailGetterFactory.createPhotoDetailGetter(graphQLRequests, trackingInfo, performanceManager),
                            provideTimedCacheProvider.get(), networkScheduler),
                    app.jalremex.photodetail.SimilarRoomsRepositoryFactory.createSimilarRoomsRepository(
                            app.jalremex.photodetail.SimilarRoomsGetterFactory.createSimilarRoomsGetter(graphQLRequests, trackingInfo, performanceManager),
                            provideTimedCacheProvider.get(), networkScheduler),
                    app.jalremex.photodetail.HeartBoardsItemsRepositoryFactory.createHeartBoardsItemsRepository(
                            app.jalremex.photodetail.HeartBoardsItemsGetterFactory.createHeartBoardsItemsGetter(graphQLRequests, trackingInfo, performanceManager),
                            provideTimedCacheProvider.get(), networkScheduler),
                    photoId, sfListsService(), trackingInfo, networkScheduler, provideMainSchedulerProvider.get(),
                    provideErrorHandlerProvider.get(), provideConnectionBehaviorSubjectProvider.get());
            app.jalremex.photodetail.PhotoDetailTracker tracker = new app.jalremex.photodetail.PhotoDetailTracker(
                    provideWfTrackingManagerProvider.get(), DoubleCheck.lazy(() -> trackingInfo));
            app.jalremex.photodetail.PhotoDetailInteractor interactor = new app.jalremex.photodetail.PhotoDetailInteractor(repository, tracker,
                    provideCustomerStoreProvider.get(), provideFeatureTogglesHelperProvider.get(),
                    swatchSelectionListener(application, serviceLocator, trackingInfo), provideBrareFenRelayProvider.get(),
                    provideLoginStateProvider.get());
            return new app.jalremex.photodetail.JalreMexPhotoDetailPresenter(interactor, tracker, resources,
                    provideErrorHandlerProvider.get(), provideMainSchedulerProvider.get());
        });
    }

    /**
     * A product's images zoomed, full screen: a presenter made once per retained state over the zoom interactor, on the
     * images, start position and page listener the dialog was opened with; its tracker sends the close, tap and swipe
     * events under a new transaction. The interactor takes no router.
     */
    private void injectImageZoomDialogFragment(app.feedback.alert.ImageZoomDialogFragment instance) {
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.wfTrackingManager = wfTrackingManager;
        instance.observeOn = provideMainSchedulerProvider.get();
        instance.retainedStateClass = app.feedback.alert.AlertScreen.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.feedback.alert.ZoomPresenterImpl(
                new app.feedback.alert.ZoomInteractorImpl(new app.feedback.alert.ZoomTrackerImpl(wfTrackingManager, DoubleCheck.lazy(() -> trackingInfo)),
                        app.feedback.alert.ProductImagesProvider.extractProductImages(instance), instance.getStartPosition(),
                        instance.getPositionChangeListener())));
    }

    private void injectVelviLorFragment(com.eldaza.sales.velvilor.VelviLorFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        TransactionToken trackingInfo = new TransactionToken(provideWfTrackingManagerProvider.get().getTransactionId());
        instance.trackingInfo = trackingInfo;
        instance.router = new app.velvilor.MajorPromoNavigator(instance, fragmentNavigator());
        instance.retainedStateClass = app.velvilor.VelviLorViewModelProvider.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            GraphQLRequests graphQLRequests = provideServiceLocatorProvider.get().getService(GraphQLRequests.class);
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            app.velvilor.VelviLorRepository repository = new app.velvilor.VelviLorRepository(
                    app.velvilor.VelviLorCurrentEventsFetcherFactory.create(app.velvilor.VelviLorCurrentEventsGetterFactory.create(
                            graphQLRequests, trackingInfo, providePerformanceManagerProvider.get()), provideTimedCacheProvider.get(), networkScheduler),
                    app.velvilor.VelviLorRepositoryFactory.create(app.velvilor.VelviLorGetterFactory.create(
                            graphQLRequests, trackingInfo, providePerformanceManagerProvider.get()), provideTimedCacheProvider.get(), networkScheduler),
                    app.velvilor.VelviLorEventsRepositoryFactory.create(app.velvilor.VelviLorDataSource_Factory.newInstance(
                            graphQLRequests, trackingInfo, providePerformanceManagerProvider.get()), provideTimedCacheProvider.get(), networkScheduler),
                    new app.velvilor.VelviLorDataParser(new app.velvilor.VelviLorDataParser2()),
                    new app.velvilor.VelviLorProductDataParser2(new app.velvilor.VelviLorProductDataParser()),
                    new app.velvilor.VelviLorEventDataParser(new app.velvilor.VelviLorEventDataParser2()),
                    provideErrorHandlerProvider.get(), networkScheduler, provideMainSchedulerProvider.get(),
                    provideConnectionBehaviorSubjectProvider.get());
            app.velvilor.VelviLorInteractor interactor = new app.velvilor.VelviLorInteractor(repository,
                    new app.velvilor.MajorPromoScribeTracker(app.velvilor.VelviLorTrackerFactory.create(instance,
                            provideScribeNetworkManagerProvider.get(), provideGsonProvider.get()), provideScribeDependenciesProvider.get()),
                    DoubleCheck.lazy(() -> app.velvilor.PromoAliasFactory.getPromoAlias(instance)));
            return new app.velvilor.VelviLorPresenter(interactor, resources, new PriceFormatter(resources, new DefaultStoreConfig()),
                    new BrickPaddingFactory(), new app.velvilor.CountdownPair(new app.ui.countdown.ResourceCountdownTicker(resources),
                            new app.ui.countdown.HmsCountdownTicker(resources)), networkScheduler, provideMainSchedulerProvider.get(),
                    provideErrorHandlerProvider.get(), provideFeatureTogglesHelperProvider.get(), provideScribeDependenciesProvider.get(),
                    provideDeviceIdentityProvider.get());
        });
    }

    /**
     * The limited-time sales (the daily-sales link's "sales"): its tracking token, a router that opens an event through
     * the sales navigator, and a presenter made once per retained state over the home page display's running events
     * (cached ten minutes) and their tracker.
     */
    private void injectLimitedTimeSalesFragment(com.eldaza.sales.limitedtime.LimitedTimeSalesFragment instance) {
        Application application = applicationProvider.get();
        TransactionToken trackingInfo = new TransactionToken(provideWfTrackingManagerProvider.get().getTransactionId());
        instance.trackingInfo = trackingInfo;
        instance.router = new app.limitedtime.LimitedTimeSalesRouterImpl(instance, fragmentNavigator());
        instance.retainedStateClass = app.limitedtime.LimitedTimeSalesPresenterContainer.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            app.locale.IdProvider imageInfoProvider = provideImageConfiguratorProvider.get();
            app.limitedtime.LimitedTimeSalesRepositoryImpl repository = new app.limitedtime.LimitedTimeSalesRepositoryImpl(
                    app.limitedtime.LimitedTimeSalesRepository_Factory.newInstance(app.limitedtime.LimitedTimeSalesGetter_Factory.newInstance(
                            app.limitedtime.LimitedTimeSalesApi_Factory.provideLimitedTimeSalesApi(provideServiceLocatorProvider.get()),
                            trackingInfo, providePerformanceManagerProvider.get()), provideTimedCacheProvider.get(), networkScheduler),
                    app.limitedtime.LimitedTimeSalesConfig_Factory.newInstance(imageInfoProvider, provideLocaleManagerProvider.get(),
                            provideBuildConfigProvider.get()),
                    provideErrorHandlerProvider.get(), networkScheduler, provideMainSchedulerProvider.get(),
                    provideConnectionBehaviorSubjectProvider.get());
            app.limitedtime.LimitedTimeSalesTrackerImpl tracker = new app.limitedtime.LimitedTimeSalesTrackerImpl(
                    provideWfTrackingManagerProvider.get(), trackingInfo);
            app.limitedtime.LimitedTimeSalesInteractorImpl interactor = new app.limitedtime.LimitedTimeSalesInteractorImpl(repository, tracker);
            return new app.limitedtime.LimitedTimeSalesPresenterImpl(interactor,
                    app.limitedtime.LimitedTimeSalesPresenter_Factory.newInstance(interactor, tracker, new BrickPaddingFactory(),
                            provideDeviceIdentityProvider.get(), new HtmlTextFormatter()),
                    provideErrorHandlerProvider.get(), application.getResources(), networkScheduler, provideMainSchedulerProvider.get(),
                    provideFeatureTogglesHelperProvider.get(), provideScribeDependenciesProvider.get());
        });
    }

    /**
     * The open-box sales (the daily-sales link's "clearance"): its router over the sales navigator, and a presenter made
     * once per retained state over the clearance browse (GraphQL), the filter model and the product click tracker.
     */
    private void injectOpenBoxFragment(com.eldaza.sales.openbox.OpenBoxFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.router = new app.openbox.OpenBoxRouterImpl(instance, fragmentNavigator(), trackingInfo);
        instance.retainedStateClass = app.openbox.OpenBoxBasePresenter.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            app.openbox.OpenBoxRepositoryImpl repository = new app.openbox.OpenBoxRepositoryImpl(
                    provideServiceLocatorProvider.get().getService(GraphQLRequests.class), networkScheduler,
                    provideMainSchedulerProvider.get(), providePerformanceManagerProvider.get());
            app.openbox.OpenBoxInteractorImpl interactor = new app.openbox.OpenBoxInteractorImpl(repository,
                    new app.browse.filter.repository.RefineFilterManager(null), trackingInfo, resources, new HtmlTextFormatter(),
                    new DefaultStoreConfig(), new app.openbox.OpenBoxClickTracker(wfTrackingManager, trackingInfo,
                            app.openbox.OpenBoxScribeTrackerFactory.create(instance, provideScribeNetworkManagerProvider.get(),
                                    provideGsonProvider.get())));
            return new app.openbox.OpenBoxPresenterImpl(interactor, new PriceFormatter(resources, new DefaultStoreConfig()),
                    resources, networkScheduler, provideMainSchedulerProvider.get(), provideFeatureTogglesHelperProvider.get(),
                    provideScribeDependenciesProvider.get());
        });
    }

    /**
     * The daily sales of an event group (or, with no group, the home page's events): its tracking
     * token, a router that opens an event through the sales navigator, and a presenter made once per
     * retained state over the events (the event group info or home page display request, cached ten
     * minutes) and its tracker.
     */
    private void injectDailySalesFragment(com.eldaza.sales.dailysales.DailySalesFragment instance) {
        Application application = applicationProvider.get();
        TransactionToken trackingInfo = new TransactionToken(provideWfTrackingManagerProvider.get().getTransactionId());
        instance.trackingInfo = trackingInfo;
        instance.router = new app.dailysales.home.DailySalesRouter2(instance, fragmentNavigator());
        instance.retainedStateClass = app.dailysales.home.DailySalesPresenterProvider.class;
        long eventGroupId = instance.getEventGroupId();
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            com.eldaza.sales.dailysales.network.DailySalesAPI api =
                    app.dailysales.home.DailySalesApiProvider.provideDailySalesApi(provideServiceLocatorProvider.get());
            app.locale.IdProvider imageInfoProvider = provideImageConfiguratorProvider.get();
            app.dailysales.home.DailySalesRepository2 repository = new app.dailysales.home.DailySalesRepository2(eventGroupId,
                    app.dailysales.home.WelviNixGroupsRequestFactory.newWelviNixGroupsRequest(
                            app.dailysales.home.WelviNixGroupsGetterFactory.newWelviNixGroupsGetter(api, trackingInfo,
                                    providePerformanceManagerProvider.get()), provideTimedCacheProvider.get(), networkScheduler),
                    app.dailysales.home.WelviNixListRequestFactory.newWelviNixListRequest(
                            app.dailysales.home.WelviNixListGetterFactory.newWelviNixListGetter(api, trackingInfo,
                                    providePerformanceManagerProvider.get()), provideTimedCacheProvider.get(), networkScheduler),
                    app.dailysales.home.DailySalesLocaleConfigFactory.newDailySalesLocaleConfig(provideLocaleManagerProvider.get(),
                            imageInfoProvider, provideBuildConfigProvider.get()),
                    app.dailysales.home.DailySalesResourcesFactory.newDailySalesResources(provideLocaleManagerProvider.get(),
                            imageInfoProvider, provideBuildConfigProvider.get(), application.getResources()),
                    provideErrorHandlerProvider.get(), networkScheduler, provideMainSchedulerProvider.get(),
                    provideConnectionBehaviorSubjectProvider.get());
            app.dailysales.home.DailySalesTracker tracker = new app.dailysales.home.DailySalesTracker(eventGroupId,
                    provideWfTrackingManagerProvider.get(), trackingInfo, provideBrowseCacheProvider.get());
            app.dailysales.home.DailySalesInteractorImpl interactor = new app.dailysales.home.DailySalesInteractorImpl(repository, tracker);
            return new app.dailysales.home.DailySalesPresenter2(interactor,
                    app.dailysales.home.DailySalesPresenterFactory.newDailySalesPresenter(interactor, tracker, new BrickPaddingFactory(),
                            provideDeviceIdentityProvider.get(), new HtmlTextFormatter()),
                    provideErrorHandlerProvider.get(), application.getResources(), networkScheduler, provideMainSchedulerProvider.get(),
                    provideFeatureTogglesHelperProvider.get(), provideScribeDependenciesProvider.get());
        });
    }

    /** The process's chat conversation state, shared by the web pages that start or end a chat. */
    private final Provider<app.conversation.ConversationView> conversationViewProvider =
            DoubleCheck.provider(app.obneren.ObnerenConversationHost::new);

    /**
     * The debug menu (deeplink eldaza://configuration): its rows from the debug, overlay and
     * customer settings, a presenter made once per retained state over the menu's controller (the
     * restart, preferences, environment, cookies, toggle overrides and the Libra GUID override
     * request), the navigator to the debug screens as its router, and a receiver that asks for the
     * app's startup again when the network comes back.
     */
    private void injectDebugOptionsFragment(com.eldaza.eldaza.more.debugoptions.DebugOptionsFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        app.resources.ids3.DebugOptionsShim debugOptionsShim = new com.eldaza.eldaza.more.debugoptions.DebugOptionsShimImpl(
                provideApiClientProvider.get(), provideCookieStoreProvider.get(), new DefaultStoreConfig());
        instance.debugMenuReceiver = new app.resources.ids3.DebugMenuReceiver(provideStartupRepositoryProvider.get(),
                provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get());
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.router = new app.debugmenu.DebugOptionsNavigatorImpl(instance, debugOptionsShim, resources);
        instance.retainedStateClass = app.debugmenu.DebugOptionsPresenter2.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
            DebugPreferences debugPreferences = provideDebugPreferencesProvider.get();
            Environment2 environment = provideEnvironmentProvider.get();
            CookieStore cookieStore = provideCookieStoreProvider.get();
            app.network.AdminLogonState adminLogonState = provideAdminLogonStateProvider.get();
            app.overlay.OverlayPreferences overlayPreferences = new app.overlay.OverlayPreferences(application);
            app.evreren.PxVidProvider pxVidProvider = new app.evreren.DefaultPxVidProvider(providePxErrorInterceptorProvider.get());
            app.debugmenu.DebugMenuController controller = app.debugmenu.ViewModelFactory.create(new app.locale.AppRestarter(application),
                    provideAppPreferencesProvider.get(), provideCustomerPreferencesProvider.get(), debugPreferences, environment,
                    overlayPreferences, adminLogonState, debugOptionsShim, provideDeviceIdentityProvider.get(),
                    app.debugmenu.DebugOptionsProvider.createDebugOptions(resources, adminLogonState, debugPreferences,
                            overlayPreferences, environment, provideCustomerStoreProvider.get(), provideApiClientProvider.get(),
                            provideDeviceIdentityProvider.get(), wfTrackingManager, pxVidProvider),
                    cookieStore, new FeatureTogglePreferences(application),
                    new app.debugoptions.universalpreview.UniversalPreviewPreferences(application), provideLoginStateProvider.get(),
                    new debugoptions.cookies.DebugCookieManager(application, cookieStore),
                    new app.debugmenu.DebugOptionsRepository(provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                            provideServiceLocatorProvider.get()),
                    provideLocaleManagerProvider.get());
            controller.performanceManager = providePerformanceManagerProvider.get();
            return new app.debugmenu.DebugOptionsPresenter(controller,
                    new app.debugmenu.DebugMenuTracker(wfTrackingManager, new TransactionToken(wfTrackingManager.getTransactionId())),
                    provideCustomerStoreProvider.get(), wfTrackingManager, pxVidProvider, environment, Collections.emptySet(),
                    provideFeatureTogglesHelperProvider.get());
        });
    }

    /**
     * The debug menu's feature toggles screen: a presenter made once per retained state over the
     * Android toggles, the shop server's toggle table and the overrides kept on the device; the
     * screen is its own router.
     */
    private void injectFeatureTogglesFragment(com.eldaza.debugoptions.featuretoggles.FeatureTogglesFragment instance) {
        instance.router = instance;
        instance.retainedStateClass = app.debug.featuretoggles.FeatureTogglesDataSource.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.debug.featuretoggles.FeatureTogglesPresenterImpl(
                new app.debug.featuretoggles.FeatureTogglesInteractorImpl(new app.debug.featuretoggles.FeatureTogglesRepository(
                        new FeatureTogglePreferences(applicationProvider.get()), provideFeatureTogglesHelperProvider.get(),
                        provideFeatureToggleRepositoryProvider.get(), applicationProvider.get().getResources(),
                        provideErrorHandlerProvider.get(), provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                        provideServiceLocatorProvider.get(), new UuidIdGenerator())),
                provideErrorHandlerProvider.get(), provideMainSchedulerProvider.get()));
    }

    /**
     * The debug menu's Gambit screen: the bandit requests for this device and store.
     */
    private void injectGambitFragment(com.eldaza.debugoptions.gambit.GambitFragment instance) {
        instance.banditRepository = new app.ixlevan.bandit.BanditRepository(provideServiceLocatorProvider.get(),
                provideDeviceIdentityProvider.get(), provideLocaleManagerProvider.get(), provideNetworkSchedulerProvider.get(),
                provideMainSchedulerProvider.get());
    }

    /**
     * The debug menu's chaos screen: a presenter made once per retained state over the fault
     * settings kept in the app preferences, which the app's fault injection interceptor reads.
     */
    private void injectChaosFragment(com.eldaza.debugoptions.chaos.ChaosFragment instance) {
        instance.retainedStateClass = app.chaos.ChaosDefaultPresenter.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.chaos.ChaosPresenterImpl(
                new app.chaos.ChaosInteractorImpl(new app.chaos.ChaosRepositoryImpl(provideAppPreferencesProvider.get()),
                        new app.debug.network.settings.NetworkFaultSettings()),
                applicationProvider.get().getResources()));
    }

    /**
     * The debug menu's deeplink screen: a presenter made once per retained state over a new
     * deeplink, the stored deeplinks' database and the local push; its router opens the stored
     * deeplinks and the typed deeplink.
     */
    private void injectDebugDeeplinkFragment(com.eldaza.debugoptions.deeplinks.DebugDeeplinkFragment instance) {
        instance.router = new app.databinding3.DeeplinkRouterImpl(instance);
        instance.retainedStateClass = app.databinding3.DeeplinkViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
            return new app.databinding3.DeeplinkPresenterImpl(new app.databinding3.DeeplinkInteractorImpl(
                    new app.databinding3.DeeplinkRepositoryImpl(provideDeepLinksDatabaseProvider.get().deepLinkDao(),
                            provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get()),
                    new app.base.notifications.DeeplinkShimImpl(applicationProvider.get()), new d.a.e.b.deeplinkmodel.DeeplinkDataModel()),
                    new app.databinding3.DeeplinkTrackerImpl(wfTrackingManager, new TransactionToken(wfTrackingManager.getTransactionId())),
                    applicationProvider.get().getResources());
        });
    }

    /**
     * The stored deeplinks list: a presenter made once per retained state over the stored and the
     * app's sample deeplinks; the chosen one goes to the listener the deeplink screen set.
     */
    private void injectStoredDeeplinksFragment(com.eldaza.debugoptions.deeplinks.stored.StoredDeeplinksFragment instance) {
        instance.router = new app.entity.mapping.StoredDeeplinksRouterImpl(instance);
        instance.retainedStateClass = app.entity.mapping.StoredDeeplinksPresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.entity.mapping.StoredDeeplinksPresenterImpl(
                new app.entity.mapping.StoredDeeplinksInteractorImpl(new app.entity.mapping.StoredDeeplinksRepositoryImpl(
                        provideDeepLinksDatabaseProvider.get().deepLinkDao(), applicationProvider.get().getResources(),
                        provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get()),
                        instance.getListener() != null ? instance.getListener() : new app.entity.mapping.NoOpDeeplinkSelectionListener())));
    }

    /**
     * The debug menu's time machine (universal preview): a presenter made once per retained state
     * over the shop server's preview date requests and the preview date kept on the device; its
     * router opens the date and time pickers and restarts the app once a date is saved.
     */
    private void injectUniversalPreviewFragment(com.eldaza.eldaza.more.debugoptions.universalpreview.UniversalPreviewFragment instance) {
        instance.router = new app.debugoptions.universalpreview.UniversalPreviewDialogRouter(instance,
                new app.locale.AppRestarter(applicationProvider.get()));
        instance.retainedStateClass = app.debugoptions.universalpreview.UniversalPreviewPresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
            return new app.debugoptions.universalpreview.UniversalPreviewPresenterImpl(
                    new app.debugoptions.universalpreview.UniversalPreviewInteractorImpl(
                            new app.debugoptions.universalpreview.UniversalPreviewRepositoryImpl(
                                    app.debugoptions.universalpreview.UniversalPreviewRequestsFactory.provideRequests(
                                            provideServiceLocatorProvider.get()),
                                    new TransactionToken(wfTrackingManager.getTransactionId()),
                                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                                    java.util.Calendar.getInstance(), applicationProvider.get().getResources(),
                                    new app.debugoptions.universalpreview.UniversalPreviewPreferences(applicationProvider.get()))));
        });
    }

    /**
     * A block builder page (the debug menu's block builder row): its parts made by the block builder's injector,
     * over an Apollo client on the GraphQL path whose requests carry the page's transaction id.
     */
    private void injectBlockBuilderFragment(app.blockbuilder.ui.BlockBuilderFragment instance) {
        TransactionToken trackingInfo = new TransactionToken(provideWfTrackingManagerProvider.get().getTransactionId());
        com.apollographql.apollo.ApolloClient apolloClient = app.experience.network.GraphQLClientProvider.createClient(
                app.experience.network.OkHttpClientProvider.createOkHttpClient(provideBuildConfigProvider.get(),
                        new app.experience.network.TrackingInterceptor(trackingInfo)),
                (app.network.NetworkConfig) provideNetworkConfigProvider.get());
        app.blockbuilder.ui.BlockBuilderInjector.INSTANCE.inject(instance, apolloClient, provideDeviceIdentityProvider.get(),
                provideBuildConfigProvider.get(), provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get());
    }

    /**
     * The debug menu's A/B testing screen: a presenter made once per retained state over the
     * process's experiment repository.
     */
    private void injectLibraFragment(com.eldaza.libra.LibraFragment instance) {
        instance.retainedStateClass = app.libra.LibraPresenterBase.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.libra.LibraPresenterImpl(
                new app.libra.LibraInteractorImpl(provideLibraRepositoryProvider.get())));
    }

    /**
     * The web page screen: the chat conversation state, its tracking token and Gson, a router over
     * the fragment (the Cyletra shim it is given declares nothing, so none is bound: it gets an empty
     * one), and a presenter made once per retained state over the page's arguments (an empty page
     * when it has none), its tracker, the Cyletra widget event log and the purchase bridge the
     * screen was opened with, if any.
     */
    private void injectDisplayUrlFragment(com.eldaza.eldaza.displayurl.DisplayUrlFragment instance) {
        TransactionToken trackingInfo = new TransactionToken(provideWfTrackingManagerProvider.get().getTransactionId());
        instance.obnerenStateProvider = conversationViewProvider.get();
        instance.trackingInfo = trackingInfo;
        instance.gson = provideGsonProvider.get();
        instance.router = new app.displayurl.DisplayUrlNavigator(instance, new app.navigation.DisplayUrlNavigator2());
        instance.retainedStateClass = app.displayurl.DisplayUrlPresenterBase.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            app.displayurl.WebViewTrackingPresenter tracker = new app.displayurl.WebViewTrackingPresenter(
                    provideWfTrackingManagerProvider.get(), trackingInfo);
            app.displayurl.DisplayUrlInteractorImpl interactor = new app.displayurl.DisplayUrlInteractorImpl(
                    app.displayurl.DisplayUrlStateProvider.resolveInitialState(instance), tracker,
                    new app.displayurl.DisplayUrlRepositoryImpl(provideServiceLocatorProvider.get(), provideNetworkConfigProvider.get(),
                            provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get()));
            // The fragment's internal jsBridge, under its JVM name.
            return new app.displayurl.DisplayUrlPresenterImpl(interactor, tracker, instance.getJsBridge$jossandmain());
        });
    }

    /**
     * The notification settings: one row each for push notifications, text messages (with its toggle) and
     * email subscriptions; push and text need a signed-in customer, email subscriptions open their web page.
     */
    private void injectNotificationsFragment(com.eldaza.notifications.NotificationsFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.setBrickPaddingFactory(new BrickPaddingFactory());
        instance.environment = provideEnvironmentProvider.get();
        instance.router = new app.notifications.NotificationsRouterImpl(instance, resources,
                new app.navigation.NotificationsNavigatorImpl(resources,
                        provideUserAgentProvider.get()));
        instance.retainedStateClass = app.notifications.NotificationsViewState.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.notifications.NotificationsPresenterImpl(
                new app.notifications.NotificationsInteractorImpl(provideCustomerStoreProvider.get(), provideNetworkConfigProvider.get(),
                        new app.notifications.NotificationsTrackerImpl(wfTrackingManager, trackingInfo), resources,
                        provideLoginStateProvider.get()),
                provideFeatureTogglesHelperProvider.get(), resources));
    }

    /**
     * The PDF screen: the document downloaded to the cache on the network thread, shown on the main one.
     */
    private void injectDisplayPdfFragment(app.displaypdf.DisplayPdfFragment instance) {
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        instance.repository = new app.displaypdf.PdfRepositoryImpl(provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get());
        instance.tracker = new app.displaypdf.PdfTrackerImpl(wfTrackingManager, new TransactionToken(wfTrackingManager.getTransactionId()));
    }

    /**
     * The push messaging service: with immediate notifications on, a message is shown at once (its
     * image downloaded first, if it names one) on the default channel, opening MainActivity on the
     * message's url; otherwise, or when the image fails, it goes to the scheduled push work. Each
     * step is reported to the push health tracker.
     */
    private void injectWFFirebaseMessagingService(com.eldaza.notifications.WFFirebaseMessagingService instance) {
        Application application = applicationProvider.get();
        app.push.notification.builder.PushRemoteConfig pushRemoteConfig = new app.push.notification.builder.PushRemoteConfig(application);
        app.notifications.push.PushHealthTracker pushHealthTracker = pushHealthTracker(pushRemoteConfig);
        app.notifications.push.PushNotificationTracker tracker = pushNotificationTracker();
        instance.trackingConfig = provideTrackingConfigProvider.get();
        instance.tracker = tracker;
        instance.pushRemoteConfig = pushRemoteConfig;
        instance.pushNotificationWorkerRequests = Collections.singletonMap(
                com.eldaza.notifications.push.PushNotificationWorker.ImageOnlyNotificationScheduler.PUSH_NOTIFICATION_TEMPLATE,
                new com.eldaza.notifications.push.PushNotificationWorker.ImageOnlyNotificationScheduler());
        instance.immediateNotificationUtility = new app.notifications.push.immediate.ImmediateNotificationUtility(application,
                provideNotificationSettingsProvider.get(),
                immediateNotificationSender(pushHealthTracker), pushHealthTracker, tracker, new app.image.url.ImageUrlBuilder(), new app.notifications.push.PushImageLoader(),
                pushRemoteConfig, provideCsnIdRepositoryProvider.get(), provideCustomerIdRepositoryProvider.get());
        instance.pushHealthTracker = pushHealthTracker;
    }

    /**
     * Records the push pipeline's health events.
     */
    private app.notifications.push.PushHealthTracker pushHealthTracker(app.push.notification.builder.PushRemoteConfig pushRemoteConfig) {
        return new app.notifications.push.PushHealthTracker(
                provideWfTrackingManagerProvider.get(), provideDeviceIdentityProvider.get(), provideCustomerIdRepositoryProvider.get(),
                provideBuildConfigProvider.get(), FirebaseAnalytics.getInstance(applicationProvider.get()), pushRemoteConfig);
    }

    /**
     * Posts a push notification on the default channel, its tap opening MainActivity on the message's url.
     */
    private app.notifications.push.immediate.ImmediateNotificationSender immediateNotificationSender(
            app.notifications.push.PushHealthTracker pushHealthTracker) {
        Application application = applicationProvider.get();
        return new app.notifications.push.immediate.ImmediateNotificationSender(application,
                new app.push.notification.builder.NotificationSetupImpl(application, pushHealthTracker),
                provideBuildConfigProvider.get(), new DefaultStoreConfig(), provideNotificationSettingsProvider.get(),
                com.eldaza.mainactivity.MainActivity.class, provideDeviceIdentityProvider.get(), pushHealthTracker);
    }

    /**
     * Tracks pushes delivered and opened, the opt-in and the device's push token.
     */
    private app.notifications.push.PushNotificationTracker pushNotificationTracker() {
        Application application = applicationProvider.get();
        return new app.notifications.push.PushNotificationTracker(provideWfTrackingManagerProvider.get(),
                provideNotificationSettingsProvider.get(), provideDeviceIdentityProvider.get(), provideCustomerIdRepositoryProvider.get(),
                FirebaseAnalytics.getInstance(application), application, provideNetworkSchedulerProvider.get());
    }

    /**
     * The text notifications (account settings, notifications, text messages): the customer's SMS
     * subscription, loaded, subscribed and unsubscribed through the SMS subscription service; its
     * router opens the edit number screen and the privacy and terms pages.
     */
    private void injectTextNotificationsFragment(com.eldaza.notifications.text.subscribe.TextNotificationsFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.trackingInfo = trackingInfo;
        instance.router = new app.notifications.text.repository.TextNotificationsFragmentRouter(instance,
                new app.notifications.text.repository.NotificationsDialogFactory(),
                new app.navigation.NotificationsNavigatorImpl(resources,
                        provideUserAgentProvider.get()));
        instance.retainedStateClass = app.notifications.text.repository.TextNotificationsPresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.notifications.text.repository.TextNotificationsPresenterImpl(resources,
                new app.notifications.text.repository.TextNotificationsInteractorImpl(resources,
                        new app.notifications.text.repository.TextNotificationsRepository(provideServiceLocatorProvider.get(), trackingInfo,
                                provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get()),
                        new d.a.j3.phone.model.TextNotificationsDataModel(),
                        new StoreUrls(provideNetworkConfigProvider.get(), provideLocaleManagerProvider.get())),
                new app.notifications.text.repository.TextNotificationsTracker(wfTrackingManager, trackingInfo)));
    }

    /**
     * The edit number screen (from the text notifications' Edit mobile number): the number it starts
     * from is the fragment's initial state; a save goes to the SMS subscription service.
     */
    private void injectEditNumberFragment(com.eldaza.notifications.text.editnumber.EditNumberFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.trackingInfo = trackingInfo;
        instance.router = new d.a.j3.phone.editnumber.EditNumberRouterImpl(instance);
        instance.retainedStateClass = d.a.j3.phone.editnumber.EditNumberPresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new d.a.j3.phone.editnumber.EditNumberPresenterImpl(resources,
                new d.a.j3.phone.editnumber.EditNumberInteractorImpl(instance.getInitialState(), resources,
                        new d.a.j3.phone.editnumber.EditNumberRepository(provideServiceLocatorProvider.get(), trackingInfo,
                                provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get()),
                        new d.a.j3.phone.model.TextNotificationsDataModel()),
                new d.a.j3.phone.editnumber.TextNotificationTracker(wfTrackingManager, trackingInfo)));
    }

    /**
     * The push preferences: the device's topic subscriptions, loaded from and set through the
     * device subscriptions service; no router of its own.
     */
    private void injectPushPreferencesFragment(com.eldaza.notifications.push.PushPreferencesFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.deepLinkPushPreferences = pushPreferencesDeeplink;
        instance.environment = provideEnvironmentProvider.get();
        instance.router = new app.mvp.ViperRouter() { };
        instance.retainedStateClass = app.notifications.push.PushPrefsPresenterFactory.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            DeviceIdentity deviceIdentity = provideDeviceIdentityProvider.get();
            CustomerStore customerStore = provideCustomerStoreProvider.get();
            app.notifications.push.PushPrefsRepositoryImpl repository = new app.notifications.push.PushPrefsRepositoryImpl(
                    new app.notifications.push.PushPreferencesRepository(provideServiceLocatorProvider.get(), deviceIdentity,
                            customerStore, provideLocaleManagerProvider.get()),
                    deviceIdentity, customerStore, provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get());
            return new app.notifications.push.PushPrefsPresenterImpl(new app.notifications.push.PushPrefsInteractorImpl(repository,
                    new app.notifications.push.PushPrefsTrackerImpl(wfTrackingManager, trackingInfo)), resources, new DefaultStoreConfig());
        });
    }

    /**
     * The rename-a-list form (from the lists tab's list actions): its texts from the app's
     * resources, a router that routes nowhere, and a presenter made once per retained state that
     * renames the list through the lists service under a new transaction, marking the cached lists
     * dirty.
     */
    /**
     * Recently viewed products (the recently_viewed deeplink, the account tab): a tracking token,
     * a router over the product navigation shim (product pages, reviews, email entry, keyword
     * search) that opens the add-to-list sheet, and a presenter made once per retained state over
     * the interactor that loads the recently viewed products, their hearts and the recent searches.
     */
    /**
     * A protection plan's details (the build-your-order screen's plan section link): its close tracker over the
     * screen's launch data, a router with no members (the page navigates nowhere but to its links), and a presenter
     * made once per retained state over the interactor that fetches the product's detail and its plan's service
     * content for the sku the launch data reads.
     */
    private void injectWarrantyFaqFragment(com.eldaza.warranties.faq.WarrantyFaqFragment instance) {
        ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.tracker = new app.product.detail.WarrantyTracker(wfTrackingManager, trackingInfo, instance.getWarrantyArgs());
        instance.router = new app.mvp.ViperRouter() { };
        instance.retainedStateClass = app.product.detail.WarrantyFaqPresenterProvider.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.product.detail.WarrantyFaqPresenter(
                new app.product.detail.WarrantyFaqInteractor(new app.product.detail.WarrantyFaqRepository(instance.getWarrantyArgs(),
                        provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                        serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests.class), trackingInfo,
                        serviceLocator.getService(GraphQLRequests.class), provideLocaleManagerProvider.get())),
                new HtmlTextFormatter()));
    }

    /**
     * The made-to-order guide (the custom upholstery's learn more): a presenter made once per retained state over
     * its interactor and the repository that loads the guide, cached, through the learn more requests.
     */
    private void injectLearnMoreFragment(com.eldaza.evsarex.learnmore.LearnMoreFragment instance) {
        TransactionToken trackingInfo = new TransactionToken(provideWfTrackingManagerProvider.get().getTransactionId());
        instance.router = new app.mvp.ViperRouter() { };
        instance.retainedStateClass = app.evsarex.learnmore.LearnMoreScreen.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.evsarex.learnmore.LearnMorePresenterImpl(
                new app.evsarex.learnmore.LearnMoreInteractorImpl(new app.evsarex.learnmore.LearnMoreRepositoryImpl(
                        app.evsarex.learnmore.CustomProductInfoRepositoryProvider.provideCustomProductInfoRepository(
                                app.evsarex.learnmore.CustomProductInfoGetterProvider.provideCustomProductInfoGetter(
                                        provideServiceLocatorProvider.get().getService(com.eldaza.evsarex.learnmore.network.LearnMoreRequests.class),
                                        trackingInfo, providePerformanceManagerProvider.get()),
                                provideTimedCacheProvider.get(), provideNetworkSchedulerProvider.get()),
                        provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get())),
                new BrickPaddingFactory(), applicationProvider.get().getResources()));
    }

    /**
     * A cart line's related items (the shipment row's link): a tracking token, a router over the cart's
     * fragment navigation (option picker, notify me, product page), and a presenter made once per retained
     * state over the interactor and the repository that loads the line's related products, their
     * inventory, and adds one to the cart.
     */
    /** The collections screen (compatible items, shop the collection) that the product page's addToBoard opens. */
    private void injectCollectionsFragment(com.eldaza.collections.CollectionsFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        app.collection.model.ProductItemDataModel initialState = app.collections.CollectionsInitialStateFactory.provideInitialState(instance);
        instance.trackingInfo = trackingInfo;
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.router = new app.collections.RelatedItemsRouterImpl(instance, resources, trackingInfo,
                new app.navigation.ProductActionNavigatorImpl(application, resources, new CartFragmentFactory(),
                        new InterstitialFragmentFactoryImpl(new PdpInterstitialFragmentCreator()), provideDeviceIdentityProvider.get()));
        instance.retainedStateClass = app.collections.CollectionsViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            app.collections.RelatedItemsTracker tracker = new app.collections.RelatedItemsTrackerImpl(initialState, wfTrackingManager, trackingInfo);
            return new app.collections.CartUpsellPresenter(new app.collections.RelatedItemsController(
                    new app.collections.CollectionsRepository(
                            serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BasketRequests.class),
                            provideBasketRepositoryProvider.get(), trackingInfo, initialState, resources, provideLocaleManagerProvider.get(),
                            serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests.class),
                            provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                            new ErrorResponseParser(provideGsonProvider.get()), serviceLocator.getService(GraphQLRequests.class)),
                    tracker, provideLoginStateProvider.get(), provideBasketRepositoryProvider.get()),
                    tracker, resources, new PriceFormatter(resources, new DefaultStoreConfig()));
        });
    }

    private void injectCartRelatedItemsFragment(com.eldaza.cartrelateditems.CartRelatedItemsFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        app.navigation.FragmentNavigator cartShim = new app.navigation.FragmentNavigator(resources, application,
                new DeeplinkUrls(new DeepLinkStrings(resources)), new app.registry2.RegistryItemEvents(), new DefaultStoreConfig(),
                new HtmlTextFormatter());
        instance.trackingInfo = trackingInfo;
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.router = new app.relateditems.RelatedItemsActions(resources, instance, new app.navigation.ProductOptionNavigator(cartShim),
                trackingInfo, provideDeviceIdentityProvider.get());
        instance.retainedStateClass = app.relateditems.RelatedItemsViewModel2.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.relateditems.RelatedItemsPresenter2(
                new app.relateditems.RelatedItemsInteractor(new app.relateditems.RelatedItemsRepository(
                        serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.BasketRequests.class),
                        serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests.class), trackingInfo,
                        serviceLocator.getService(GraphQLRequests.class), () -> app.relateditems.RelatedSkuProvider.readProductSku(instance),
                        provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get()),
                        new app.relateditems.RelatedItemsTracker(wfTrackingManager, trackingInfo)),
                resources, new PriceFormatter(resources, new DefaultStoreConfig())));
    }

    private void injectRecentlyViewedFragment(com.eldaza.recentlyviewed.RecentlyViewedFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        LocaleManager localeManager = provideLocaleManagerProvider.get();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        PriceFormatter priceFormatter = new PriceFormatter(resources, new DefaultStoreConfig());
        app.recentlyviewed.RecentlyViewedTrackerImpl tracker = new app.recentlyviewed.RecentlyViewedTrackerImpl(wfTrackingManager, trackingInfo);
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.router = new app.recentlyviewed.RecentlyViewedPresenter2(instance, tracker,
                new app.navigation.ProductNavigator(application, new BrowseFragmentFactory(featureTogglesHelper), localeManager, resources,
                        new InterstitialFragmentFactoryImpl(new PdpInterstitialFragmentCreator())),
                featureTogglesHelper, localeManager, resources, priceFormatter, new HtmlTextFormatter(), provideBuildConfigProvider.get(),
                trackingInfo, provideDeviceIdentityProvider.get());
        instance.retainedStateClass = app.recentlyviewed.RecentlyViewedAdapter.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            app.recentsearches.RecentSearchesRepository recentSearches = new app.recentsearches.RecentSearchesRepository(
                    app.recentsearches.di.RecentSearchesRepositoryFactory.newInstance(app.recentsearches.di.RecentSearchesGetterFactory.newInstance(
                            app.recentsearches.di.RecentSearchesApiFactory.provideApi(serviceLocator), providePerformanceManagerProvider.get()),
                            provideTimedCacheProvider.get(), networkScheduler),
                    new app.recentsearches.parser.RecentSearchesParser());
            app.recentlyviewed.RecentlyViewedRepositoryImpl repository = new app.recentlyviewed.RecentlyViewedRepositoryImpl(
                    serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.UncategorizedRequests.class), networkScheduler,
                    provideMainSchedulerProvider.get(), trackingInfo, serviceLocator.getService(GraphQLRequests.class), recentSearches);
            app.recentlyviewed.RecentlyViewedInteractorImpl interactor = new app.recentlyviewed.RecentlyViewedInteractorImpl(repository,
                    tracker, provideCustomerStoreProvider.get(), featureTogglesHelper, resources,
                    new app.ar.ArFeatureChecker(new app.ar.support.ArCoreSupport(application), provideLibraRepositoryProvider.get(),
                            featureTogglesHelper),
                    priceFormatter, localeManager, swatchSelectionListener(application, serviceLocator, trackingInfo),
                    provideBuildConfigProvider.get(), provideBrareFenRelayProvider.get(), provideLoginStateProvider.get(),
                    provideDeviceIdentityProvider.get());
            return new app.recentlyviewed.RecentlyViewedPresenterImpl(interactor, tracker, resources, localeManager,
                    new HtmlTextFormatter(), provideDeviceIdentityProvider.get());
        });
    }

    /**
     * The product grid (the recently viewed products, or a carousel's see-all): its initial state from the fragment,
     * the repository over the recently viewed request, the interactor, tracker and presenter over them, and a router
     * that opens products through the product fragment navigator.
     */
    private void injectProductGridFragment(com.eldaza.productgrid.ProductGridFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        LocaleManager localeManager = provideLocaleManagerProvider.get();
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        HtmlTextFormatter stringUtil = new HtmlTextFormatter();
        PriceFormatter priceFormatter = new PriceFormatter(resources, new DefaultStoreConfig());
        pdp.recentlyviewed.state.InitialState initialState = pdp.recentlyviewed.InitialStateFactory.createInitialState(instance, stringUtil);
        pdp.recentlyviewed.RecentlyViewedTrackerImpl tracker = new pdp.recentlyviewed.RecentlyViewedTrackerImpl(wfTrackingManager, trackingInfo);
        pdp.recentlyviewed.RecentlyViewedInteractorImpl interactor = new pdp.recentlyviewed.RecentlyViewedInteractorImpl(
                pdp.recentlyviewed.RepositoryFactory.create(provideServiceLocatorProvider.get().getService(
                        com.eldaza.models.retrofit.networkcalls.UncategorizedRequests.class), initialState,
                        provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), trackingInfo, priceFormatter,
                        stringUtil, localeManager));
        instance.presenter = pdp.recentlyviewed.PresenterFactory.create(interactor, tracker, initialState, resources,
                new BrickPaddingFactory(), stringUtil, new DefaultStoreConfig(), new app.price.component.PriceModelMapper(priceFormatter),
                new app.price.component.PriceViewFactory(localeManager, resources, priceFormatter,
                        new app.price.component.PriceTextFormatter(resources, stringUtil, priceFormatter)));
        instance.router = new pdp.recentlyviewed.RecentlyViewedRouterImpl(tracker, instance, new app.navigation.ProductFragmentNavigator(
                featureTogglesHelper, localeManager, provideDeeplinkUrlsProvider.get(), resources, priceFormatter, stringUtil,
                provideBuildConfigProvider.get(), provideDeviceIdentityProvider.get()));
    }

    /**
     * A list's products (opened from the lists tab): its page tracker from its arguments, a tracking
     * token, the lists navigation as its shim, a router over the page's add-to-cart routing, and a
     * presenter made once per retained state over the interactor that pages the list's products
     * through the lists service, removes them and adds them to the cart.
     */
    private void injectBrareFenProductsFragment(com.eldaza.lists.ideaboardproducts.BrareFenProductsFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
        FeatureTogglesHelper featureTogglesHelper = provideFeatureTogglesHelperProvider.get();
        LocaleManager localeManager = provideLocaleManagerProvider.get();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = app.lists.brarefen.ScribeSourceProvider.provideScribeSource(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        app.navigation.AppNavigator2 shim = new app.navigation.AppNavigator2(application,
                new BrowseFragmentFactory(featureTogglesHelper),
                new app.binding2.GiftCardFragmentLauncher(provideDeviceIdentityProvider.get()), resources, new CartFragmentFactory(),
                new InterstitialFragmentFactoryImpl(new PdpInterstitialFragmentCreator()));
        instance.setShim(shim);
        instance.setGlobalResources(resources);
        instance.setScribeTracker(scribeTracker);
        instance.setTrackingInfo(trackingInfo);
        instance.router = new app.lists.brarefen.BrareFenRouter(instance, resources, DoubleCheck.lazy(() -> trackingInfo),
                provideDeeplinkUrlsProvider.get(),
                zipCodeConfirmation(instance.getActivity(), resources, trackingInfo),
                shim, localeManager);
        instance.retainedStateClass = app.lists.brarefen.BrareFenViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            Scheduler mainScheduler = provideMainSchedulerProvider.get();
            app.lists.brarefen.BrareFenProductsRepository repository = new app.lists.brarefen.BrareFenProductsRepository(
                    new app.lists.brarefen.ProductDetailRepository(
                            serviceLocator.getService(com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests.class),
                            serviceLocator.getService(GraphQLRequests.class), localeManager),
                    networkScheduler, mainScheduler, resources, trackingInfo, provideCustomerListCacheProvider.get(), sfListsService(),
                    scribeTracker);
            app.lists.brarefen.ListIdCallback deleteListener = instance.getBrareFenDeleteListener();
            app.lists.brarefen.BoardYourOwnTracker listTracker = new app.lists.brarefen.BoardYourOwnTracker(wfTrackingManager, trackingInfo);
            app.lists.brarefen.BrareFenProductsPresenter2 interactor = app.lists.brarefen.ListsInteractorFactory.proxyCreate(repository,
                    listTracker, provideCustomerStoreProvider.get(),
                    instance.getCurrentBrarefen(), resources, addToCartInteractor(application, serviceLocator), featureTogglesHelper,
                    deleteListener != null ? deleteListener : new app.lists.brarefen.NoOpItemListener(),
                    provideBrareFenRelayProvider.get(), provideBrareFenRelayProvider.get(), optionChangeRelay(),
                    provideAddToCartCompleteSourceProvider.get(), localeManager);
            return new app.lists.brarefen.BrareFenProductsScreenPresenter(interactor, listTracker, resources, localeManager,
                    new DefaultStoreConfig(), new PriceFormatter(resources, new DefaultStoreConfig()), networkScheduler, mainScheduler,
                    featureTogglesHelper, provideScribeDependenciesProvider.get());
        });
    }

    /**
     * A list product's similar products (a tap on a product of a list): a router to the product page, the sign-in and
     * the add-to-list sheet, and a presenter made once per retained state over the controller that loads the similar
     * products through the cached visually similar query and saves one to a list with a tap on its heart.
     */
    private void injectVisuallySimilarProductsFragment(
            com.eldaza.visualrecommendations.similarrecommendations.VisuallySimilarProductsFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        ServiceLocator serviceLocator = provideServiceLocatorProvider.get();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        app.veldenix.shim.VisualRecommendationsShim shim = new app.navigation.ProductDetailProvider(
                new InterstitialFragmentFactoryImpl(new PdpInterstitialFragmentCreator()));
        instance.brickPaddingFactory = new BrickPaddingFactory();
        instance.router = new app.favorites.similar.VisuallySimilarProductsRouter(instance, shim, trackingInfo);
        instance.retainedStateClass = app.favorites.similar.FavoritesScreen.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            Scheduler networkScheduler = provideNetworkSchedulerProvider.get();
            app.favorites.similar.VisuallySimilarTracker tracker = new app.favorites.similar.VisuallySimilarTracker(wfTrackingManager, trackingInfo);
            app.favorites.similar.VisuallySimilarProductsRepository repository = new app.favorites.similar.VisuallySimilarProductsRepository(
                    tracker, provideDeviceIdentityProvider.get(),
                    app.favorites.similar.VisuallySimilarRepositoryFactory.provideRepository(
                            app.favorites.similar.VisuallySimilarGetterFactory.provideVisuallySimilarGetter(
                                    app.favorites.similar.VisuallySimilarRequestsFactory.provideRequests(serviceLocator), trackingInfo,
                                    providePerformanceManagerProvider.get()),
                            provideTimedCacheProvider.get(), networkScheduler),
                    new app.recommendations.similar.parse.VisuallySimilarParser(), networkScheduler, provideMainSchedulerProvider.get());
            app.favorites.similar.SimilarProductsController controller = new app.favorites.similar.SimilarProductsController(repository,
                    tracker, shim, new app.brarefen.BrareFenDataModel() { }, swatchSelectionListener(application, serviceLocator, trackingInfo),
                    provideLoginStateProvider.get());
            return new app.favorites.similar.VisuallySimilarProductsPresenter(controller, resources,
                    new PriceFormatter(resources, new DefaultStoreConfig()), provideLocaleManagerProvider.get(), new DefaultStoreConfig());
        });
    }

    private void injectRenameBrareFenFragment(com.eldaza.lists.ideaboardrename.RenameBrareFenFragment instance) {
        instance.globalResources = applicationProvider.get().getResources();
        instance.router = new app.mvp.ViperRouter() { };
        instance.retainedStateClass = app.lists.rename.RenamePresenterProvider.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
            TrackablePage pageTracker = new ScribePageTracker(instance.getArguments(), provideScribeNetworkManagerProvider.get(),
                    provideGsonProvider.get());
            app.lists.rename.RenameRepositoryImpl repository = new app.lists.rename.RenameRepositoryImpl(
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(),
                    new app.lists.rename.RenameTrackerImpl(wfTrackingManager, new TransactionToken(wfTrackingManager.getTransactionId())),
                    provideCustomerListCacheProvider.get(), sfListsService(), pageTracker);
            return new app.lists.rename.RenamePresenterImpl(null, new app.lists.rename.RenameInteractorImpl(repository));
        });
    }

    private MainApplication injectMainApplication(MainApplication instance) {
        instance.startupSchedulerThread = this.provideStartupSchedulerProvider.get();
        instance.applicationWorkers = this.setOfStartupModuleProvider.get();
        instance.activityWorkers = this.setOfActivityLifecycleListenerProvider.get();
        instance.dispatchingAndroidInjector = fragmentInjector();
        instance.debugPreferencesStore = this.provideDebugPreferencesProvider.get();
        instance.environment = this.provideEnvironmentProvider.get();
        instance.appStartupTimer = this.provideAppStartupTimerProvider.get();
        instance.dispatchingViewInjector = viewInjector();
        app.notifications.push.PushHealthTracker pushHealthTracker =
                pushHealthTracker(new app.push.notification.builder.PushRemoteConfig(applicationProvider.get()));
        instance.workerScheduler = new WorkerScheduler(provideNotificationSettingsProvider.get(),
                new app.notifications.push.PushWorkCache(), immediateNotificationSender(pushHealthTracker), pushHealthTracker);
        instance.frescoMemoryTrimmableRegistry = this.provideTrimmableRegistryProvider.get();
        instance.performanceManager = this.providePerformanceManagerProvider.get();
        instance.startupPerformanceManagerDecorator = this.provideStartupTimingDecoratorProvider.get();
        instance.exceptionInfuserFacade = this.provideErrorInfuserFacadeProvider.get();
        instance.localeManager = this.provideLocaleManagerProvider.get();
        instance.orientationChangesListener = new OrientationTracker(this.provideWfTrackingManagerProvider.get());
        instance.preloadWorker = new PreloadWorker(this.providePreloaderProvider.get());
        instance.loggerFacade = this.provideLoggerFacadeProvider.get();
        instance.privacySafeInfoProducer = this.providePrivacySafeInfoProducerProvider.get();
        return instance;
    }

    /**
     * The financing application form: a navigator to the offers and error screens, and a presenter made once
     * per retained state over the interactor and the repository that submits the application (on the secure
     * domain, through the submit getter's cached repository) and parses the offers.
     */
    private void injectPelbeTorApplicationFragment(com.eldaza.financing.application.PelbeTorApplicationFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = new ScribePageTracker(instance.getArguments(), provideScribeNetworkManagerProvider.get(),
                provideGsonProvider.get());
        instance.router = new app.financing.application.PelbeTorApplicationNavigator(instance);
        instance.retainedStateClass = app.financing.application.PelbeTorApplicationViewModel.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            pelbetor.application.submit.getter.PelbeTorSubmitApplicationGetter getter =
                    new pelbetor.application.submit.getter.PelbeTorSubmitApplicationGetter(
                            app.financing.application.PelbeTorApplicationRequestsFactory.provideSubmitRequests(provideServiceLocatorProvider.get()),
                            providePerformanceManagerProvider.get());
            app.financing.application.PelbeTorApplicationRepository repository = new app.financing.application.PelbeTorApplicationRepository(
                    (app.network.NetworkConfig) provideNetworkConfigProvider.get(), provideErrorHandlerProvider.get(),
                    app.financing.application.PelbeTorApplicationRepositoryFactory.providePelbeTorApplicationRepository(getter,
                            provideTimedCacheProvider.get(), provideNetworkSchedulerProvider.get()),
                    new app.financing.pelbetor.parser.PelbeTorApplicationSubmitDataParser());
            return new app.financing.application.PersonalInfoPresenterImpl(new app.financing.application.PersonalInfoInteractorImpl(repository,
                    new app.financing.application.PelbeTorScribeTracker(wfTrackingManager, trackingInfo, scribeTracker)),
                    resources, provideLocaleManagerProvider.get());
        });
    }

    /** The financing error screen: its continue button pops it. */
    private void injectPelbeTorErrorFragment(com.eldaza.financing.error.PelbeTorErrorFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = app.financing.error2.PelbeTorErrorFragmentFactory.createPresenter(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.router = new app.financing.error2.FragmentErrorRouter(instance);
        instance.retainedStateClass = app.financing.error2.ErrorFragmentArgs.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.financing.error2.DefaultErrorPresenter(instance,
                new app.financing.error2.DefaultErrorInteractor(new app.financing.error2.DefaultErrorRepository(resources),
                        new app.financing.error2.ScribeErrorTracker(wfTrackingManager, trackingInfo, scribeTracker)), resources));
    }

    /**
     * The financing landing: its continue opens the application form with the application it was opened with
     * (the financing navigator shows the error screen without one).
     */
    private void injectPelbeTorLandingFragment(com.eldaza.financing.landing.PelbeTorLandingFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = app.financing.landing.PelbeTorLandingFragmentFactory.createPresenter(instance,
                provideScribeNetworkManagerProvider.get(), provideGsonProvider.get());
        instance.router = new app.financing.landing.FragmentLandingRouter(instance, new app.navigation.PelbeTorNavigatorImpl(resources));
        instance.retainedStateClass = app.financing.landing.LandingFragmentArgs.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.financing.landing.DefaultLandingPresenter(instance,
                new app.financing.landing.DefaultLandingInteractor(new app.financing.landing.ScribeLandingTracker(wfTrackingManager,
                        trackingInfo, scribeTracker)),
                resources, provideLocaleManagerProvider.get(), provideFeatureTogglesHelperProvider.get(),
                provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), provideScribeDependenciesProvider.get()));
    }

    /** The returning applicant's screen: its link to a new application opens the financing landing. */
    private void injectPelbeTorReturningFragment(com.eldaza.financing.returning.PelbeTorReturningFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        TrackablePage scribeTracker = new ScribePageTracker(instance.getArguments(), provideScribeNetworkManagerProvider.get(),
                provideGsonProvider.get());
        instance.router = new app.financing.returning.ReturningRouterImpl(instance, new app.navigation.PelbeTorNavigatorImpl(resources));
        instance.retainedStateClass = app.financing.returning.ReturningConfigProvider.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.financing.returning.ReturningPresenterImpl(instance,
                new app.financing.returning.ReturningInteractorImpl(new app.financing.returning.ReturningRepositoryImpl(resources),
                        new app.financing.returning.ReturningTrackerImpl(wfTrackingManager, trackingInfo, scribeTracker)), resources));
    }

    /** The financing offers found for a submitted application. */
    private void injectPelbeTorOffersFragment(com.eldaza.financing.offers.PelbeTorOffersFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        instance.router = new financing.offers.DefaultOffersRouter(instance);
        instance.retainedStateClass = financing.offers.OffersPresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> new financing.offers.DefaultOffersPresenter(instance,
                new financing.offers.DefaultOffersInteractor(new financing.offers.DefaultOffersRepository(resources)),
                resources, provideLocaleManagerProvider.get(), provideBuildConfigProvider.get()));
    }

    /**
     * The store card's landing: its page and, on continue, the applicant's initial data from the card domain (the
     * requests the service locator builds, through the card application's cache); its navigator opens the
     * application's first step, sign-in or the card's message screen.
     */
    /**
     * The card application's contact step, opened by the landing with the application's data: its presenter, interactor,
     * router and tracker over the four models the screen was opened with (BasicInfoModule).
     */
    private void injectCitiBasicInfoFragment(com.eldaza.creditcard.citi.application.basicinfo.CitiBasicInfoFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = app.citi.basicinfo.factory.BasicInfoTransactionFactory.provideTransactionModel(instance, wfTrackingManager);
        instance.trackingInfo = trackingInfo;
        app.citi.basicinfo.factory.BasicInfoModule.Companion module = app.citi.basicinfo.factory.BasicInfoModule.Companion;
        instance.retainedStateClass = app.citi.basicinfo.factory.BasicInfoViewModel.class;
        instance.router = new app.citi.basicinfo.factory.BasicInfoRouterImpl(instance, module.provideBasicInfoDataModel(instance),
                module.provideResidentialInfoDataModel(instance), module.provideFinancialInfoDataModel(instance),
                module.provideTermsAndConditionsDataModel(instance));
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            app.model.BasicInfoDataModel basicInfo = module.provideBasicInfoDataModel(instance);
            return new app.citi.basicinfo.factory.BasicInfoPresenterImpl(new app.citi.basicinfo.factory.BasicInfoInteractorImpl(basicInfo),
                    resources, new app.citi.basicinfo.factory.BasicInfoTrackerImpl(wfTrackingManager, trackingInfo), instance, basicInfo,
                    provideBuildConfigProvider.get(), provideLocaleManagerProvider.get());
        });
    }

    /**
     * The card application's address step, opened by the contact step with the four models: its presenter, interactor
     * and tracker over the residential model (AddressModule), and its router (AddressRouterImpl), which opens the
     * security step with the four models.
     */
    private void injectCitiAddressFragment(com.eldaza.creditcard.citi.application.address.CitiAddressFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = app.citi.address.factory.AddressTransactionFactory.provideTransactionModel(instance, wfTrackingManager);
        instance.trackingInfo = trackingInfo;
        instance.localeManager = provideLocaleManagerProvider.get();
        instance.retainedStateClass = app.citi.address.factory.AddressViewModel.class;
        app.citi.address.factory.AddressModule.Companion addressModule = app.citi.address.factory.AddressModule.Companion;
        instance.router = new app.citi.address.factory.AddressRouterImpl(instance, addressModule.provideBasicInfoDataModel(instance),
                addressModule.provideResidentialInfoDataModel(instance), addressModule.provideFinancialInfoDataModel(instance),
                addressModule.provideTermsAndConditionsDataModel(instance));
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            app.model.ResidentialInfoDataModel residentialInfo = app.citi.address.factory.AddressModule.Companion.provideResidentialInfoDataModel(instance);
            return new app.citi.address.factory.AddressPresenterImpl(new app.citi.address.factory.AddressInteractorImpl(residentialInfo),
                    resources, new app.citi.address.factory.AddressTrackerImpl(wfTrackingManager, trackingInfo), instance, residentialInfo);
        });
    }

    /**
     * The card application's security step, opened by the address step with the four models: its presenter, interactor
     * and tracker over the financial model (the factories beside SecurityFinanceModule read the models from the screen
     * or its retained state).
     */
    private void injectCitiSecurityFinanceFragment(com.eldaza.creditcard.citi.application.securityfinance.CitiSecurityFinanceFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = app.citi.securityfinance.factory.SecurityFinanceTransactionFactory.provideTransactionModel(instance, wfTrackingManager);
        instance.trackingInfo = trackingInfo;
        instance.retainedStateClass = app.citi.securityfinance.factory.SecurityFinanceViewModel.class;
        instance.router = new app.citi.securityfinance.factory.SecurityFinanceRouterImpl(instance,
                app.citi.securityfinance.factory.BasicInfoFactory.provideBasicInfo(instance),
                app.citi.securityfinance.factory.ResidentialInfoFactory.provideResidentialInfo(instance),
                app.citi.securityfinance.factory.FinancialInfoFactory.provideFinancialInfo(instance),
                app.citi.securityfinance.factory.TermsConditionsFactory.provideTermsConditions(instance));
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            app.model.FinancialInfoDataModel financialInfo = app.citi.securityfinance.factory.FinancialInfoFactory.provideFinancialInfo(instance);
            return new app.citi.securityfinance.factory.SecurityFinancePresenterImpl(instance, financialInfo,
                    new app.citi.securityfinance.factory.SecurityFinanceInteractorImpl(financialInfo), resources,
                    new app.citi.securityfinance.factory.SecurityFinanceTrackerImpl(wfTrackingManager, trackingInfo), instance);
        });
    }

    /**
     * The card application's semi landing, opened by the prescreen offer's accept with the four models: its presenter,
     * interactor and tracker over the basic and residential models, and its router (CheckInfoRouterImpl), which opens
     * the contact step to update the info or the security step to continue (the providers beside SemiLandingModule
     * read the models from the screen or its retained state).
     */
    private void injectCitiSemiLandingFragment(com.eldaza.creditcard.citi.application.semilanding.CitiSemiLandingFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = app.citi.semilanding.factory.SemiLandingTransactionFactory.provideTransactionModel(instance, wfTrackingManager);
        instance.trackingInfo = trackingInfo;
        instance.retainedStateClass = app.citi.semilanding.factory.CheckInfoViewModel.class;
        instance.router = new app.citi.semilanding.factory.CheckInfoRouterImpl(instance,
                app.citi.semilanding.factory.BasicInfoDataModelProvider.provideBasicInfo(instance),
                app.citi.semilanding.factory.ResidentialInfoDataModelProvider.provideResidentialInfo(instance),
                app.citi.semilanding.factory.FinancialInfoDataModelProvider.provideFinancialInfo(instance),
                app.citi.semilanding.factory.TermsConditionsDataModelProvider.provideTermsAndConditions(instance),
                provideEnvironmentProvider.get(), new app.navigation.WebNavigator(application), resources);
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.citi.semilanding.factory.CheckInfoPresenterImpl(
                new app.citi.semilanding.factory.CheckInfoInteractorImpl(), resources,
                new app.citi.semilanding.factory.CheckInfoTrackerImpl(wfTrackingManager, trackingInfo), new d.a.a.a.c.span.SpanConstants(),
                provideBuildConfigProvider.get(), app.citi.semilanding.factory.BasicInfoDataModelProvider.provideBasicInfo(instance),
                app.citi.semilanding.factory.ResidentialInfoDataModelProvider.provideResidentialInfo(instance),
                provideLocaleManagerProvider.get(), new app.creditcard.rtps.view.SpanTextFormatter(resources)));
    }

    /**
     * The card application's terms step, opened by the security step with the four models: its navigator
     * (CitiTermsNavigator), which opens the screen the submit's answer names, its presenter over the terms model, its
     * interactor, and the submit (SubmitApplicationPresenter) over the four models, which sends the application to the
     * stand-in, with the device profiler on the shared profiling instance.
     */
    private void injectCitiTermsAndConditionsFragment(com.eldaza.creditcard.citi.application.termsconditions.CitiTermsAndConditionsFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = app.citi.application.submit.TermsTransactionFactory.provideTransactionModel(instance, wfTrackingManager);
        instance.trackingInfo = trackingInfo;
        instance.retainedStateClass = app.citi.application.submit.TermsSavedStatePresenter.class;
        instance.router = new app.citi.application.submit.CitiTermsNavigator(instance, resources, new app.navigation.WebNavigator(application),
                app.citi.application.submit.BasicInfoProvider.Companion.provideBasicInfo(instance),
                app.citi.application.submit.TermsConditionsProvider.Companion.provideTermsConditions(instance),
                new citi.terms.CitiTermsPreferences(application));
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            app.model.BasicInfoDataModel basicInfo = app.citi.application.submit.BasicInfoProvider.Companion.provideBasicInfo(instance);
            app.model.TermsAndConditionsDataModel terms = app.citi.application.submit.TermsConditionsProvider.Companion.provideTermsConditions(instance);
            citi.terms.CitiTermsPreferences termsPreferences = new citi.terms.CitiTermsPreferences(application);
            app.fraud.tmx.TmxProfiler tmxProfiler = app.citi.application.submit.TermsDeviceProfileFactory.createDeviceProfile(instance,
                    provideEnvironmentProvider.get());
            app.citi.application.submit.SubmitApplicationPresenter repository = new app.citi.application.submit.SubmitApplicationPresenter(
                    basicInfo, app.citi.application.submit.ResidentialInfoProvider.Companion.provideResidentialInfo(instance),
                    app.citi.application.submit.FinancialInfoProvider.Companion.provideFinancialInfo(instance), terms,
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), provideNetworkConfigProvider.get(),
                    provideServiceLocatorProvider.get(), trackingInfo, termsPreferences, tmxProfiler,
                    provideFeatureTogglesHelperProvider.get());
            return new app.citi.application.submit.TermsPresenter2(
                    new app.citi.application.submit.TermsInteractor(repository, provideFeatureTogglesHelperProvider.get()), resources,
                    new app.citi.application.submit.TermsTrackingPresenter(wfTrackingManager, trackingInfo), terms, termsPreferences);
        });
    }

    /**
     * The card application's decision screen, opened by the terms step's submit with the application's result: its
     * router, and its presenter, interactor and tracker over the result (InitialStateFactory reads it from the screen
     * or its retained state).
     */
    private void injectCitiDecisionFragment(com.eldaza.creditcard.citi.decision.CitiDecisionFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.retainedStateClass = app.citi.decision.CitiDecisionViewModel.class;
        instance.router = new app.citi.decision.CitiDecisionRouterImpl(instance);
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            d.a.a.a.g.card.model.ApplicationResult result = app.citi.decision.InitialStateFactory.provideInitialState(instance);
            return new app.citi.decision.CitiDecisionPresenterImpl(new app.citi.decision.CitiDecisionInteractorImpl(result),
                    new app.citi.decision.CitiDecisionTrackerImpl(wfTrackingManager, trackingInfo, result), resources,
                    provideBuildConfigProvider.get());
        });
    }

    /**
     * The store card's prescreen offer, opened by checkout's router with the offer: its router
     * (RealTimePrescreenPresenter), and its presenter, interactor and repository over the offer (InitialStateProvider
     * reads it from the screen or its retained state); the repository loads the application data and sends the
     * customer's answer.
     */
    private void injectRealTimePrescreenFragment(com.eldaza.creditcard.rtps.modal.RealTimePrescreenFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.retainedStateClass = app.creditcard.rtps.offer.OfferViewModel.class;
        instance.router = new app.creditcard.rtps.offer.RealTimePrescreenPresenter(instance, resources,
                new app.navigation.WebNavigator(application), new citi.terms.CitiTermsPreferences(application),
                provideEnvironmentProvider.get());
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            app.model2.PrescreenState offer = app.creditcard.rtps.offer.InitialStateProvider.provideInitialState(instance);
            app.creditcard.rtps.offer.OfferRepositoryImpl repository = new app.creditcard.rtps.offer.OfferRepositoryImpl(
                    provideServiceLocatorProvider.get(), provideNetworkConfigProvider.get(), provideNetworkSchedulerProvider.get(),
                    provideMainSchedulerProvider.get(), trackingInfo);
            return new app.creditcard.rtps.offer.OfferPresenterImpl(new app.creditcard.rtps.offer.OfferInteractorImpl(repository, offer),
                    new app.creditcard.rtps.offer.RtpsTracker(wfTrackingManager, trackingInfo), resources,
                    new app.creditcard.rtps.view.SpanTextFormatter(resources), offer);
        });
    }

    /**
     * The card application's message screen (an error, a card the applicant already holds): its router, and its
     * presenter, interactor and tracker.
     */
    private void injectCreditCardMessageFragment(com.eldaza.creditcard.message.CreditCardMessageFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = app.creditcard.tracking.CreditCardTrackingInfoFactory.provideTrackingInfo(instance, wfTrackingManager);
        instance.retainedStateClass = app.creditcard.tracking.CreditCardMessageScreen.class;
        instance.router = new app.creditcard.tracking.CreditCardMessageRouterImpl(instance, resources);
        instance.presenterLazy = DoubleCheck.lazy(() -> new app.creditcard.tracking.CreditCardMessagePresenterImpl(
                new app.creditcard.tracking.CreditCardMessageInteractor(), resources,
                new app.creditcard.tracking.CreditCardTrackerImpl(wfTrackingManager, trackingInfo), provideLocaleManagerProvider.get()));
    }

    /**
     * The card application's card choice, opened by the terms step's submit with the two cards it may choose between:
     * its router (CardChoiceNavigator), and its presenter, interactor and tracker over the choice
     * (CardChoiceStateFactory reads it from the screen or its retained state), whose submit sends the chosen card.
     */
    private void injectCardChoiceFragment(com.eldaza.creditcard.citi.cardchoice.CardChoiceFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.retainedStateClass = app.citi.cardchoice.CardChoiceViewModel.class;
        instance.router = new app.citi.cardchoice.CardChoiceNavigator(instance, resources, new app.navigation.WebNavigator(application),
                instance.getBasicInfoDataModel$jossandmain());
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            app.citi.cardchoice.CardChoiceTracker tracker = new app.citi.cardchoice.CardChoiceTrackerImpl(wfTrackingManager, trackingInfo);
            citi.terms.CitiTermsPreferences termsPreferences = new citi.terms.CitiTermsPreferences(application);
            com.eldaza.creditcard.citi.cardchoice.CardChoiceRequests requests =
                    app.citi.cardchoice.CardChoiceRequestsFactory.provideCardChoiceRequests(provideServiceLocatorProvider.get());
            app.citi.cardchoice.CardChoiceRepositoryImpl repository = new app.citi.cardchoice.CardChoiceRepositoryImpl(
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), trackingInfo,
                    provideServiceLocatorProvider.get(), (app.network.NetworkConfig) provideNetworkConfigProvider.get(), provideErrorHandlerProvider.get(),
                    provideConnectionBehaviorSubjectProvider.get(),
                    app.citi.cardchoice.CardChoiceSubmitRepositoryFactory.provideCardChoiceSubmitRepository(
                            app.citi.cardchoice.CardChoiceSubmitRequestGetterFactory.provideCardChoiceSubmitRequestGetter(requests,
                                    providePerformanceManagerProvider.get(), tracker),
                            provideCreditCardCacheProvider.get(), provideNetworkSchedulerProvider.get()));
            app.citi.cardchoice.model.CardChoiceDataModel choice = app.citi.cardchoice.CardChoiceStateFactory.provideInitialState(instance);
            return new app.citi.cardchoice.CardChoicePresenterImpl(new app.citi.cardchoice.CardChoiceInteractorImpl(repository, choice,
                    termsPreferences, provideFeatureTogglesHelperProvider.get(), provideErrorHandlerProvider.get(),
                    provideMainSchedulerProvider.get()), tracker, resources, provideBuildConfigProvider.get(),
                    new app.citi.application.submit.HtmlTextFormatter(), termsPreferences);
        });
    }

    /**
     * The card application's verification choice, opened by the card choice with the ways to verify: its router
     * (VerificationChoiceNavigator), and its presenter, interactor and tracker over the choices (VerificationChoiceStateFactory
     * reads them from the screen or its retained state), whose submit sends the chosen way.
     */
    private void injectVerificationChoiceFragment(com.eldaza.creditcard.citi.verificationchoice.VerificationChoiceFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        app.model.BasicInfoDataModel basicInfo = instance.getBasicInfoDataModel$jossandmain();
        instance.retainedStateClass = app.citi.verificationchoice.factory.VerificationChoiceViewModel.class;
        instance.router = new app.citi.verificationchoice.factory.VerificationChoiceNavigator(instance, resources, basicInfo);
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            app.citi.verificationchoice.factory.VerificationChoiceTracker tracker =
                    new app.citi.verificationchoice.factory.VerificationChoiceTracker2(wfTrackingManager, trackingInfo);
            app.citi.verificationchoice.factory.VerificationChoiceRepositoryImpl repository = new app.citi.verificationchoice.factory.VerificationChoiceRepositoryImpl(
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), trackingInfo,
                    provideServiceLocatorProvider.get(), (app.network.NetworkConfig) provideNetworkConfigProvider.get(), basicInfo,
                    provideErrorHandlerProvider.get(), provideConnectionBehaviorSubjectProvider.get(),
                    app.citi.verificationchoice.factory.VerificationChoiceCacheFactory.provideResponseCache(
                            app.citi.verificationchoice.factory.VerificationChoiceRequestGetterFactory.createRequestGetter(
                                    app.citi.verificationchoice.factory.VerificationChoiceRequestsFactory.createRequests(provideServiceLocatorProvider.get()),
                                    providePerformanceManagerProvider.get(), tracker),
                            provideCreditCardCacheProvider.get(), provideNetworkSchedulerProvider.get()));
            app.verification.request.VerificationChoiceData choices =
                    app.citi.verificationchoice.factory.VerificationChoiceStateFactory.createInitialState(instance, basicInfo);
            return new app.citi.verificationchoice.factory.VerificationChoicePresenterImpl(
                    new app.citi.verificationchoice.factory.VerificationChoiceInteractorImpl(repository, choices,
                            provideErrorHandlerProvider.get(), provideMainSchedulerProvider.get()),
                    tracker, resources, provideBuildConfigProvider.get());
        });
    }

    /**
     * The card application's one-time password step, opened by the verification choice once a code is sent: its router
     * (OneTimePasswordNavigator), and its presenter, interactor and tracker over the code's entry
     * (OneTimePasswordDataModelFactory reads it from the screen or its retained state), whose submit sends the code.
     */
    private void injectOneTimePasswordFragment(com.eldaza.creditcard.citi.otp.OneTimePasswordFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        app.model.BasicInfoDataModel basicInfo = instance.getBasicInfoDataModel$jossandmain();
        instance.retainedStateClass = creditcard.citi.otp.OneTimePasswordViewModel.class;
        instance.router = new creditcard.citi.otp.OneTimePasswordNavigator(instance, resources, provideLocaleManagerProvider.get());
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            creditcard.citi.otp.OtpTracker tracker = new creditcard.citi.otp.OneTimePasswordTracker(wfTrackingManager, trackingInfo);
            com.eldaza.creditcard.citi.otp.OneTimePasswordRequests requests =
                    creditcard.citi.otp.OneTimePasswordRequestsFactory.provideRequests(provideServiceLocatorProvider.get());
            creditcard.citi.otp.OneTimePasswordRepository repository = new creditcard.citi.otp.OneTimePasswordRepository(tracker,
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), trackingInfo, basicInfo,
                    provideErrorHandlerProvider.get(),
                    creditcard.citi.otp.OneTimePasswordSubmitGetterFactory.provideSubmitGetter(
                            new d.a.a.a.l.otp.getters.OneTimePasswordSubmitGetter(requests, providePerformanceManagerProvider.get()),
                            provideCreditCardCacheProvider.get(), provideNetworkSchedulerProvider.get()),
                    creditcard.citi.otp.OneTimePasswordNewCodeSubmitGetterFactory.provideNewCodeSubmitGetter(
                            new d.a.a.a.l.otp.getters.OneTimePasswordNewCodeGetter(requests, providePerformanceManagerProvider.get()),
                            provideCreditCardCacheProvider.get(), provideNetworkSchedulerProvider.get()),
                    (app.network.NetworkConfig) provideNetworkConfigProvider.get(), new creditcard.citi.otp.OneTimePasswordDataParser());
            d.a.a.a.l.otp.state.OneTimePasswordViewModel code =
                    creditcard.citi.otp.OneTimePasswordDataModelFactory.provideDataModel(instance, basicInfo);
            return new creditcard.citi.otp.OtpPresenterImpl(new creditcard.citi.otp.OtpInteractorImpl(repository, code), tracker, resources);
        });
    }

    /**
     * The card application's knowledge check, opened by the verification choice with the issuer's questions: its router
     * (KiqRouterImpl), and its presenter, interactor and tracker over the questions (KnowledgeIqDataModelFactory reads
     * them from the screen or its retained state), whose submit sends the chosen answers.
     */
    private void injectKnowledgeIQFragment(com.eldaza.creditcard.citi.kiq.KnowledgeIQFragment instance) {
        Resources resources = applicationProvider.get().getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        app.model.BasicInfoDataModel basicInfo = instance.getBasicInfoDataModel$jossandmain();
        instance.retainedStateClass = app.citi.kiq.KiqViewModel.class;
        instance.router = new app.citi.kiq.KiqRouterImpl(instance, resources, provideLocaleManagerProvider.get());
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            app.citi.kiq.KiqTracker tracker = new app.citi.kiq.KiqTrackerImpl(wfTrackingManager, trackingInfo);
            app.citi.kiq.KiqRepositoryImpl repository = new app.citi.kiq.KiqRepositoryImpl(
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), trackingInfo,
                    (app.network.NetworkConfig) provideNetworkConfigProvider.get(), provideServiceLocatorProvider.get(), basicInfo,
                    provideErrorHandlerProvider.get(), provideConnectionBehaviorSubjectProvider.get(),
                    app.citi.kiq.KnowledgeIqSubmitGetterFactory.provideSubmitGetter(
                            app.citi.kiq.KnowledgeIqSubmitRequestGetterFactory.provideSubmitRequestGetter(
                                    app.citi.kiq.KnowledgeIqRequestsFactory.provideRequests(provideServiceLocatorProvider.get()),
                                    providePerformanceManagerProvider.get(), tracker),
                            provideCreditCardCacheProvider.get(), provideNetworkSchedulerProvider.get()));
            app.verification.questions.QuestionsDataModel questions =
                    app.citi.kiq.KnowledgeIqDataModelFactory.provideDataModel(instance, basicInfo);
            return new app.citi.kiq.KiqPresenterImpl(new app.citi.kiq.KiqInteractorImpl(repository, questions,
                    provideErrorHandlerProvider.get(), provideMainSchedulerProvider.get()),
                    tracker, resources, provideBuildConfigProvider.get());
        });
    }

    private void injectCitiLandingFragment(com.eldaza.creditcard.citi.landing.CitiLandingFragment instance) {
        Application application = applicationProvider.get();
        Resources resources = application.getResources();
        WfTrackingManager wfTrackingManager = provideWfTrackingManagerProvider.get();
        TransactionToken trackingInfo = new TransactionToken(wfTrackingManager.getTransactionId());
        instance.router = new app.citi.landing.CitiLandingNavigator(instance, new app.navigation.WebNavigator(application),
                new StoreUrls(provideNetworkConfigProvider.get(), provideLocaleManagerProvider.get()), resources);
        instance.retainedStateClass = app.citi.landing.CitiLandingPresenterHolder.class;
        instance.presenterLazy = DoubleCheck.lazy(() -> {
            app.citi.landing.CitiLandingTracker tracker = new app.citi.landing.CitiLandingTracker2(wfTrackingManager, trackingInfo);
            com.eldaza.creditcard.citi.landing.CitiLandingRequests requests =
                    app.citi.landing.CitiLandingRequestsFactory.provideCitiLandingRequests(provideServiceLocatorProvider.get());
            app.citi.landing.CitiLandingRepositoryImpl repository = new app.citi.landing.CitiLandingRepositoryImpl(
                    app.citi.landing.CitiLandingPageRepositoryFactory.provideLandingPageRepository(
                            app.citi.landing.CitiLandingPageGetterFactory.provideLandingPageGetter(requests,
                                    providePerformanceManagerProvider.get(), tracker),
                            provideCreditCardCacheProvider.get(), provideNetworkSchedulerProvider.get()),
                    app.citi.landing.CitiLandingApplicationDataRepositoryFactory.provideApplicationDataRepository(
                            app.citi.landing.CitiLandingApplicationDataGetterFactory.provideApplicationDataGetter(requests,
                                    providePerformanceManagerProvider.get(), tracker),
                            provideCreditCardCacheProvider.get(), provideNetworkSchedulerProvider.get()),
                    ((app.network.NetworkConfig) provideNetworkConfigProvider.get()).getHost(), trackingInfo,
                    provideFeatureTogglesHelperProvider.get(), new citi.terms.CitiTermsPreferences(application),
                    provideErrorHandlerProvider.get(), provideConnectionBehaviorSubjectProvider.get(),
                    provideNetworkSchedulerProvider.get(), provideMainSchedulerProvider.get(), instance.getCampaignCodeSource$jossandmain(),
                    provideEncryptionStoreProvider.get());
            return new app.citi.landing.CitiLandingPresenterImpl(new app.citi.landing.CitiLandingInteractorImpl(repository,
                    provideLoginStateProvider.get(), provideFeatureTogglesHelperProvider.get(), provideErrorHandlerProvider.get(),
                    provideMainSchedulerProvider.get()), tracker, resources, new d.a.a.a.c.span.SpanFormatter(resources));
        });
    }

    private static final class BuildConfigProviderFactory implements Provider<BuildConfigProvider> {
        private final DataModule module;

        BuildConfigProviderFactory(DataModule module) {
            this.module = module;
        }

        @Override
        public BuildConfigProvider get() {
            return Preconditions.checkNotNullFromProvides(module.provideBuildConfigProvider());
        }
    }

    private static final class DebugPreferencesFactory implements Provider<DebugPreferences> {
        private final PreferencesModule module;
        private final Provider<Application> applicationProvider;
        private final Provider<BuildConfigProvider> buildConfigProvider;

        DebugPreferencesFactory(PreferencesModule module, Provider<Application> applicationProvider,
                                Provider<BuildConfigProvider> buildConfigProvider) {
            this.module = module;
            this.applicationProvider = applicationProvider;
            this.buildConfigProvider = buildConfigProvider;
        }

        @Override
        public DebugPreferences get() {
            return Preconditions.checkNotNullFromProvides(
                    module.provideDebugPreferences(applicationProvider.get(), buildConfigProvider.get()));
        }
    }

    private static final class EnvironmentFactory implements Provider<Environment2> {
        private final NetworkModule module;
        private final Provider<Application> applicationProvider;

        EnvironmentFactory(NetworkModule module, Provider<Application> applicationProvider) {
            this.module = module;
            this.applicationProvider = applicationProvider;
        }

        @Override
        public Environment2 get() {
            return Preconditions.checkNotNullFromProvides(module.provideEnvironment(applicationProvider.get()));
        }
    }

    private static final class StartupSchedulerFactory implements Provider<Scheduler> {
        private final ServicesModule module;

        StartupSchedulerFactory(ServicesModule module) {
            this.module = module;
        }

        @Override
        public Scheduler get() {
            return Preconditions.checkNotNullFromProvides(module.provideStartupScheduler());
        }
    }

    private static final class TrimmableRegistryFactory implements Provider<TrimmableRegistry> {
        private final ServicesModule module;

        TrimmableRegistryFactory(ServicesModule module) {
            this.module = module;
        }

        @Override
        public TrimmableRegistry get() {
            return Preconditions.checkNotNullFromProvides(module.provideTrimmableRegistry());
        }
    }

    private static final class AppStartupTimerFactory implements Provider<AppStartupTimer> {
        private final ServicesModule module;

        AppStartupTimerFactory(ServicesModule module) {
            this.module = module;
        }

        @Override
        public AppStartupTimer get() {
            return Preconditions.checkNotNullFromProvides(module.provideAppStartupTimer());
        }
    }

    private static final class StartupTimingDecoratorFactory implements Provider<StartupTimingDecorator> {
        private final ServicesModule module;
        private final Provider<PerformanceManager> performanceManagerProvider;

        StartupTimingDecoratorFactory(ServicesModule module, Provider<PerformanceManager> performanceManagerProvider) {
            this.module = module;
            this.performanceManagerProvider = performanceManagerProvider;
        }

        @Override
        public StartupTimingDecorator get() {
            return Preconditions.checkNotNullFromProvides(module.provideStartupTimingDecorator(performanceManagerProvider.get()));
        }
    }

    private static final class ConnectivityProviderFactory implements Provider<ConnectivityProvider> {
        private final NetworkModule module;
        private final Provider<Application> applicationProvider;

        ConnectivityProviderFactory(NetworkModule module, Provider<Application> applicationProvider) {
            this.module = module;
            this.applicationProvider = applicationProvider;
        }

        @Override
        public ConnectivityProvider get() {
            return Preconditions.checkNotNullFromProvides(module.provideConnectivityProvider(applicationProvider.get()));
        }
    }

    private static final class ErrorInfuserFacadeFactory implements Provider<ErrorInfuserFacade> {
        private final NetworkModule module;
        private final Provider<ConnectivityProvider> connectivityProvider;

        ErrorInfuserFacadeFactory(NetworkModule module, Provider<ConnectivityProvider> connectivityProvider) {
            this.module = module;
            this.connectivityProvider = connectivityProvider;
        }

        @Override
        public ErrorInfuserFacade get() {
            return Preconditions.checkNotNullFromProvides(module.provideErrorInfuserFacade(connectivityProvider.get()));
        }
    }
}
