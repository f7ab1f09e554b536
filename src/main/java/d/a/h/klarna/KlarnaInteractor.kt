/*
 * Drives a Klarna payment screen. It loads a client token and hands the result to the presenter to
 * set up the payment view. It then turns callbacks from that view into presenter updates, the
 * config's success callback and router closing. KlarnaPresenter registers itself in its init block
 * before it supplies the router, so setPresenter runs before any callback that uses the presenter.
 * Failures are reported as payment health events that carry the payment method id and the time
 * from the ElapsedTimer.
 */
package d.a.h.klarna

import com.google.gson.Gson
import com.eldaza.cart.klarna.KlarnaFragment
import app.payment.usecase.PayPalClientTokenUseCase
import app.payment.usecase.PaymentHealthFailureUseCase
import app.lists.rename.logError
import app.locale.ElapsedTimer
import logging.frontend.LogFrameworkStarter
import app.payment.onboarding.PaymentToken
import io.reactivex.disposables.CompositeDisposable

internal open class KlarnaInteractor(private val config: KlarnaFragment.Config,
                            private val onLoadUseCase: PayPalClientTokenUseCase,
                            private val reportPaymentHealthUseCase: PaymentHealthFailureUseCase,
                            private val stopWatch: ElapsedTimer) : KlarnaScreen {

    /**
     * Nullable so that callbacks arriving after onViewDestroyed skip closing instead of failing.
     */
    private var router: KlarnaCoordinator? = null
    /**
     * Set by setPresenter; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: KlarnaPaymentView2
    /**
     * Passed to both use cases and disposed in onViewDestroyed; a disposed CompositeDisposable
     * also disposes anything added to it later.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    // Serialized session data, only available when the config holds both session values
    private val sessionData: String? by lazy {
        // Evaluated once, on first read by getSessionToken or finalizeView, and the result, null
        // included, is kept.
        val details = config.address
        val value = config.emailAddress
        if (details != null && value != null) Gson().toJson(KlarnaAuthSessionInformation(details, value)) else null
    }

    override fun setPresenter(presenter: KlarnaPaymentView2) {
        this.presenter = presenter
    }

    override fun setRouter(router: KlarnaCoordinator?) {
        this.router = router
    }

    override fun hideLoadingSpinner() {
        // Starts the timer whose elapsed time reportPaymentHealth sends;
        // KlarnaPresenter.clearErrors calls this right after authorizing the view.
        stopWatch.startTimer()
    }

    override fun notifyReady() {
        presenter.onAuthorized()
    }

    override fun getSessionToken(): String? {
        return sessionData
    }

    /**
     * Passes itself as the KlarnaCallbacks that the new listener forwards to.
     */
    override fun getKlarnaView(): d.n.a.d.b.e.a_2 {
        return KlarnaViewListener(this)
    }

    /**
     * Requests the client token with the config's payment token; success leads to
     * createKlarnaView, and failure leads to loadError.
     */
    override fun onCreateOrderClicked() {
        onLoadUseCase.execute(compositeDisposable,
                config.paymentTokenDataModel,
                { createKlarnaView(it) },
                {
                    loadError()
                })
    }

    override fun onViewDestroyed() {
        compositeDisposable.dispose()
        router = null
    }

    /**
     * Order matters: the spinner shows, the config callback gets the token, and then the router,
     * if still set, closes the screen.
     */
    override fun authorize(authToken: String) {
        presenter.showLoading()
        config.onSuccessfulProcessing.invoke(authToken)
        router?.close()
    }

    /**
     * The error is logged and reported before the branch; only the value in
     * ERROR_NAME_SHOW_FORM_FALSE closes the screen, and any other value shows an error through the
     * presenter.
     */
    override fun handleError(error: d.n.a.d.b.e.b) {
        LogFrameworkStarter.logError(TAG, "Error in the KlarnaSDK: ${error.a} | ${error.b} | ${error.d_5}")
        reportPaymentHealth(error.b)
        if (error.a == ERROR_NAME_SHOW_FORM_FALSE) {
            router?.close()
        } else presenter.showAuthorizationResult(error)
    }

    override fun authorizationFailed() {
        reportPaymentHealth("Authorization Failure. Finalization either not needed or failed.")
        presenter.dismissKlarna()
    }

    override fun finalizeView() {
        presenter.showClientToken(sessionData)
    }

    override fun missingToken() {
        reportPaymentHealth("Missing an auth token, even though we're approved.")
        presenter.showRetry()
    }

    private fun loadError() {
        LogFrameworkStarter.logError(TAG, "Klarna payment page was unable to load.")
        presenter.displayGenericError()
    }

    /**
     * The method id is null when the token or its type is missing, a null message is sent as an
     * empty string, success is ignored, and a failed report shows a generic error.
     */
    fun reportPaymentHealth(errorMessage: String?) {
        val payMethodId = config.paymentTokenDataModel?.paymentMethodType?.paymentMethodId
        val elapsedTime = stopWatch.getElapsedTime()
        reportPaymentHealthUseCase.execute(compositeDisposable,
                PaymentHealthFailureUseCase.PaymentHealthInput(payMethodId, elapsedTime.toFloat(), errorMessage.orEmpty()),
                { },
                { presenter.displayGenericError() })
    }

    /**
     * For example, a null category with a FourthMethodToken gives pay_over_time, and a token type
     * that isn't listed gives a null category.
     */
    private fun createKlarnaView(paymentOptionsResponse: PayPalClientTokenUseCase.Response) {
        // Without a category in the response, it is derived from the payment token type
        val category = paymentOptionsResponse.paymentMethodCategory ?: when(config.paymentTokenDataModel) {
            is PaymentToken.FifthMethodToken -> "pay_later"
            is PaymentToken.FourthMethodToken -> "pay_over_time"
            is PaymentToken.SecondMethodToken -> "pay_now"
            is PaymentToken.ThirdMethodToken -> "pay_now"
            else -> null
        }
        presenter.initializeKlarnaView(paymentOptionsResponse.token, paymentOptionsResponse.returnUrl, category)
    }

    companion object {
        private val TAG = KlarnaInteractor::class.java.simpleName
        private const val ERROR_NAME_SHOW_FORM_FALSE = "ShowFormFalseError"
    }
}
