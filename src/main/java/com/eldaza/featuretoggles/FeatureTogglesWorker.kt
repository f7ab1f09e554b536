/*
 * Starts loading every feature toggle value when startup calls start. The loaded values are not
 * used here, and a load failure is only logged as a warning, so it never stops startup.
 */
package com.eldaza.featuretoggles

import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.Logger
import app.startup.StartupModule
import app.startup.StartupPhase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * This worker preemptively loads the FeatureToggles when the app starts up.
 * Errors while loading are only logged.
 */
internal class FeatureTogglesWorker(private val featureTogglesHelper: FeatureTogglesHelper) : StartupModule {

    /**
     * The same tag names this module and marks its log lines.
     */
    override val name: String = TAG
    val startupLevel: StartupPhase = StartupPhase.FEATURE_TOGGLES

    override fun initialize() {}

    override fun start() {
        // Subscribing is what triggers the load, and the success handler is empty.
        featureTogglesHelper.getAllToggleValues()
                .subscribe({}, { throwable -> Logger.warning(TAG, "Error loading toggles", throwable) })
                .addTo(CompositeDisposable())
    }

    override fun stop() {}

    companion object {
        private const val TAG: String = "FeatureTogglesWorker"
    }
}
