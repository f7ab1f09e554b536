/*
 * Maps the new-internal-browser experiment's variate onto the enabled flag of the internal-browser
 * feature.
 */
package d.n.a.d.a.h.experiments.handlers

import sdk.component.SdkComponent
import d.n.a.d.a.h.experiments.Experiment
import app.util.WeakRefDelegate

internal class InternalBrowserExperimentHandler(parentComponent: SdkComponent?) : ExperimentHandler {

    companion object {
        /**
         * Only these two variates are accepted; others and null are rejected by appliesTo.
         */
        private val enabledValues = listOf("new-internal-browser-enable", "control")
    }

    override var parentComponent: SdkComponent? by WeakRefDelegate(parentComponent)

    override fun appliesTo(experiment: Experiment): Boolean =
        if (experiment.reference == "in-app-sdk-new-internal-browser") {
            enabledValues.contains(experiment.variate)
        } else {
            false
        }

    override fun applyExperiment(experiment: Experiment) {
        // Rechecks the reference, so a direct call with another experiment changes nothing even if
        // appliesTo was skipped.
        if (experiment.reference == "in-app-sdk-new-internal-browser") {
            // new-internal-browser-enable sets enabled to true and control sets it to false, each
            // written back with updateFeature; a missing feature or any other variate leaves
            // everything untouched.
            when (experiment.variate) {
                "new-internal-browser-enable" -> {
                    apiFeaturesManager
                        ?.findFeature("internal-browser", 2)
                        ?.apply {
                            enabled = true
                            apiFeaturesManager?.updateFeature(this)
                        }
                }
                "control" -> {
                    apiFeaturesManager
                        ?.findFeature("internal-browser", 2)
                        ?.apply {
                            enabled = false
                            apiFeaturesManager?.updateFeature(this)
                        }
                }
            }
        }
    }
}
