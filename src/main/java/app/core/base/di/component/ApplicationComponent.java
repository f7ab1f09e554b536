package app.core.base.di.component;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import addtocart.AddToCartPlaceholder;
import app.core.base.services.ServicesModule;
import app.connectivity.ConnectivityProvider;
import app.auth.CustomerStore;
import app.cookie.CookieStore;
import app.core.base.tracking.timing.AppStartupTimer;
import app.core.telemetry.AppTelemetryConfig;
import app.di.providers.WfCoordinatorFactory;
import app.encryption.request.EncryptionStore;
import app.evreren.DefaultPxHost;
import app.evreren.PxErrorInterceptor;
import app.locale.CsnIdRepository;
import app.locale.CustomerIdRepository;
import app.locale.LocaleManager;
import app.locale.LocaleManagerImpl;
import app.network.AdminLogonState;
import app.network.NetworkConfig;
import app.network.NetworkConfig2;
import app.notifications.NotificationSettings;
import app.notifications.push.preferences.PushPreferences;
import app.permission.primer.AppPreferences;
import app.permission.primer.CsnIdPreferences;
import app.permission.primer.CustomerIdPreferences;
import app.permission.primer.EncryptionPreferences;
import app.preload.Preloader;
import app.tracking.TrackingSessionFactory;
import app.tracking.WfTrackingManager;
import com.eldaza.workers.PreloadWorker;
import com.google.gson.Gson;
import com.goterl.lazysodium.LazySodiumAndroid;
import com.goterl.lazysodium.SodiumAndroid;
import d.a.buildinfo.TestEnvironment;
import d.a.orientation.OrientationTracker;
import d.a.tracking.TrackingConfig;
import d.a.tracking.UuidIdGenerator;
import device.identity.DeviceIdentity;
import app.core.data.DataModule;
import app.core.data.repository.modules.RepositoryModule;
import app.core.feedback.modules.FeedbackModule;
import app.core.network.modules.NetworkModule;
import app.core.preferences.modules.PreferencesModule;
import app.di.providers.ComponentPalette;
import app.errors.infuse.facade.ErrorInfuserFacade;
import app.fresco.monitor.TrimmableRegistry;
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
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import io.reactivex.Scheduler;

