package com.eldaza.logger

import app.anr.AnrReporter
import app.anr.AnrWatchdog
import app.logger.Logger
import app.startup.StartupModule
import app.startup.StartupPhase
import io.reactivex.rxkotlin.addTo
import l2.b.e0.e.a.g
import l2.b.u

/**
 * Application worker for ANR detection.
 */
class AnrDetectionApplicationWorker(
    private val anrTracker: AnrReporter,
    private val subscribeOn: u
) : StartupModule {

    override val startupLevel: StartupPhase = StartupPhase.APP_SERVICES
    private val compositeDisposable = l2.b.c0.a_2()
    override val name = TAG

    override fun initialize() = Unit

    override fun stop() {
        compositeDisposable.d()
    }

    override fun start() {
        // Every ANR the watchdog detects is passed straight to anrTracker.
        val anrDetector = AnrWatchdog(
            onAnrDetected = {
                anrTracker.reportANR(it)
            }
        )
        // The first callback throws because this work is expected to run for the app's lifetime.
        // Errors are only logged.
        g(anrDetector)
            .h(subscribeOn)
            .f({ throw IllegalStateException("Should never complete") }) { error ->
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
