/*
 * Sends the verification answers to the submit endpoint and turns the reply into one of two
 * results for the interactor. The endpoint URL is built once from the network host. Each submitKiq
 * call assembles a request body from the data model, wraps the data source with error handling,
 * and subscribes under connection monitoring on the given schedulers. clear cancels pending
 * requests but leaves the repository usable.
 */
package app.citi.kiq

import app.checkout.request.BaseCheckoutRequest
import app.data.loader.DataSource
import app.di.ServiceLocator
import app.errorhandler.ErrorHandler
import app.errors.infuse.data.ErrorInfuserData
import app.kiq.model.KiqRequestBody
import app.kiq.submit.KnowledgeIQSubmitRequestParams as KiqSubmitRequestParams
import com.shop.common.rx.repositoryWithErrorHandling as fetchWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import app.model.BasicInfoDataModel
import app.network.NetworkConfig
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import app.tracking.TransactionToken
import app.verification.questions.QuestionsDataModel
import com.eldaza.creditcard.citi.kiq.KnowledgeIQRequests
import com.eldaza.creditcard.citi.logfilter.CreditCardLoggingContextualInfoData
import com.eldaza.models.responses.WFResponse
import creditcard.application.response.SecurityQuestionResponse
import creditcard.approval.ApprovalResult
import d.a.a.a.g.card.model.ApplicationResult
import app.logging.context.ContextualInfo
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

internal class KiqRepositoryImpl(
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler,
    private val trackingInfo: TransactionToken,
    networkConfig: NetworkConfig,
    requestsFactory: ServiceLocator,
    private val basicInfoDataModel: BasicInfoDataModel?,
    private val errorHandler: ErrorHandler,
    private val connectionMonitoringSubject: io.reactivex.subjects.BehaviorSubject<Boolean>,
    private val knowledgeIQSubmitRequest: DataSource<KiqSubmitRequestParams, WFResponse<SecurityQuestionResponse>>
): KiqRepository{

    /**
     * Set by bindView, which the interactor calls from its own init.
     */
    private lateinit var interactor: KiqInteractor
    private val compositeDisposable = CompositeDisposable()
    private val requests = requestsFactory.getService(KnowledgeIQRequests::class.java)
    /**
     * Host joined with ENDPOINT once at construction; every submit reuses this URL.
     */
    private val fullUrl = FullUrlBuilder(networkConfig.host, ENDPOINT).url

    override fun bindView(interactor: KiqInteractor) {
        this.interactor = interactor
    }

    fun clear() {
        // clear, unlike dispose, lets later submissions be added and run.
        compositeDisposable.clear()
    }

    /**
     * Submits the KnowledgeIQ verification answers.
     *
     * @param dataModel The Submission data model
     */

    fun submitKiq(dataModel: QuestionsDataModel) {
        val appId = dataModel.applicationId
        val caseNumber = dataModel.caseNumber
        val sessionId = dataModel.authenticationSessionId
        val answerIndexes = dataModel.selectedAnswerIndexes
        val verificationChoice = dataModel.vendorConfirmedVerificationChoiceId

        // The five values read from the data model become the request's application data, in this
        // order.
        val appData = KiqRequestBody.ApplicationData(appId, caseNumber, sessionId, answerIndexes, verificationChoice)
        val body = KiqRequestBody(appData)
        val url = fullUrl
        val txnId = trackingInfo.transactionId
        val submitParameters = KiqSubmitRequestParams(url, body, txnId)

        // Errors are tagged with the request URL as their query identifier.
        val errorInfuserData = ErrorInfuserData(queryIdentifier = submitParameters.url)
        // This local handler shadows the injected one and wraps it with this class's tag, package
        // name and failure message; the same handler serves both the request and the subscription.
        val errorHandler = RepositoryErrorHandler(TAG, PACKAGE_NAME, MSG, errorHandler)
        val request = fetchWithErrorHandling(submitParameters, knowledgeIQSubmitRequest, errorHandler,
            contextualInfo = ContextualInfo(CreditCardLoggingContextualInfoData.KnowledgeIQSubmitRequest))

        compositeDisposable.add(subscribeWithErrorHandling(
            ConnectionMonitorParams(connectionMonitoringSubject,
                {response: WFResponse<SecurityQuestionResponse> ->
                    if (response.response.applicationContext!! == "CARD_APPROVED_WITHOUT_TOKEN") {
                        val data = response.response.securityQuestionResponseData!!
                        val message = ApprovalResult.fromResponse(data, basicInfoDataModel)
                        interactor.onSubmitMessage(message)
                    } else {
                        val message = ApplicationResult.create(response.response, basicInfoDataModel)
                        interactor.onSubmitDecision(message)
                    }

                }, errorHandler, subscribeOn, observeOn), request,
                contextualInfo = ContextualInfo(CreditCardLoggingContextualInfoData.KnowledgeIQSubmitRequestWithConnectionMonitoring),
                errorInfuserData = errorInfuserData))
    }

    companion object {
        /**
         * Null when the class has no package.
         */
        private val PACKAGE_NAME = KiqRepositoryImpl::class.java.`package`?.name
        private val TAG = "KnowledgeIQRepository"
        private val MSG = "submitKIQ failed with exception"
        private val ENDPOINT = "/a/wfcc/wfcc_application/submit_kiq"
    }

    inner class FullUrlBuilder(baseUrl: String, path: String) : BaseCheckoutRequest(baseUrl, path)
}
