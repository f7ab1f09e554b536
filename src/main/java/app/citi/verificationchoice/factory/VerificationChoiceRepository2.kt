/*
 * Submits the user's verification choice to the server and turns the response into one call on the
 * bound interactor. submit builds params from a fixed URL, the selection and the transaction id,
 * wraps the data source with error handling, and subscribes through the connection-monitoring
 * helper. The resulting disposable is kept in a composite that clear() disposes. bindView must run
 * before a response arrives, because the success callback uses the lateinit interactor. The
 * response's applicationContext picks the next step: knowledge questions, one-time password,
 * approval without token, approval, or goBack for anything else.
 */
package app.citi.verificationchoice.factory

import app.citi.verificationchoice.factory.network.request.VerificationChoiceSubmitBody
import app.citi.verificationchoice.factory.network.params.VerificationChoiceSubmitRequestParams as VerificationChoiceSubmitParams
import app.citi.verificationchoice.factory.network.response.VerificationChoiceResponse
import app.data.loader.DataSource
import app.di.ServiceLocator
import app.errorhandler.ErrorHandler
import app.errors.infuse.data.ErrorInfuserData
import com.shop.common.rx.repositoryWithErrorHandling as fetchWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import app.logging.context.ContextualInfo
import app.model.BasicInfoDataModel
import app.network.NetworkConfig
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import app.tracking.TransactionToken
import app.verification.request.PasswordVerificationChoiceRequest
import app.verification.request.QuestionIndexComparator
import app.verification.request.VerificationQuestionsRequest
import com.eldaza.creditcard.citi.logfilter.CreditCardLoggingContextualInfoData
import com.eldaza.creditcard.citi.verificationchoice.VerificationChoiceRequests
import com.eldaza.models.responses.WFResponse
import creditcard.approval.ApprovalResult
import d.a.a.a.g.card.model.ApplicationResult
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

