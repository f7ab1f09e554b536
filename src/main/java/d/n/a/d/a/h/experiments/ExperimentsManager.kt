/*
 * Holds experiment handlers and routes each dispatched experiment to every handler that claims it.
 */
package d.n.a.d.a.h.experiments

import com.payments.mobile.createEvent
import app.core.logError
import com.payments.mobile.logEvent
import sdk.component.SdkComponent
import d.n.a.d.a.h.experiments.handlers.ExperimentHandler
import app.util.WeakRefDelegate

/**
 * Responsible for handling of various experiments.
 *
 * @property handlers the list of handlers for the experiments
 * @property experiments the list of experiments
 */
class ExperimentsManager(parentComponent: SdkComponent?): SdkComponent {
    override var parentComponent: SdkComponent? by WeakRefDelegate(parentComponent)

    var handlers: ArrayList<ExperimentHandler>? = null

    var experiments: ArrayList<Experiment>? = null

    /**
     * Handlers run in list order and a null list does nothing. A throw from any handler stops the
     * remaining ones and is logged and reported as a failedToHandleExperiment event.
     */
    fun dispatchExperiment(experiment: Experiment) {
        try {
            handlers?.forEach {
                if (it.appliesTo(experiment)) {
                    it.applyExperiment(experiment)
                }
            }
        } catch(e: Throwable) {
            val error = "Failed to handle \"$experiment\" experiment, exception: ${e.message}"
            logError(this, error)
            logEvent(this, createEvent(this, "failedToHandleExperiment", error))
        }
    }
}
