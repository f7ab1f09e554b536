/*
 * Drives the verification choice screen: it turns each choice into a submit call on the repository
 * and turns results and errors into router calls. The presenter must call setPresenter before
 * loadChoices, and setRouter before any routing can happen. setRouter also subscribes to the
 * shared error stream, and onViewDestroyed drops both the router and that subscription. Submit
 * results come back through the on…Success, submitResult and onErrorResult callbacks, and each one
 * forwards to the router.
 */
package app.citi.verificationchoice.factory

import app.errors.network.NetworkErrorMapper
import app.errorhandler.ErrorHandler
import app.lists.rename.Logger
import creditcard.approval.ApprovalResult
import d.a.a.a.g.card.model.ApplicationResult
import app.verification.request.PasswordVerificationChoiceRequest
import app.verification.request.VerificationChoiceData
import app.verification.request.VerificationQuestionsRequest
import app.citi.verificationchoice.factory.network.request.VerificationChoiceSubmitBody
import com.eldaza.creditcard.citi.logfilter.CreditCardLoggingContextualInfoData
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * The repository must be a VerificationChoiceRepositoryImpl, because submitOtp, submitKiq,
 * resendCode and clear all cast it to that type.
 */
internal class VerificationChoiceInteractorImpl(
    private val repository: VerificationChoiceRepository,
    private val dataModel: VerificationChoiceData,
    private val errorHandler: ErrorHandler,
    private val mainThreadScheduler: Scheduler,
) :
    VerificationChoiceInteractor {

    /**
     * Set by the presenter in its own init. Calling loadChoices before this is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: VerificationChoicePresenter

    /**
     * Null before setRouter and after onViewDestroyed; while it is null, every route call below
     * silently does nothing.
     */
    private var router: VerificationChoiceRouter? = null

    /**
     * Holds only the error-stream subscription created in setRouter.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Binds this interactor to the repository at construction, before any submit can reach it.
     */
    init {
        repository.bindView(this)
    }

    /**
     * Both constants are used only to wrap and log a failure of the error stream.
     */
    private companion object {

        /**
         * Provides the package name.
         */
        const val PACKAGE_NAME = "com.example.creditcard.citi.verificationchoice"

        /**
         * Provides the Logging Tag
         */
        const val TAG = "VerificationChoiceInteractor"
    }

    override fun setPresenter(presenter: VerificationChoicePresenter) {
        this.presenter = presenter
    }

    /**
     * The text OTP choice id is sent twice: inside the request body and as the separate second
     * argument to submit.
     */
    override fun submitOtp() {
        (repository as VerificationChoiceRepositoryImpl).submit(
            VerificationChoiceSubmitBody(
                VerificationChoiceSubmitBody.ApplicationData(
                    dataModel.applicationId,
                    dataModel.caseNumber,
                    dataModel.textOTPVerificationChoiceId
                )
            ),
            dataModel.textOTPVerificationChoiceId
        )
    }

    /**
     * Same shape as submitOtp, but with the knowledge check's choice id.
     */
    override fun submitKiq() {
        (repository as VerificationChoiceRepositoryImpl).submit(
            VerificationChoiceSubmitBody(
                VerificationChoiceSubmitBody.ApplicationData(
                    dataModel.applicationId,
                    dataModel.caseNumber,
                    dataModel.kiqVerificationChoiceId
                )
            ),
            dataModel.kiqVerificationChoiceId
        )
    }

    override fun setRouter(router: VerificationChoiceRouter?) {
        this.router = router
        // clear() rather than dispose() keeps the container reusable, because a disposed
        // CompositeDisposable would immediately dispose the subscription added below.
        compositeDisposable.clear()

        // Each call replaces the subscription held in compositeDisposable. Only errors tagged with a
        // verification choice submit request reach the unexpected error page. The callback uses
        // the router field, so it does nothing once the field is cleared.
        errorHandler.errorTextStream
            .filter { data ->
                when (data.contextualData?.info) {
                    is CreditCardLoggingContextualInfoData.VerificationChoiceSubmitRequest -> true
                    is CreditCardLoggingContextualInfoData.VerificationChoiceSubmitRequestWithConnectionMonitoring -> true
                    else -> false
                }
            }
            .observeOn(mainThreadScheduler)
            .subscribe(
                { this.router?.routeBack() },
                { throwable ->
                    val msg = "Could not fetch error dialog data"
                    // In RxJava an error ends the subscription, so after this point errors stop
                    // routing back until setRouter subscribes again.
                    val error = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, msg, throwable)
                    Logger.warning(TAG, msg, error)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Called from the presenter's destroy; the repository decides what clearing means.
     */
    override fun clear() {
        (repository as VerificationChoiceRepositoryImpl).clear()
    }

    /**
     * Sends the constructor's data model unchanged; the presenter builds the choice buttons from
     * it.
     */
    override fun loadChoices() {
        presenter.displayChoices(dataModel)
    }

    /**
     * The parameter shadows the dataModel field; only the passed result is routed.
     */
    override fun submitResult(dataModel: ApplicationResult) {
        router?.routeToResult(dataModel)
    }

    /**
     * The presenter calls this on back press, which routes to the next step rather than back.
     */
    override fun cancel() {
        router?.routeToNextStep()
    }

    /**
     * Called from the presenter's detachView. A later setRouter restores both the router and the
     * subscription.
     */
    override fun onViewDestroyed() {
        router = null
        compositeDisposable.clear()
    }

    /**
     * Like the other callbacks, this is lost if it arrives after onViewDestroyed.
     */
    override fun onErrorResult(dataModel: ApprovalResult) {
        router?.routeToErrorPage(dataModel)
    }

    override fun onOtpSuccess(otpSuccess: PasswordVerificationChoiceRequest) {
        router?.routeOnOtpSuccess(otpSuccess)
    }

    override fun onKiqSuccess(kiqSuccess: VerificationQuestionsRequest) {
        router?.routeOnKiqSuccess(kiqSuccess)
    }

    /**
     * The voice code: submit with the voice choice id, which the code step's new code requests send again.
     */
    override fun resendCode() {
        (repository as VerificationChoiceRepositoryImpl).submit(
            VerificationChoiceSubmitBody(
                VerificationChoiceSubmitBody.ApplicationData(
                    dataModel.applicationId,
                    dataModel.caseNumber,
                    dataModel.voiceOTPVerificationChoiceId
                )
            ),
            dataModel.voiceOTPVerificationChoiceId
        )
    }

    /**
     * Uses the same route as an error matched in setRouter.
     */
    override fun goBack() {
        router?.routeBack()
    }
}