internal class VerificationChoiceRepositoryImpl(
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler,
    private val trackingInfo: TransactionToken,
    requestsFactory: ServiceLocator,
    networkConfig: NetworkConfig,
    private val basicInfoDataModel: BasicInfoDataModel?,
    private val errorHandler: ErrorHandler,
    private val connectionMonitoringSubject: io.reactivex.subjects.BehaviorSubject<Boolean>,
    private val verificationChoiceSubmitRequest: DataSource<VerificationChoiceSubmitParams, WFResponse<VerificationChoiceResponse>>
) : VerificationChoiceRepository {

    /**
     * Set only by bindView; if a response arrives before it is set, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var interactor: VerificationChoiceInteractor

    /**
     * Once clear() has disposed this, RxJava disposes anything added later right away, so a submit
     * after clear delivers no result.
     */
    private val compositeDisposable = CompositeDisposable()

    private val requests: VerificationChoiceRequests =
        requestsFactory.getService(VerificationChoiceRequests::class.java)

    /**
     * Built once from the configured host, so every submit posts to the same endpoint with the
     * summary flag on.
     */
    private val requestUrl =
        "${networkConfig.host}/a/wfcc/wfcc_application/submit_verification_choice?_show_summary=true"

    fun submit(selection: VerificationChoiceSubmitBody, verificationChoiceId: String) {
        // Each request carries the transaction id from the tracking token given at construction.
        val params = VerificationChoiceSubmitParams(requestUrl, selection, trackingInfo.transactionId)
        val errorInfuserData = ErrorInfuserData(
            queryIdentifier = params.url
        )
        // The same handler instance is used both when the request is wrapped and when it is
        // subscribed, so both report with the same tag, package and message.
        val repositoryErrorHandler = RepositoryErrorHandler(TAG, PACKAGE_NAME, MSG, errorHandler)
        val request = fetchWithErrorHandling(
            params,
            verificationChoiceSubmitRequest,
            repositoryErrorHandler,
            ContextualInfo(CreditCardLoggingContextualInfoData.VerificationChoiceSubmitRequest)
        )
        compositeDisposable.add(subscribeWithErrorHandling(ConnectionMonitorParams(
            connectionMonitoringSubject,
            // Routes to the next step depending on the application context of the response
            { data: WFResponse<VerificationChoiceResponse> ->
                data.let {
                    // Context strings are compared exactly, so any other value, or null, falls
                    // through to goBack.
                    when (it.response.applicationContext) {
                        VERIFY_KIQ -> {
                            val applicationData = it.response.applicationData!!
                            // Credit question sets come first and non-credit sets follow, then
                            // QuestionIndexComparator reorders the merged list, so the final order
                            // comes from that comparator and not from the grouping. Every list and
                            // field here is read with !!, so one missing value throws instead of
                            // yielding a partial list.
                            val questionRequests = (
                                applicationData.kiqQuestions!!.creditQuestionSets!!.map {
                                        question -> VerificationQuestionsRequest.Question(question.creditQuestion!!, question.creditQuestionRelativeOrder!!, question.creditChoice!!)
                                } + applicationData.kiqQuestions!!.nonCreditQuestionSets!!.map {
                                        question -> VerificationQuestionsRequest.Question(question.nonCreditQuestion!!, question.nonCreditQuestionRelativeOrder!!, question.nonCreditChoice!!)
                                }).sortedWith(QuestionIndexComparator())

                            // A missing vendor-confirmed choice id is sent as an empty string;
                            // case number, application id and session id must all be present.
                            interactor.onKiqSuccess(
                                VerificationQuestionsRequest(
                                    applicationData.caseNumber!!,
                                    applicationData.applicationId!!,
                                    applicationData.authenticationSessionId!!,
                                    questionRequests,
                                    applicationData.vendorConfirmedVerificationChoiceId ?: ""
                                )
                            )
                        }
                        VERIFY_OTP -> {
                            val applicationData = it.response.applicationData!!
                            // The choice id comes from submit's argument, not from the response.
                            // Null password lengths are dropped, so [4, null, 6] becomes [4, 6].
                            interactor.onOtpSuccess(
                                PasswordVerificationChoiceRequest(
                                    applicationData.caseNumber!!,
                                    applicationData.applicationId!!,
                                    applicationData.authenticationSessionId!!,
                                    verificationChoiceId,
                                    applicationData.subtitle!!,
                                    applicationData.validPasswordLengths!!.mapNotNull { length -> length },
                                    applicationData.vendorConfirmedVerificationChoiceId ?: ""
                                )
                            )
                        }
                        "CARD_APPROVED_WITHOUT_TOKEN" -> {
                            // Names come from the local basic info with empty-string fallbacks,
                            // the message must be present, and the support phone number may pass
                            // through as null.
                            it.response.applicationData!!.let {
                                ApprovalResult(
                                    firstName = basicInfoDataModel?.firstName ?: "",
                                    lastName = basicInfoDataModel?.lastName ?: "",
                                    message = it.message!!,
                                    customerSupportNumber = it.customerServicePhoneNumber,
                                )
                            }.run { interactor.onErrorResult(this) }
                        }
                        "CARD_APPROVED" -> {
                            // Missing fields fall back to defaults: product name "", card id 0L,
                            // APR 0f, credit limit 0, and account number and content "".
                            val applicationData = it.response.applicationData!!
                            interactor.submitResult(
                                ApplicationResult(
                                    applicationData.productName ?: "",
                                    applicationData.cardIreId ?: 0L,
                                    ApplicationResult.DecisionInfo.ApprovedDecision(
                                        basicInfoDataModel?.firstName ?: "",
                                        basicInfoDataModel?.middleInitial ?: "",
                                        basicInfoDataModel?.lastName ?: "",
                                        applicationData.apr ?: 0f,
                                        applicationData.creditLimit ?: 0,
                                        applicationData.accountNumber ?: "",
                                        applicationData.content ?: ""
                                    ),
                                    trackingKey = when (applicationData.productTypeInd) {
                                        // Only productTypeInd 1 picks the WFCC key; any other
                                        // value, including null, picks the WFMC key.
                                        1 -> "WFCC_RESULT_CARD_APPROVE_WFCC"
                                        else -> "WFCC_RESULT_CARD_APPROVE_WFMC"
                                    }
                                )
                            )
                        }
                        else -> {
                            // Reached for every unmatched context, so the interactor decides where
                            // an unknown or missing context leads.
                            interactor.goBack()
                        }
                    }
                }
            },
            repositoryErrorHandler,
            subscribeOn,
            observeOn
        ),
            request,
            ContextualInfo(CreditCardLoggingContextualInfoData.VerificationChoiceSubmitRequestWithConnectionMonitoring),
            errorInfuserData
        ))
    }

    /**
     * Disposes the subscriptions; see the note on compositeDisposable for what happens to later
     * submits.
     */
    fun clear() = compositeDisposable.dispose()

    /**
     * Must be called before submit so the response callbacks have a target.
     */
    override fun bindView(interactor: VerificationChoiceInteractor) {
        this.interactor = interactor
    }

    companion object {
        private const val TAG = "VerificationChoiceRepository"
        /**
         * Class.package can be null, so PACKAGE_NAME may be null when passed to
         * RepositoryErrorHandler.
         */
        private val PACKAGE_NAME = VerificationChoiceRepositoryImpl::class.java.`package`?.name
        private const val MSG = "submitVerificationChoice failed with exception"
        private const val VERIFY_KIQ = "VERIFY_KIQ"
        private const val VERIFY_OTP = "VERIFY_OTP"
    }
}
