package app.login.sms

import app.auth.CustomerInteractor
import app.auth.DeepLinkCallback
import app.auth.model.Customer
import app.login.password.PasswordFlowType
import app.login.sms.LandingSmsConstants.Companion.SMS_CODE_SENT_ON_LANDING
import app.auth.smsverify.model.SmsVerifyDataModel
import app.tracking.TransactionToken

/**
 * Interactor for maintaining SmsVerify state and emitting data models for presenters.
 *
 */
class SmsVerifyInteractorImpl(private val customerInteractor: CustomerInteractor,
                              private val trackingInfo: TransactionToken,
                              private val dataModel: SmsVerifyDataModel,
                              private val tracker: SmsVerifyTracking) : SmsVerifyInteractor {

    /**
     * Callbacks use this directly, so setPresenter must be called before any request answers; an
     * earlier answer throws.
     */
    private lateinit var presenter: SmsLandingView
    /**
     * Nullable: navigation calls do nothing until setRouter has run.
     */
    private var router: SmsNavigator? = null

    /**
     * A code is sent as soon as this is built: forgot-password flows use linkAccount with email
     * and last four digits, other flows use changePassword with the full number.
     */
    init {
        if (dataModel.flowType == PasswordFlowType.FORGOT_PASSWORD) {
            sendLandingCode(SMS_CODE_SENT_ON_LANDING)
        } else {
            customerInteractor.changePassword(dataModel.fullPhoneNumber, TrackingAuthListener("SMS_CODE_SENT_ON_LANDING"))
        }
    }

    override fun setPresenter(presenter: SmsLandingView) {
        this.presenter = presenter
    }

    override fun sendLandingCode(smsCodeSuccessTrackingKey: String) {
        customerInteractor.linkAccount(dataModel.email, dataModel.lastFourDigits, object : DeepLinkCallback {

            override fun onError(code: Int?, message: String?) {
                tracker.trackSendFailure()
                presenter.showError(message)
            }

            override fun onRecognized(clickContext: String?) {
                tracker.trackSendSuccess(smsCodeSuccessTrackingKey)
            }
        })
    }

    override fun navigateNext() {
        router?.navigateToVerification(dataModel)
    }

    override fun setRouter(router: SmsNavigator) {
        this.router = router
    }

    /** The screen is gone: later answers navigate nowhere, as before setRouter. */
    override fun onViewDestroyed() {
        router = null
    }

    override fun submitCode() {
        val email = dataModel.email
        val code = dataModel.fullCode
        val transactionId = trackingInfo.transactionId
        customerInteractor.registerAccount(email, code, transactionId, object : CustomerInteractor.CustomerListener {
            // Only 401 and 404 get their own tracking; other codes are just shown.
            override fun onError(message: String?, code: Int) {
                // Loading stops on both outcomes, so the button spinner never stays on.
                presenter.stopPrimaryLoadingAnimation()
                presenter.showError(message)
                when (code) {
                    401 -> tracker.trackUnauthorized()
                    404 -> tracker.trackNotFound()
                }
            }

            override fun onCustomerLoaded(customer: Customer) {
                presenter.stopPrimaryLoadingAnimation()
                router?.navigateToSuccess()
            }

            override fun onEmailSent(email: String, emailType: String) {}
        })
    }

    override fun skip() {
        customerInteractor.smsSkipConfirmation()
        router?.navigateToHome()
    }

    /**
     * Resends always go through changePassword with the full number, even in forgot-password
     * flows.
     */
    override fun resendCode(smsCodeSuccessTrackingKey: String) {
        customerInteractor.changePassword(dataModel.fullPhoneNumber, TrackingAuthListener(smsCodeSuccessTrackingKey))
    }

    override fun updatePhone() {
        // The full code is sent through resendCode; loading stops either way and success reports
        // the update to the router.
        customerInteractor.resendCode(dataModel.fullCode, object : DeepLinkCallback {
            override fun onError(code: Int?, message: String?) {
                presenter.stopPrimaryLoadingAnimation()
                presenter.showError(message)
            }

            override fun onRecognized(clickContext: String?) {
                presenter.stopPrimaryLoadingAnimation()
                router?.onPhoneUpdated()
            }
        })
    }

    override fun onCancel() {
        presenter.onCancelled()
    }

    /**
     * Shared callback for code sends: failures are tracked and shown, and successes are tracked
     * under the given key.
     */
    private inner class TrackingAuthListener(private val trackingKey: String) : DeepLinkCallback {

        override fun onError(code: Int?, message: String?) {
            tracker.trackSendFailure()
            presenter.showError(message)
        }

        override fun onRecognized(clickContext: String?) {
            tracker.trackSendSuccess(trackingKey)
        }
    }
}
