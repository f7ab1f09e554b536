/*
 * Submits the chosen card to the card choice endpoint and turns the response into the next
 * verification step. submit builds request params from the data model and the transaction token,
 * wraps the data source with repository error handling, and subscribes with connection monitoring
 * on the injected schedulers. On success, the response's application context picks the branch.
 * VERIFY_CHOICE builds a choice parcel from the SMS, VOI and KIQ choices. VERIFY_KIQ builds a
 * question case. Any other value logs an error and navigates back. Results go to the interactor
 * bound through bindView, and clear disposes every submit subscription.
 */
package app.citi.cardchoice

import app.mvp.ViperViewBinder
import app.checkout.request.BaseCheckoutRequest
import app.cardchoice.params.CardChoiceSubmitRequestParams as CardChoiceSubmitParams
import app.cardchoice.request.ApplicationRequestBody
import app.cardchoice.response.CardChoiceResponse
import app.citi.cardchoice.model.CardChoiceDataModel
import app.citi.cardchoice.model.SubmissionDataModel.NativeSubmission
import app.citi.cardchoice.model.SubmissionDataModel.WebSubmission
import app.data.loader.DataSource
import app.di.ServiceLocator
import app.errorhandler.ErrorHandler
import app.errors.infuse.data.ErrorInfuserData
import app.errors.network.NetworkErrorMapper
import com.shop.common.rx.repositoryWithErrorHandling as fetchWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import app.logging.context.ContextualInfo
import app.lists.rename.Logger
import app.network.NetworkConfig
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import app.tracking.TransactionToken
import app.verification.questions.VerificationCase
import app.verification.questions.VerificationCase.VerificationHeaderInfo
import app.verification.questions.VerificationCase.VerificationQuestion
import app.verification.request.VerificationChoiceParcel
import com.eldaza.creditcard.citi.cardchoice.CardChoiceRequests
import com.eldaza.creditcard.citi.logfilter.CreditCardLoggingContextualInfoData
import com.eldaza.errors.wrapped.UnexpectedException
import com.eldaza.models.responses.WFResponse
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

interface CardChoiceRepository : ViperViewBinder<CardChoiceInteractor>

