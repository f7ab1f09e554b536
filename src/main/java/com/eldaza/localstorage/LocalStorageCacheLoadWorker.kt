/*
 * Startup module that runs the preference loader once on the given scheduler, so the
 * shared-preference cache fills away from the calling thread. start wraps the loader in a
 * Completable, subscribes to it and keeps the subscription in a composite disposable. stop clears
 * that container, which disposes any load still pending. Errors are only logged at verbose level.
 */
package com.eldaza.localstorage

import app.common.noop.FactoryModule as PreferenceLoader
import app.startup.StartupModule
import app.startup.StartupPhase
import io.reactivex.rxkotlin.addTo
import java.util.Objects
import io.reactivex.internal.operators.completable.CompletableFromRunnable
import logging.frontend.LogFrameworkStarter as Logger
import io.reactivex.Scheduler

/**
 * Async worker to pre-load the Shared Prefs cache on the [subscribeOn] scheduler.
 */
class LocalStorageCacheLoadWorker(
    private val sharedPrefsAsyncCacheLoader: PreferenceLoader,
    private val subscribeOn: Scheduler
) : StartupModule {

    private val compositeDisposable = io.reactivex.disposables.CompositeDisposable()
    val startupLevel = StartupPhase.CORE_PRESERVICES
    override val name = TAG

    override fun initialize() = Unit

    override fun stop() {
        // clear disposes the current subscriptions but keeps the container usable, so start can
        // run again after stop.
        compositeDisposable.clear()
    }

    override fun start() {
        // If the loader is null, this throws a NullPointerException with this message before any
        // work is scheduled.
        Objects.requireNonNull(sharedPrefsAsyncCacheLoader, "run is null")
        CompletableFromRunnable(sharedPrefsAsyncCacheLoader)
            .subscribeOn(subscribeOn)
            .subscribe({ }, { logInitializationError(it) })
            .addTo(compositeDisposable)
    }

    companion object {
        private const val TAG: String = "LocalStorageCacheLoadWorker"

        fun logInitializationError(error: Throwable) {
            Logger.verbose(TAG, "Error initializing: $error", null, null)
        }
    }
}
