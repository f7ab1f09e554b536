package app.bridge.handlers

import app.bridge.payload.ExperimentPayload
import app.core.analytics.EventType
import app.core.createAnalyticsEvent
import app.core.logError
import app.core.sendAnalyticsEvent
import app.core.startAnalyticsEvent
import app.messaging.MessageHandler
import app.messaging.NativeMessageController
import d.n.a.d.a.h.experiments.Experiment
import app.util.WeakRefDelegate
import com.klarna.mobile.sdk.core.communication.WebViewMessage
import com.klarna.mobile.sdk.core.communication.h.a_2
import sdk.component.SdkComponent

/**
 * A [MessageHandler] that receives data from the web-view, and dispatches them to the corresponding [Experiment].
 */
internal class SetExperimentsDelegate(parentComponent: SdkComponent? = null) : MessageHandler, SdkComponent {

    override var parentComponent: SdkComponent? by WeakRefDelegate(parentComponent)

    /**
     * Overrides [MessageHandler.canHandle].
     * Returns true if the given [WebViewMessage] is of type "setExperiments".
     *
     * @param message The received [WebViewMessage]
     * @return true if the given [WebViewMessage] is of type "setExperiments"
     */
    override fun canHandle(message: WebViewMessage): Boolean {
        val action = message.action
        return action == "setExperiments"
    }

    /**
     * Overrides [MessageHandler.handle].
     * Receives data from the web-view, and dispatches them to the corresponding [Experiment].
     *
     * @param message The received [WebViewMessage]
     * @param nativeFunctionsController The [NativeMessageController] that delivered the message
     */
    override fun handle(
        message: WebViewMessage,
        nativeFunctionsController: NativeMessageController,
    ) {
        val action = message.action
        if (action != "setExperiments") {
            return
        }

        val experiments = a_2.a(message.params, this) ?: return
        if (experiments.isEmpty()) {
            return
        }

        experimentsManager?.let { experimentsManager ->
            try {
                // dispatch experiment
                experimentsManager.experiments?.let { availableExperiments ->
                    availableExperiments.indices.forEach { index ->
                        val experimentsToDispatch = ArrayList<Experiment>()
                        experiments.forEach { experiment ->
                            if (experiment.reference == availableExperiments[index].reference) {
                                experimentsToDispatch.add(experiment)
                            }
                        }

                        experimentsToDispatch.forEach {
                            availableExperiments[index] = it
                            experimentsManager.dispatchExperiment(it)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                val errorMessage = "Failed to set the experiments, exception: ${throwable.message}"
                experimentsManager.logError(errorMessage)
                experimentsManager.sendAnalyticsEvent(
                    experimentsManager.createAnalyticsEvent("failedToHandleExperiment", errorMessage),
                )
            }
        }

        experiments.forEach {
            val event = startAnalyticsEvent(EventType.SET_EXPERIMENT)
            event.addPayload(ExperimentPayload(it?.reference, it?.variate))
            sendAnalyticsEvent(event)
        }
    }
}
