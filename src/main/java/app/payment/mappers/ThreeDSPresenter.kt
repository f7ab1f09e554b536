/*
 * Drives the confirmation of one payment session and any extra authentication it needs, publishing
 * each outcome as a PaymentSessionStatus on a SingleLiveEvent. showError sends a confirm request
 * on the network scheduler and maps the reply on the main scheduler, and a PendingThreeDS reply
 * becomes a ThreeDS status, the type showThreeDs takes. showThreeDs needs a fragment provider
 * stored earlier by showFragment. It runs the 3DS handler, then confirms again with the 3DS
 * result. Every subscription goes into one CompositeDisposable that reset clears.
 */
package app.payment.mappers

import android.content.Intent
import androidx.fragment.app.Fragment
import app.livedata.SingleLiveEvent
import app.payment.mappers.PaymentSessionConfirmer.ConfirmResult
import app.payment.savedcard.setup.ActivityResultHandler
import app.payment.savedcard.setup.SetupIntentCredentials
import app.payment.savedcard.setup.ThreeDSResultHandlerFactory
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

internal class ThreeDSPresenter(
    private val paymentSessionId: String,
    private val confirmPaymentSession: PaymentSessionConfirmer,
    private val createConfirmThreeDSSetupIntent: ThreeDSResultHandlerFactory,
    private val mainThread: Scheduler,
    private val networkThread: Scheduler
) : PaymentSessionView {

    private var paymentConfirmationEvent = SingleLiveEvent<PaymentSessionStatus>()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Activity results are routed here while a 3DS flow is running.
     */
    private var confirmThreeDSSetupIntent: ActivityResultHandler? = null
    private var fragmentProviderOption: (() -> Fragment)? = null

    /**
     * The Finished fallback also fires if the handler's own call yields null, because the elvis
     * applies to the whole safe-call expression.
     */
    override fun onActivityResult(requestCode: Int, data: Intent?) {
        // Without a pending 3DS handler there is nothing left to wait for
        confirmThreeDSSetupIntent?.handleActivityResult(requestCode, data)
            ?: paymentConfirmationEvent.postValue(PaymentSessionStatus.Finished)
    }

    override val states: SingleLiveEvent<PaymentSessionStatus>
        get() = paymentConfirmationEvent

    override fun reset() {
        // clear disposes pending confirm and 3DS subscriptions but, unlike dispose, leaves the
        // container usable for later calls.
        compositeDisposable.clear()
    }

    override fun showFragment(fragmentProvider: () -> Fragment) {
        // showThreeDs reads this provider, and without a prior call it posts an Error with no
        // cause.
        fragmentProviderOption = fragmentProvider
    }

    override fun dismiss() {
        // After this, showThreeDs posts Error until showFragment is called again.
        fragmentProviderOption = null
    }

    override fun showError(authenticationResult: PaymentSessionConfirmer.Input.AuthenticationResult?) {
        // Any non-null result counts as a follow-up confirm, including the ThreeDSResult sent from
        // showThreeDs, and mapState uses this to avoid issuing a second redirect.
        val isRedirectResult = authenticationResult != null
        val confirmInput = PaymentSessionConfirmer.Input(paymentSessionId, authenticationResult)
        // The subscription joins the shared container so that reset can cancel an in-flight
        // confirm.
        confirmPaymentSession.confirm(confirmInput)
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe(
                { result ->
                    paymentConfirmationEvent.postValue(
                        mapState(isRedirectResult, result)
                    )
                },
                {
                    paymentConfirmationEvent.postValue(PaymentSessionStatus.Error(it))
                }
            )
            .addTo(compositeDisposable)
    }

    private fun mapState(
        isRedirectResult: Boolean,
        confirmResult: ConfirmResult
    ): PaymentSessionStatus {
        // For example, a first confirm with a null authentication result that returns
        // PendingRedirect yields a Redirect status, while the same reply to a confirm that carries
        // an authentication result yields Finished. Failed maps to an Error with no throwable,
        // unlike the Rx error callbacks, which pass the exception.
        return when (confirmResult) {
            is ConfirmResult.Completed -> PaymentSessionStatus.Idle
            is ConfirmResult.Failed -> PaymentSessionStatus.Error()
            is PendingRedirect -> if (isRedirectResult) {
                PaymentSessionStatus.Finished
            } else {
                PaymentSessionStatus.AuthenticationRequired.Redirect(
                    paymentSessionId = confirmResult.paymentSessionId,
                    url = confirmResult.url,
                    returnUrl = confirmResult.returnUrl,
                    parameterKeys = confirmResult.parameterKeys
                )
            }
            is PendingThreeDS -> PaymentSessionStatus.AuthenticationRequired.ThreeDS(
                setupIntentId = confirmResult.setupIntentId,
                provider = confirmResult.provider,
                secret = confirmResult.secret,
                stripeApiKey = confirmResult.stripeApiKey
            )
            is ConfirmResult.Unknown -> PaymentSessionStatus.Finished
        }
    }

    override fun showThreeDs(pendingThreeDSResult: PaymentSessionStatus.AuthenticationRequired.ThreeDS) {
        // The stored provider is invoked once per call to supply the fragment the handler's flow
        // runs in.
        fragmentProviderOption?.let { fragmentProvider ->
            val threeDSResultHandler = createConfirmThreeDSSetupIntent.createThreeDSResultHandler(
                credentials = SetupIntentCredentials(pendingThreeDSResult.stripeApiKey, pendingThreeDSResult.secret)
            )
            // The handler is stored before the flow is awaited, so onActivityResult forwards
            // results to it instead of posting Finished.
            confirmThreeDSSetupIntent = threeDSResultHandler
            threeDSResultHandler.awaitResultThenConfirm(fragmentProvider())
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe(
                    {
                        // On success, a second confirm is sent with the setup intent id and
                        // provider, so its reply is mapped with isRedirectResult set to true.
                        showError(
                            PaymentSessionConfirmer.Input.AuthenticationResult.ThreeDSResult(pendingThreeDSResult.setupIntentId, pendingThreeDSResult.provider)
                        )
                    },
                    {
                        paymentConfirmationEvent.postValue(PaymentSessionStatus.Error(it))
                    }
                )
                .addTo(compositeDisposable)
        } ?: run {
            // No fragment host to run the 3DS flow in
            paymentConfirmationEvent.postValue(PaymentSessionStatus.Error())
        }
    }
}