import java.util.Collections;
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
 * registry, the performance manager and its startup decorator, the error infuser facade, the locale
 * manager, the orientation tracker and the preload worker. The privacy-safe info producer and
 * handler come with the part that holds their implementations.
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
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<CustomerIdRepository> customerIdRepositoryProvider;
    private Provider<LocaleManager> localeManagerProvider;
    private Provider<TrackingConfig> trackingConfigProvider;
    private Provider<WfTrackingManager> wfTrackingManagerProvider;
    private Provider<NetworkConfig2> networkConfigProvider;
    private Provider<CookieStore> cookieStoreProvider;
    private Provider<Preloader> preloaderProvider;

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
        this.providePerformanceManagerProvider = DoubleCheck.provider(new PerformanceManagerFactory(servicesModule));
        this.provideStartupTimingDecoratorProvider = DoubleCheck.provider(
                new StartupTimingDecoratorFactory(servicesModule, this.providePerformanceManagerProvider));
        this.provideConnectivityProvider = DoubleCheck.provider(new ConnectivityProviderFactory(networkModule, this.applicationProvider));
        this.provideErrorInfuserFacadeProvider = DoubleCheck.provider(
                new ErrorInfuserFacadeFactory(networkModule, this.provideConnectivityProvider));
        // No module in the build contributes to these sets yet, so each is the empty set.
        this.setOfStartupModuleProvider = SetFactory.<StartupModule>empty();
        this.setOfActivityLifecycleListenerProvider = SetFactory.<ActivityLifecycleListener>empty();
        this.setOfCriteriaFilterBindingProvider = SetFactory.<CriteriaFilterBinding>empty();
        initializeTracking();
    }

    /**
     * The tracking manager, its telemetry config, the locale manager and the network config need
     * each other: the locale manager reaches the network config and the tracking manager only
     * through Lazy, so each is built on first use and the cycle closes.
     */
    private void initializeTracking() {
        this.appPreferencesProvider = DoubleCheck.provider(() -> new AppPreferences(applicationProvider.get()));
        this.customerIdRepositoryProvider = DoubleCheck.provider(
                () -> new CustomerIdRepository(new CustomerIdPreferences(applicationProvider.get())));
        this.cookieStoreProvider = DoubleCheck.provider(() -> new CookieStore(
                DoubleCheck.lazy(this.networkConfigProvider),
                applicationProvider.get().getCacheDir(),
                applicationProvider.get().getFilesDir(),
                appPreferencesProvider.get()));
        this.localeManagerProvider = DoubleCheck.provider(() -> new LocaleManagerImpl(
                applicationProvider.get(),
                DoubleCheck.lazy(this.cookieStoreProvider),
                appPreferencesProvider.get(),
                applicationProvider.get().getResources(),
                provideBuildConfigProvider.get()));
        this.trackingConfigProvider = DoubleCheck.provider(() -> {
            Application application = applicationProvider.get();
            return new AppTelemetryConfig(
                    application,
                    application.getResources(),
                    new CustomerStore(customerIdRepositoryProvider.get()),
                    new NotificationSettings(application, provideEnvironmentProvider.get(), provideBuildConfigProvider.get(),
                            new PushPreferences(application),
                            (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE)),
                    new AdminLogonState(),
                    provideDebugPreferencesProvider.get(),
                    provideEnvironmentProvider.get(),
                    (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE),
                    provideBuildConfigProvider.get(),
                    TestEnvironment.INSTANCE,
                    localeManagerProvider.get());
        });
        this.wfTrackingManagerProvider = DoubleCheck.provider(() -> {
            Application application = applicationProvider.get();
            return TrackingSessionFactory.create(
                    provideStartupSchedulerProvider.get(),
                    new DeviceIdentity(application, appPreferencesProvider.get(), application.getResources()),
                    new CsnIdRepository(new CsnIdPreferences(application)),
                    new UuidIdGenerator(),
                    trackingConfigProvider.get(),
                    provideBuildConfigProvider.get(),
                    customerIdRepositoryProvider.get());
        });
        this.networkConfigProvider = DoubleCheck.provider(() -> {
            Application application = applicationProvider.get();
            return new NetworkConfig(
                    provideDebugPreferencesProvider.get(),
                    provideEnvironmentProvider.get(),
                    application.getResources(),
                    DoubleCheck.lazy(this.wfTrackingManagerProvider),
                    new PxErrorInterceptor(new DefaultPxHost()),
                    appPreferencesProvider.get(),
                    provideBuildConfigProvider.get(),
                    trackingConfigProvider.get(),
                    new EncryptionStore(new EncryptionPreferences(application), new LazySodiumAndroid(new SodiumAndroid())),
                    application,
                    new Gson());
        });
        this.preloaderProvider = DoubleCheck.provider(() -> WfCoordinatorFactory.provideWfCoordinator(
                wfTrackingManagerProvider.get(), provideStartupSchedulerProvider.get(), providePerformanceManagerProvider.get()));
    }

    public void inject(MainApplication application) {
        injectMainApplication(application);
    }

    /**
     * MainActivity has no @Inject field; its PelraRoSelector comes with the bindings it needs.
     */
    public void inject(MainActivity activity) {
        Preconditions.checkNotNull(activity);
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

    private MainApplication injectMainApplication(MainApplication instance) {
        instance.startupSchedulerThread = this.provideStartupSchedulerProvider.get();
        instance.applicationWorkers = this.setOfStartupModuleProvider.get();
        instance.activityWorkers = this.setOfActivityLifecycleListenerProvider.get();
        instance.dispatchingAndroidInjector = ApplicationComponent.<Object>dispatchingAndroidInjector();
        instance.debugPreferencesStore = this.provideDebugPreferencesProvider.get();
        instance.environment = this.provideEnvironmentProvider.get();
        instance.appStartupTimer = this.provideAppStartupTimerProvider.get();
        instance.dispatchingViewInjector = ApplicationComponent.<View>dispatchingAndroidInjector();
        instance.workerScheduler = new WorkerScheduler();
        instance.frescoMemoryTrimmableRegistry = this.provideTrimmableRegistryProvider.get();
        instance.performanceManager = this.providePerformanceManagerProvider.get();
        instance.startupPerformanceManagerDecorator = this.provideStartupTimingDecoratorProvider.get();
        instance.exceptionInfuserFacade = this.provideErrorInfuserFacadeProvider.get();
        instance.localeManager = this.localeManagerProvider.get();
        instance.orientationChangesListener = new OrientationTracker(this.wfTrackingManagerProvider.get());
        instance.preloadWorker = new PreloadWorker(this.preloaderProvider.get());
        return instance;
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

    private static final class PerformanceManagerFactory implements Provider<PerformanceManager> {
        private final ServicesModule module;

        PerformanceManagerFactory(ServicesModule module) {
            this.module = module;
        }

        @Override
        public PerformanceManager get() {
            return Preconditions.checkNotNullFromProvides(module.providePerformanceManager());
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
