/*
 * Startup module that runs an ANR watchdog on the given scheduler and reports each detected ANR
 * through the injected reporter. start builds the watchdog, runs it as a Completable and keeps the
 * subscription so that stop can dispose it. The watchdog is expected to run without end, so a
 * normal completion throws, while errors are logged at verbose level.
 */
package com.eldaza.logger

import app.anr.AnrReporter
import app.anr.AnrWatchdog
import app.core.logging.verbose
import app.startup.StartupModule
import app.startup.StartupPhase
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.completable.CompletableFromRunnable
import io.reactivex.rxkotlin.addTo
import logging.frontend.LogFrameworkStarter as Logger

/**
 * Application worker for ANR detection.
 */
internal class AnrDetectionApplicationWorker(
    private val anrTracker: AnrReporter,
    private val subscribeOn: Scheduler
) : StartupModule {

    private val startupLevel: StartupPhase = StartupPhase.APP_SERVICES
    private val compositeDisposable = CompositeDisposable()
    override val name = TAG

    override fun initialize() = Unit

    override fun stop() {
        // Disposing the subscription stops the watchdog run that start began; start can subscribe
        // again afterwards.
        compositeDisposable.clear()
    }

    override fun start() {
        // The callback only forwards to reportAnr; the watchdog decides when an ANR has occurred.
        val anrDetector = AnrWatchdog(
            onAnrDetected = {
                anrTracker.reportAnr()
            }
        )
        CompletableFromRunnable(anrDetector)
            .subscribeOn(subscribeOn)
            .subscribe({ throw IllegalStateException("Should never complete") }) { error ->
                logInitializationError(error)
            }
            .addTo(compositeDisposable)
    }

    companion object {
        private const val TAG: String = "AnrDetectionApplicationWorker"

        fun logInitializationError(error: Throwable) {
            Logger.verbose(TAG, "Error initializing ANR detector: $error")
        }
    }
}
