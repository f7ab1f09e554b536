/*
 * Maps the card-scanning experiment's variate onto the enabled flag of the card-scanning feature.
 */
package d.n.a.d.a.h.experiments.handlers

import sdk.component.SdkComponent
import d.n.a.d.a.h.experiments.Experiment
import app.util.WeakRefDelegate

internal class CardScanningExperimentHandler(parentComponent: SdkComponent?) : ExperimentHandler {
    companion object {
        /**
         * Variates this handler accepts; any other variate, or null, makes appliesTo return false.
         */
        private val enabledValues = listOf("card-scanning-enable", "control")
    }

    override var parentComponent: SdkComponent? by WeakRefDelegate(parentComponent)

    override fun appliesTo(experiment: Experiment): Boolean {
        return if (experiment.reference != "in-app-sdk-card-scanning") {
            false
        } else {
            enabledValues.contains(experiment.variate)
        }
    }

    /**
     * Does not recheck the reference, so it relies on appliesTo being checked first, as
     * dispatchExperiment does. The enable variate turns the feature on and control turns it off;
     * if findFeature returns null, nothing is updated.
     */
    override fun applyExperiment(experiment: Experiment) {
        when (experiment.variate) {
            "card-scanning-enable" -> {
                apiFeaturesManager
                    ?.findFeature("card-scanning", 1)
                    ?.apply {
                        enabled = true
                        apiFeaturesManager?.updateFeature(this)
                    }
            }
            "control" -> {
                apiFeaturesManager
                    ?.findFeature("card-scanning", 1)
                    ?.apply {
                        enabled = false
                        apiFeaturesManager?.updateFeature(this)
                    }
            }
        }
    }
}
