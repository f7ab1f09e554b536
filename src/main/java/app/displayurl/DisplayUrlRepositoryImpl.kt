/*
 * Reports each payment-widget outcome to the server, then hands the original status back to the
 * interactor. logEvent derives a status string from the payload and flow name, sends it on the
 * network scheduler and receives the result on the main scheduler. Success and error both call
 * onWidgetAction, so navigation goes on even when logging fails. All subscriptions collect in one
 * CompositeDisposable, which dispose clears.
 */
package app.displayurl

import app.checkout.request.BaseCheckoutRequest
import app.di.ServiceLocator
import app.errors.network.NetworkErrorMapper
import app.cyletra.model.WidgetEventLogRequest
import app.cyletra.model.WidgetResponse
import app.cyletra.purchase.ResultStatus
import app.lists.rename.logWarning
import app.lists.rename.Logger
import app.network.NetworkConfig
import app.network.NetworkConfig2
import com.eldaza.cyletra.jsbridges.CyletraWidgetRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class DisplayUrlRepositoryImpl(
    requestsFactory: ServiceLocator,
    networkConfig: NetworkConfig2,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler
) : DisplayUrlRepository {

    private val requests: CyletraWidgetRequests = requestsFactory.getService(CyletraWidgetRequests::class.java)
    /**
     * clear() disposes the held subscriptions but leaves the container usable, so logEvent can
     * still add to it after dispose.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Built once at construction from the configured host and the log endpoint path.
     */
    private val secureUrl: String = WidgetLogUrlBuilder((networkConfig as NetworkConfig).host, CYLETRA_LOG_EVENT_END_POINT).url
    private var interactor: DisplayUrlInteractor? = null

    override fun logEvent(
        responsePayload: WidgetResponse?,
        flowName: String?,
        widgetAction: ResultStatus
    ) {
        val invalid = "invalid"
        // A null flow name becomes "invalid", which matches neither flow constant, so only the
        // event-type and activation rules can apply.
        val url = flowName ?: invalid
        // Client action reported to the server, derived from the widget event and the flow
        val eventStatus: String = if (responsePayload != null) {
            val eventStatus = responsePayload.eventType
            val data = responsePayload.eventData
            val verified = data?.isVerified
            val eventAction = data?.action

            // The first match wins, so failure and cancel event types outrank any action.
            when {
                eventStatus == EVENT_TYPE_FAILURE -> WIDGET_FAIL
                eventStatus == EVENT_TYPE_CANCEL -> WIDGET_CANCEL
                eventAction == ACTION_ACTIVATION -> NEED_ACTIVATION
                // The double negation is true only when the action and the flow are both apply,
                // which gives VERIFIED.
                !(eventAction != ACTION_FLOW_APPLY || url != ACTION_FLOW_APPLY) -> VERIFIED
                // Purchase action in a purchase flow: verified null means an existing customer,
                // true means verified, and false falls through to VALIDATION_FAIL.
                eventAction == ACTION_FLOW_PURCHASE && url == ACTION_FLOW_PURCHASE && verified == null -> EXIST_CUSTOMER
                eventAction == ACTION_FLOW_PURCHASE && url == ACTION_FLOW_PURCHASE && verified == true -> VERIFIED
                eventAction == ACTION_FLOW_PURCHASE && url == ACTION_FLOW_APPLY -> EXIST_CUSTOMER
                else -> VALIDATION_FAIL
            }
        } else {
            // A missing payload is reported as a validation failure.
            VALIDATION_FAIL
        }

        requests.logWidgetEvent(
                secureUrl,
                WidgetEventLogRequest(
                    url,
                    eventStatus,
                    responsePayload
                )
            ).subscribeOn(networkThread).observeOn(mainThread).subscribe({
                // interactor stays null until bindView runs, and the safe call then skips
                // navigation.
                interactor?.onWidgetAction(widgetAction)
            }, {
                val error = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "Error logging cyletra widget event", it)
                Logger.warning(TAG, "Error logging cyletra widget event", error)
                // The error is logged, then the same navigation runs as on success.
                interactor?.onWidgetAction(widgetAction)
            })
            .addTo(compositeDisposable)
    }

    override fun dispose() {
        compositeDisposable.clear()
    }

    override fun bindView(interactor: DisplayUrlInteractor) {
        this.interactor = interactor
    }

    private companion object {
        const val TAG = "DisplayUrlRepository"
        const val PACKAGE_NAME = "com.eldaza.eldaza.displayurl"
        const val CYLETRA_LOG_EVENT_END_POINT = "/v/cyletra/log_widget_event_response"
        const val INVALID = "invalid"
        const val VALIDATION_FAIL = "VALIDATION_FAIL"
        const val WIDGET_CANCEL = "WIDGET_CANCEL"
        const val WIDGET_FAIL = "WIDGET_FAIL"
        const val VERIFIED = "VERIFIED"
        const val EXIST_CUSTOMER = "EXIST_CUSTOMER"
        const val NEED_ACTIVATION = "NEED_ACTIVATION"
        const val EVENT_TYPE_FAILURE = "flx-failure"
        const val EVENT_TYPE_CANCEL = "flx-cancel"
        const val ACTION_FLOW_PURCHASE = "purchase"
        const val ACTION_FLOW_APPLY = "apply"
        const val ACTION_ACTIVATION = "activation"
    }

    class WidgetLogUrlBuilder(baseUrl: String, path: String) : BaseCheckoutRequest(
        baseUrl,
        path
    )
}
