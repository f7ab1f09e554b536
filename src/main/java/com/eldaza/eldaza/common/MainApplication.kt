/*
 * Sets up the process-wide services the rest of the app relies on, in the order Android calls
 * them. attachBaseContext builds a queued logging pipeline and resolves the preferred locale, then
 * hands that locale to onCreate through MainActivity.preferredLocale. onCreate builds the
 * ApplicationComponent, injects the lateinit fields and publishes the component in appComponent.
 * It then starts Firebase, registers startup observers on the process lifecycle and records
 * startup timings. Injected fields are usable only after component.inject(this), while later
 * callbacks use them to forward orientation changes, trim Fresco memory by trim level and give
 * WorkManager its worker factory.
 */
package com.eldaza.eldaza.common

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwner
import app.injection.views.ViewInjectorProvider
import app.core.base.di.component.ApplicationComponent
import app.injection.marker.ViewInjectable
import app.di.providers.ComponentPalette
import app.core.base.services.ServicesModule
import app.brick2.ActivityWorkersInitializer
import app.config.AppContext
import app.brick2.BrickStrategyObserver
import app.core.base.tracking.timing.AppStartupTimer
import d.a.buildinfo.BuildInfo
import addtocart.AddToCartPlaceholder
import app.lists.rename.logDebug
import app.lists.rename.logError
import app.core.data.DataModule
import app.core.data.repository.modules.RepositoryModule
import app.core.devtools.setup.DebugToolsInitializer
import app.errors.infuse.facade.ErrorInfuserFacade
import app.errors.network.NetworkErrorMapper
import app.core.feedback.modules.FeedbackModule
import app.fresco.monitor.TrimmableRegistry
import app.locale.ConfigurationFactory
import app.locale.LocaleManager
import app.logging.config.LoggerConfig
import app.logging.context.ContextualInfo
import logging.frontend.LogFrameworkStarter
import logging.frontend.LogServiceProviderFactory
import app.logging.consumers.PrivacySafeInfoHandler
import app.core.logging.handling.QueueErrorHandler
import app.logging.privacy.PrivacySafeMarker
import app.logging.queue.QueueLogServiceProviderProxy
import app.logging.queue.dispatch.ForwardingLogDispatcher
import app.logging.factory.InternalErrorMapper
import app.logging.reporter.CrashlyticsLogCatReporter
import app.core.logging.time.TickerProvider
import app.core.measure.extensions.startMeasurement
import app.network.Environment2 as Environment
import app.core.network.modules.NetworkModule
import d.a.orientation.OrientationTracker
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceManager.MetricKind.STARTUP
import app.perf.metric.PerformanceScreen
import app.perf.startup.StartupTimingDecorator
import app.core.preferences.modules.PreferencesModule
import app.permission.primer.AppPreferences
import app.permission.primer.DebugPreferences
import app.startup.ActivityLifecycleListener
import app.startup.StartupModule
import com.evernote.android.state.StateSaver
import com.facebook.common.memory.MemoryTrimType
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.firebase.FirebaseApp
import com.eldaza.logging.FirebaseErrorSource
import com.eldaza.mainactivity.MainActivity
import com.eldaza.workers.PreloadWorker
import com.eldaza.workmanager.WorkerScheduler
import com.squareup.leakcanary.RefWatcher
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.util.IllegalFormatException
import java.util.Locale
import java.util.concurrent.Executors
import javax.inject.Inject
import io.reactivex.Scheduler

open class MainApplication : Application(), HasAndroidInjector, ViewInjectorProvider, androidx.work.Configuration.Provider {