@Suppress("LongParameterList")
internal class CardChoiceRepositoryImpl(
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler,
    private val trackingInfo: TransactionToken,
    requestsFactory: ServiceLocator,
    networkConfig: NetworkConfig,
    private val errorHandler: ErrorHandler,
    private val connectionMonitoringSubject: io.reactivex.subjects.BehaviorSubject<Boolean>,
    private val cardChoiceSubmitRequest: DataSource<CardChoiceSubmitParams, WFResponse<CardChoiceResponse>>
) : CardChoiceRepository {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Set by bindView, which the interactor calls in its init. A response arriving before that
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var interactor: CardChoiceInteractor
    private val requests = requestsFactory.getService(CardChoiceRequests::class.java)
    /**
     * Built once from the configured host plus END_POINT, so a host change after construction is
     * not picked up.
     */
    private val fullUrl: CardChoiceUrl = CardChoiceUrl(networkConfig.host, END_POINT)

    /**
     * Each call adds a new subscription, so two quick submits send two requests, and both
     * responses reach the interactor.
     */
    @Suppress("LongMethod")
    fun submit(dataModel: CardChoiceDataModel) {
        // The product type comes from selectedChoiceId and the credit unit number from the
        // selected choice, so the data model's selection must be set before a submit.
        val submitRequest = CardChoiceSubmitParams(
            url = fullUrl.url,
            requestBody = ApplicationRequestBody(
                ApplicationRequestBody.ApplicationData(
                    applicationId = dataModel.applicationId,
                    caseNumber = dataModel.caseNumber,
                    productTypeInd = dataModel.selectedChoiceId,
                    productCreditUnitNumber = dataModel.selectedChoice.creditUnitNumber
                )
            ),
            transactionId = trackingInfo.transactionId
        )

        // The transactionId tags the subscription's errors, so failures of one submit can be
        // matched.
        val errorInfuserData = ErrorInfuserData(queryIdentifier = submitRequest.transactionId)
        // This local shadows the injected errorHandler. It wraps the injected handler with this
        // class's tag, package and the VERIFY_CHOICE context for error reporting.
        val errorHandler = RepositoryErrorHandler(TAG, PACKAGE_NAME, VERIFY_CHOICE, errorHandler)
        val request = fetchWithErrorHandling(
            submitRequest,
            cardChoiceSubmitRequest,
            errorHandler,
            ContextualInfo(CreditCardLoggingContextualInfoData.CardChoiceSubmitRequest)
        )
        compositeDisposable.add(subscribeWithErrorHandling(
            connectionMonitorParams = ConnectionMonitorParams(
                connectionMonitoringSubject,
                successCallback = { response: WFResponse<CardChoiceResponse> ->
                    when (response.response.applicationContext) {
                        VERIFY_CHOICE -> {
                            // Each !! throws NullPointerException if the field is absent, so the
                            // parcel is built only from a complete VERIFY_CHOICE payload. A
                            // missing first name becomes an empty string instead.
                            val applicationData = response.response.applicationData!!
                            val choices = applicationData.verificationChoiceList!!
                            // The three lookups use fixed choice codes, and each one fills a
                            // matching pair of description and id in the parcel.
                            val sms = WebSubmission.findChoice(choices, "SMS")
                            val voi = WebSubmission.findChoice(choices, "VOI")
                            val kiq = WebSubmission.findChoice(choices, "KIQ")
                            val verificationChoiceParcel = VerificationChoiceParcel(
                                textOTPMessage = sms.choiceDescription!!,
                                kiqMessage = kiq.choiceDescription!!,
                                voiceOTPMessage = voi.choiceDescription!!,
                                verificationHeader = VerificationChoiceParcel.CardHolderHeader(
                                    applicationData.firstName.orEmpty(),
                                    applicationData.cardName!!
                                ),
                                kiqVerificationChoiceId = kiq.verificationChoiceId!!,
                                voiceOTPVerificationChoiceId = voi.verificationChoiceId!!,
                                textOTPVerificationChoiceId = sms.verificationChoiceId!!,
                                applicationId = applicationData.applicationId!!,
                                caseNumber = applicationData.caseNumber!!
                            )
                            interactor.handleSubmission(WebSubmission(verificationChoiceParcel))
                        }

                        KIQ -> {
                            val applicationData = response.response.applicationData!!
                            // Credit questions come first and non-credit questions follow. For
                            // example, 2 credit sets and 3 non-credit sets give 5 questions in
                            // that order. Each question keeps its server relative order as
                            // questionIndex, with no renumbering.
                            val creditQuestionsFromVerifications = applicationData.kiqQuestions!!.creditQuestionSets!!.map {
                                VerificationQuestion(
                                    question = it.creditQuestion!!,
                                    questionIndex = it.creditQuestionRelativeOrder!!,
                                    answers = it.creditChoice!!
                                )
                            }

                            val nonCreditQuestionsFromVerifications = applicationData.kiqQuestions!!.nonCreditQuestionSets!!.map {
                                VerificationQuestion(
                                    question = it.nonCreditQuestion!!,
                                    questionIndex = it.nonCreditQuestionRelativeOrder!!,
                                    answers = it.nonCreditChoice!!
                                )
                            }
                            // Only firstName and vendorConfirmedVerificationChoiceId may be
                            // missing, and they default to empty strings. Any other absent field
                            // throws through !!.
                            val verificationCase = VerificationCase(
                                caseNumber = applicationData.caseNumber!!,
                                applicationId = applicationData.applicationId!!,
                                authenticationSessionId = applicationData.authenticationSessionId!!,
                                verificationHeaderInfo = VerificationHeaderInfo(
                                    firstName = applicationData.firstName.orEmpty(),
                                    cardName = applicationData.cardName!!
                                ),
                                questions = creditQuestionsFromVerifications + nonCreditQuestionsFromVerifications,
                                vendorConfirmedVerificationChoiceId = applicationData.vendorConfirmedVerificationChoiceId.orEmpty()
                            )
                            interactor.handleSubmission(NativeSubmission(verificationCase))
                        }

                        else -> {
                            // The unexpected context is put in the message, so the log shows which
                            // value arrived.
                            val error = "submitCardChoice- unexpected application context: ${response.response.applicationContext}"
                            Logger.error(
                                TAG,
                                error,
                                NetworkErrorMapper.wrapError(
                                    TAG,
                                    PACKAGE_NAME,
                                    error,
                                    UnexpectedException(TAG, error, Throwable())
                                )
                            )
                            // Leaves the screen rather than staying on it with no next step.
                            interactor.navigateBack()
                        }
                    }
                },
                outerErrorHandler = errorHandler,
                subscribeOn = subscribeOn,
                observeOn = observeOn
            ),
            observable = request,
            contextualInfo = ContextualInfo(CreditCardLoggingContextualInfoData.CardChoiceSubmitRequestWithConnectionMonitoring),
            errorInfuserData = errorInfuserData
        ))
    }

    /**
     * CompositeDisposable.dispose is final: submits after this are disposed as soon as they are
     * added, so no request result is delivered.
     */
    fun clear() = compositeDisposable.dispose()

    override fun bindView(interactor: CardChoiceInteractor) {
        this.interactor = interactor
    }

    /**
     * The request URL comes from the BaseCheckoutRequest built from baseUrl and path, and submit
     * reads it as url.
     */
    inner class CardChoiceUrl(baseUrl: String, path: String) : BaseCheckoutRequest(baseUrl, path)

    companion object {
        private const val END_POINT = "/a/wfcc/wfcc_application/submit_customer_choice"
        /**
         * The constant's name differs from the context value it matches, VERIFY_KIQ.
         */
        private const val KIQ = "VERIFY_KIQ"
        private const val TAG = "CardChoiceRepository"
        private const val VERIFY_CHOICE = "VERIFY_CHOICE"
        /**
         * Read by reflection, so it can be null when no package information is available.
         */
        private val PACKAGE_NAME = CardChoiceRepositoryImpl::class.java.`package`?.name
    }
}
