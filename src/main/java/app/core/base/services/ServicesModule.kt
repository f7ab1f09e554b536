package app.core.base.services

import app.core.base.tracking.timing.AppStartupTimer
import app.fresco.monitor.TrimmableRegistry
import app.perf.metric.PerformanceManager
import app.perf.metric.ScreenTimerTracker
import app.perf.startup.StartupTimingDecorator
import d.a.u5.metrics.DefaultMetricsTracker
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton
import logging.frontend.LogFrameworkStarter

/**
 * Process-wide services that the application sets up at startup.
 */
@Module
class ServicesModule {

    /**
     * Startup work runs on RxJava's I/O pool, off the main thread.
     */
    @Provides
    @Singleton
    fun provideStartupScheduler(): Scheduler = Schedulers.io()

    /**
     * One registry for the process: the application trims it on memory pressure, so Fresco must
     * register its caches with this same instance.
     */
    @Provides
    @Singleton
    fun provideTrimmableRegistry(): TrimmableRegistry = TrimmableRegistry()

    @Provides
    @Singleton
    fun provideAppStartupTimer(): AppStartupTimer = AppStartupTimer()

    /**
     * One tracker for the process, so a measurement started on one screen can be finished or
     * renamed from another. Its metrics tracker logs state warnings through the app-level logger;
     * it has no metrics handler, so measurements keep their names and states but report nowhere.
     * The application component builds the app's own with app.di.providers.PerformanceManagerFactory,
     * which registers the Influx, Firebase, Datadog and Perfetto handlers.
     */
    @Provides
    @Singleton
    fun providePerformanceManager(): PerformanceManager =
        ScreenTimerTracker(DefaultMetricsTracker(LogFrameworkStarter))

    /**
     * The startup timestamps are set on it by the application and the main activity, so both
     * must see the same instance.
     */
    @Provides
    @Singleton
    fun provideStartupTimingDecorator(performanceManager: PerformanceManager): StartupTimingDecorator =
        StartupTimingDecorator(performanceManager)
}