    /**
     * Sets up logging and applies the preferred locale to the base context.
     */
    override fun attachBaseContext(base: Context?) {
        // Logging is built before any other setup so that locale resolution and everything in
        // onCreate can already log.
        val config = LoggerConfig(queueMaxSize = 5000,
                logLevelThreshold = 4,
                ticker = TickerProvider.create())

        // The factory is configured, then initialized, and only then asked for the front
        // controller, so the controller is built from the configured state.
        val logServiceProviderFactory = LogServiceProviderFactory()
        logServiceProviderFactory.configure(config)
        logServiceProviderFactory.initialize()
        val logFrontController = logServiceProviderFactory.createLogFrontController()
        val errorMapper = InternalErrorMapper()
        val brickConsumer = CrashlyticsLogCatReporter(errorMapper)
        val strategyObserver = BrickStrategyObserver(brickConsumer)
        val executor = Executors.newSingleThreadScheduledExecutor()
        // The queue proxy is configured with its executor, observer, dispatcher and error handler
        // before it is registered as a consumer below, so it is never enabled in an unconfigured
        // state.
        QueueLogServiceProviderProxy.configure(executor = executor,
                strategyObserver = strategyObserver,
                dispatcher = ForwardingLogDispatcher(),
                errorHandler = QueueErrorHandler())
        logFrontController.withConsumer(QueueLogServiceProviderProxy).setEnabled(true)

        // A null base skips locale handling entirely, and super then receives null.
        val configuredBase: Context? = if (base != null) {
            val buildInfo = BuildInfo()
            val appPreferences = AppPreferences(base)
            // The store is resolved first because the locale choice depends on it as well as on
            // the device configuration and saved preferences.
            val store = LocaleManager.resolveStore(base.resources.configuration, appPreferences, buildInfo)
            val locale = LocaleManager.resolveLocale(store, base.resources.configuration, appPreferences)
            // onCreate reads this value back to push the language into the injected LocaleManager,
            // which does not exist yet at this point.
            MainActivity.preferredLocale = locale
            val configuration = base.resources.configuration
            // On O and newer the first entry of the locale list is the active one, while older
            // versions only expose the deprecated single locale field.
            val currentLocale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                configuration.locales[0]
            } else {
                @Suppress("DEPRECATION")
                configuration.locale
            }
            // The JVM default is set even when the context is reused, so formatting that relies on
            // Locale.getDefault() follows the resolved locale.
            Locale.setDefault(locale)
            // A new configuration context is created only on a mismatch. For example, a device on
            // en_US with a resolved de_DE gets a wrapped context, while a match keeps base as it
            // is.
            if (currentLocale != locale) {
                base.createConfigurationContext(ConfigurationFactory.createConfiguration(locale))
            } else {
                base
            }
        } else {
            null
        }

