package app.core.base.services

import app.core.base.tracking.timing.AppStartupTimer
import app.fresco.monitor.TrimmableRegistry
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton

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
}
