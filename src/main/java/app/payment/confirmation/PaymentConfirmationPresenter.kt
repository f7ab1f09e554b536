/*
 * Drives the payment confirmation screen by turning the PaymentSessionView model's status stream
 * into routing, tracking and a one-shot result event. attachView stores the view and router,
 * observes model states on the view's Fragment lifecycle and gives the model that Fragment.
 * detachView clears both references and dismisses the model, and destroy resets it.
 * handlePaymentEvent routes each status: redirect authentication opens a web page through the
 * router, and 3DS goes back to the model. Any other status is posted to confirmationEvent before
 * leaving the screen. Redirect results and cancellations come back through onConfirmationResult
 * and onCancel.
 */
package app.payment.confirmation

import android.content.Intent
import androidx.fragment.app.Fragment
import app.featuretoggles.FeatureTogglesHelper
import app.livedata.SingleLiveEvent
import app.mvp.ScribePageViewPresenter
import app.payment.CommonStrings
import app.payment.mappers.PaymentSessionConfirmer
import app.payment.mappers.PaymentSessionStatus
import app.payment.mappers.PaymentSessionView
import app.payments.redirect.AuthResult
import app.tracking2.ScribeDependencies
import io.reactivex.Scheduler

class PaymentConfirmationPresenter constructor(
    networkThread: Scheduler,
    mainThread: Scheduler,
    featureToggleHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies,
    private val tracker: PaymentConfirmationTracker,
    private val paymentConfirmationModel: PaymentSessionView
) : ScribePageViewPresenter(
    networkThread,
    mainThread,
    featureToggleHelper,
    scribeEventHelper
), PaymentConfirmationView {

    private var view: PaymentConfirmationContract? = null
    private var router: PaymentConfirmationRouter? = null

    override fun attachView(
        view: PaymentConfirmationContract,
        router: PaymentConfirmationRouter
    ) {
        this.view = view
        this.router = router

        // The casts require every attached view to be a Fragment, or a ClassCastException is
        // thrown, and observing on it ties delivery to that Fragment's lifecycle.
        paymentConfirmationModel.states.observe(view as Fragment, ::handlePaymentEvent)
        paymentConfirmationModel.showFragment { view as Fragment }
    }

    override fun onConfirmationResult(authResult: AuthResult) {
        when (authResult) {
            is AuthResult.Redirect -> {
                // The redirect's returned params are wrapped as a RedirectResult authentication
                // input and handed to the model through showError.
                paymentConfirmationModel.showError(
                    PaymentSessionConfirmer.Input.AuthenticationResult.RedirectResult(
                        params = authResult.params
                    )
                )
            }
            is AuthResult.Cancelled -> router?.goBack()
        }
    }

    override fun detachView() {
        this.view = null
        this.router = null
        paymentConfirmationModel.dismiss()
    }

    override val confirmationEvent: SingleLiveEvent<PaymentSessionStatus> = SingleLiveEvent()

    override fun destroy() {
        paymentConfirmationModel.reset()
        super.destroy()
    }

    override fun onCancel() {
        // Cancelling reports to the model with a null authentication input.
        paymentConfirmationModel.showError(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        paymentConfirmationModel.onActivityResult(requestCode, data)
    }

    internal fun handlePaymentEvent(event: PaymentSessionStatus?) {
        when (event) {
            // A null status is ignored, so no tracking, posting or navigation happens.
            null -> Unit
            is PaymentSessionStatus.AuthenticationRequired.Redirect -> {
                router?.showAfterpayWebsite(CommonStrings.payments_afterpay_website_title, event)
            }
            is PaymentSessionStatus.AuthenticationRequired.ThreeDS -> {
                paymentConfirmationModel.showThreeDs(threeDs = event)
            }
            else -> {
                // Only Idle counts as the agree click; every other remaining status is still
                // posted and closes the screen.
                if(event is PaymentSessionStatus.Idle) {
                    tracker.trackAgreeClick()
                }
                confirmationEvent.postValue(event)
                router?.goBack()
            }
        }
    }
}