        super.attachBaseContext(configuredBase ?: base)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only the orientation from the new configuration is forwarded, and other configuration
        // changes are passed to super alone.
        orientationChangesListener.onOrientationChanged(newConfig.orientation)
    }

    @Inject
    internal lateinit var localeManager: LocaleManager
    @Inject
    internal lateinit var startupPerformanceManagerDecorator: StartupTimingDecorator

    @Inject
    lateinit var performanceManager: PerformanceManager

    @Inject
    internal lateinit var startupSchedulerThread: Scheduler

    @Inject
    internal lateinit var privacySafeInfoProducer: PrivacySafeMarker

    @Inject
    internal lateinit var orientationChangesListener: OrientationTracker

    @Inject
    internal lateinit var loggerFacade: PrivacySafeInfoHandler

    /**
     * Each entry is added as an observer of the process lifecycle in onCreate, so every
     * StartupModule must be a lifecycle observer.
     */
    @Inject
    internal lateinit var applicationWorkers: @JvmSuppressWildcards Set<StartupModule>

    @Inject
    internal lateinit var activityWorkers: @JvmSuppressWildcards Set<ActivityLifecycleListener>

    @Inject
    internal lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    @Inject
    internal lateinit var debugPreferencesStore: DebugPreferences

    @Inject
    internal lateinit var environment: Environment

    @Inject
    internal lateinit var appStartupTimer: AppStartupTimer

    @Inject
    internal lateinit var dispatchingViewInjector: DispatchingAndroidInjector<View>

    @Inject
    internal lateinit var preloadWorker: PreloadWorker

    @Inject
    internal lateinit var workerScheduler: WorkerScheduler

    @Inject
    internal lateinit var exceptionInfuserFacade: ErrorInfuserFacade

    override fun getViewInjector(): AndroidInjector<View>? {
        return dispatchingViewInjector
    }

    @Inject
    internal lateinit var frescoMemoryTrimmableRegistry: TrimmableRegistry

    /**
     * This is captured when the instance is constructed, which is before attachBaseContext, so the
     * creation duration below also covers logging and locale setup.
     */
    private val applicationStartTimeMillis = System.currentTimeMillis()

    private var refWatcher: RefWatcher? = null

    override fun onCreate() {
        // Uptime is used here rather than wall-clock time because it is compared with the process
        // start uptime at the end of onCreate.
        val applicationEntryTick = SystemClock.uptimeMillis()
        super.onCreate()
        // Code without an injected context (asset readers, locale helpers) reads the application
        // from here.
        AppContext.application = this
        // The application itself is passed as the last argument so that bindings can reach it.
        val component = ApplicationComponent(
                ComponentPalette(),
                AddToCartPlaceholder(),
                FeedbackModule(),
                NetworkModule(),
                RepositoryModule(),
                ServicesModule(),
                PreferencesModule(),
                DataModule(),
                this
        )

        // Every @Inject field becomes readable only after this call, and any earlier access throws
        // UninitializedPropertyAccessException.
        component.inject(this)
        appComponent = component

        MainActivity.preferredLocale?.language?.let {
            // The isInitialized check skips setLanguage instead of throwing if injection did not
            // set the field.
            if (::localeManager.isInitialized) {
                localeManager.setLanguage(it)
            }
        }

        // This hands the error facade to the static mapper, which lives outside the injection
        // graph.
        NetworkErrorMapper.setExceptionInfuserFacade(exceptionInfuserFacade)

        // appComponent is typed as ViewInjectable, so it is cast back to ApplicationComponent to
        // obtain the bindings for the logger facade.
        appComponent?.let { loggerFacade.applyBindings((it as ApplicationComponent).bindings()) }
        LogFrameworkStarter.setEnabled(true)

        // The try expression yields null on success or the caught exception, so the block below
        // runs only when initialization failed.
        val firebaseApp = try {
            FirebaseApp.initializeApp(this)
            null
        } catch (ex: IllegalStateException) {
            ex
        } catch (ex: Exception) {
            ex
        }
        firebaseApp?.let { exception ->
            val errorSource = when (exception) {
                is IllegalStateException -> {
                    val hasFirebaseAppExistsError = try {
                        // For example, a packageName of com.example.app gives "FirebaseApp name
                        // com.example.app already exists!", and only an exact match counts as
                        // already initialized. A null message is compared as "", so it never
                        // matches.
                        val expectedExceptionMessage: String = INITIALIZATION_EXCEPTION_MESSAGE.format(packageName)
                        expectedExceptionMessage == (exception.message ?: "")
                    } catch (ifEx: IllegalFormatException) {
                        false
                    }
                    if (hasFirebaseAppExistsError) FirebaseErrorSource.AlreadyInitializedError else FirebaseErrorSource.GeneralInitializationError
                }
                else -> FirebaseErrorSource.GeneralInitializationError
            }
            // The failure is logged with its classified source, and startup continues either way.
            LogFrameworkStarter.logError(ContextualInfo(errorSource), TAG, INITIALIZATION_ERROR_MESSAGE, exception)
        }

        StateSaver.setEnabledForAllActivitiesAndSupportFragments(this, true)

        // The parent measurement wraps the whole loop, and each worker gets a renamed child that
        // times only its own observer registration.
        val applicationWorkerStartup = performanceManager.startMeasurement(STARTUP, PerformanceScreen.APP, "CoreApplication_initApplicationWorkers")

        applicationWorkerStartup.start()
        applicationWorkers.forEach { worker ->
            val workerMeasure = performanceManager.renameMeasurement(applicationWorkerStartup, worker.name).also { it.start() }
            ProcessLifecycleOwner.get().lifecycle.addObserver(worker)
            workerMeasure.stop()
        }
        applicationWorkerStartup.stop()

        // Activity-level setup runs on a separate plain thread, so onCreate does not wait for it.
        Thread(ActivityWorkersInitializer(this)).start()

        val preloadWorkStartup = performanceManager.startMeasurement(STARTUP, PerformanceScreen.APP, "MainApplication.initPreload")
        preloadWorkStartup.start()
        // Registration is timed on its own so that preload setup shows up as a separate startup
        // metric.
        ProcessLifecycleOwner.get().lifecycle.addObserver(preloadWorker)
        preloadWorkStartup.stop()

        DebugToolsInitializer.initialize(debugPreferencesStore, this)

        val currentTimeMillis = System.currentTimeMillis()
        // For example, if the instance was constructed at 1000 ms and this line runs at 1350 ms,
        // the value stored is 350 ms.
        var appCreationDurationMillis = currentTimeMillis - applicationStartTimeMillis
        appStartupTimer.appCreationDurationMillis = appCreationDurationMillis
        val timeAfterApplicationCreation = SystemClock.uptimeMillis()
        val refProcessStartTime = android.os.Process.getStartUptimeMillis()
        // The three uptime values are passed in order: process start, onCreate entry and the end
        // of creation. This lets the decorator split startup into the time before onCreate and the
        // time inside it.
        startupPerformanceManagerDecorator.setStartupTimestamps(refProcessStartTime, applicationEntryTick, timeAfterApplicationCreation)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // The registry is read before the Fresco check, so this callback requires injection to
        // have completed.
        val trimmableRegistry = frescoMemoryTrimmableRegistry
        // onTrimMemory can be called before Fresco is initialized
        if (Fresco.hasBeenInitialized()) {
            when (level) {
                // UI_HIDDEN is treated as the app going to the background.
                ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> {
                    trimmableRegistry.trim(MemoryTrimType.OnAppBackgrounded)
                    LogFrameworkStarter.logDebug("fresco", "OnAppBackgrounded - level = $level")
                }
                // These background-list levels map to the OnSystemLowMemoryWhileAppInForeground
                // trim type.
                ComponentCallbacks2.TRIM_MEMORY_BACKGROUND,
                ComponentCallbacks2.TRIM_MEMORY_MODERATE,
                ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> {
                    trimmableRegistry.trim(MemoryTrimType.OnSystemLowMemoryWhileAppInForeground)
                    LogFrameworkStarter.logDebug("fresco", "OnSystemLowMemoryWhileAppInForeground - level = $level")
                }
                // Running levels also clear the image pipeline's memory caches, so they release
                // the most memory of any branch.
                ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE,
                ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW,
                ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> {
                    trimmableRegistry.trim(MemoryTrimType.OnCloseToDalvikHeapLimit)
                    Fresco.getImagePipeline().clearMemoryCaches()
                    LogFrameworkStarter.logDebug("fresco", "OnCloseToDalvikHeapLimit - level = $level")
                }
                else -> LogFrameworkStarter.logDebug("fresco", "default - level = $level")
            }
        }
    }

    /**
     * WorkManager starts on demand the first time the app schedules work (the Scribe watchdog, push
     * notifications), creating its workers through the worker scheduler.
     */
    override fun getWorkManagerConfiguration() = androidx.work.Configuration.Builder().setWorkerFactory(workerScheduler).build()

    companion object {

        private const val TAG = "MainApplication"

        private const val INITIALIZATION_ERROR_MESSAGE = "Caught when initializing the app with Firebase."

        private const val INITIALIZATION_EXCEPTION_MESSAGE = "FirebaseApp name %s already exists!"

        // The setter is private, so only onCreate assigns this. It stays null until onCreate runs.
        var appComponent: ViewInjectable? = null
            private set
    }
}
