/*
 * Issues the three Obneren network requests, each built the same way. Parameters go to a
 * data-source call with a RepositoryErrorHandler and the request kind as ContextualInfo, the
 * result is unwrapped to its inner response, and it is then subscribed through the connection
 * monitor on the given schedulers. Only the service query reports back, to the interactor set by
 * bindView. A conversation-data request saves its ids into ObnerenStateCache before running its
 * callback, and an end-conversation request ignores its result. Every subscription shares one
 * CompositeDisposable, which clear empties.
 */
package app.obneren

import app.auth.model.Customer
import app.logging.context.ContextualInfo
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.errors.infuse.data.ErrorInfuserData
import com.shop.common.rx.repositoryWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import d.a.obneren.measurement.ObnerenConversationDataRequestParams as ConversationDataParams
import d.a.obneren.measurement.ObnerenEndConversationParams as EndConversationParams
import d.a.obneren.measurement.ObnerenServiceRequestParams as ServiceQueryParams
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.ObnerenResponse
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

internal class ObnerenRepositoryImpl(
    private val observeOn: Scheduler,
    private val subscribeOn: Scheduler,
    private val connectionBehaviorSubject: BehaviorSubject<Boolean>,
    private val obnerenServiceRepository: DataSource<ServiceQueryParams, @JvmSuppressWildcards WFResponse<ObnerenResponse>>,
    private val obnerenConversationDataRepository: DataSource<ConversationDataParams, @JvmSuppressWildcards WFResponse<ObnerenResponse>>,
    private val obnerenEndConversationRequest: DataSource<EndConversationParams, @JvmSuppressWildcards WFResponse<ObnerenResponse>>,
    private val errorHandler: ErrorHandler,
    private val obnerenStateCache: ObnerenStateCache
) : ObnerenRepository {

    companion object {
        /**
         * This class's package name, or null when the class has no package; it is passed to every
         * RepositoryErrorHandler.
         */
        private val PACKAGE_NAME = ObnerenRepositoryImpl::class.java.`package`?.name
        private const val TAG = "ObnerenRepository"
        /**
         * One message per request type, each given to that request's RepositoryErrorHandler.
         */
        private const val ERROR_IN_GET_OBNEREN_SERVICE = "Obneren service query failed"
        private const val ERROR_IN_GET_CONVERSATION_DATA = "Failed to get conversation data"
        private const val ERROR_IN_ENDING_CONVERSATION = "Failed to end conversation"
    }

    /**
     * Holds every request subscription, so clear disposes all of them at once.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set by bindView and read only inside requestObnerenService's success callback.
     */
    private lateinit var interactor: ObnerenInteractor2

    override fun fetchConversationData(
        engine: ConversationEngine,
        customerDataModel: Customer,
        origin: String,
        callback: () -> Unit
    ) {
        // Identifies the customer by id, first name and last name for the chosen engine and
        // origin.
        val params = ConversationDataParams(
            engine,
            customerDataModel.customerId,
            origin,
            customerDataModel.firstName,
            customerDataModel.lastName
        )
        // The same kind goes into the ContextualInfo of both the request and the subscription
        // below.
        val requestKind = ConversationRequestKind.ConversationDataType
        // One handler instance serves as both the request's handler and the subscription's outer
        // handler, so both report ERROR_IN_GET_CONVERSATION_DATA.
        val handler = RepositoryErrorHandler(TAG, PACKAGE_NAME, ERROR_IN_GET_CONVERSATION_DATA, errorHandler)

        // map strips the WFResponse wrapper, so the success callback receives the inner response.
        val obnerenResponses = repositoryWithErrorHandling(
            params,
            obnerenConversationDataRepository,
            handler,
            ContextualInfo(requestKind)
        )
            .map { response -> response.response }
        // connectionBehaviorSubject is passed as the connection monitor, and the params' query map
        // is passed to ErrorInfuserData. The returned Disposable joins compositeDisposable.
        subscribeWithErrorHandling(
            ConnectionMonitorParams(
                connectionMonitor = connectionBehaviorSubject,
                successCallback = {
                    it.data?.obneren?.startConversationV2?.let { startConversation ->
                        val conversationId = startConversation.conversationId
                        val queueId = startConversation.obnerenConversationQueueId
                        // The ids are stored only as a pair. For example, a conversationId with a
                        // null queue id stores neither and leaves any earlier values in place.
                        if (conversationId != null && queueId != null) {
                            // These literal keys must match the private key names in
                            // ObnerenStateCache's companion.
                            obnerenStateCache.putString("obnerenConversationId", conversationId)
                            obnerenStateCache.putString("obnerenConversationQueueId", queueId)
                        }
                    }
                    callback()
                },
                outerErrorHandler = handler, subscribeOn = subscribeOn, observeOn = observeOn),
            observable = obnerenResponses,
            contextualInfo = ContextualInfo(requestKind),
            errorInfuserData = ErrorInfuserData(queryMap = params.queryParamsMapForInfusingExceptions)
        ).addTo(compositeDisposable)
    }

    /**
     * The success callback is empty, so neither the cache nor the interactor is updated when the
     * end succeeds. The stored conversation and queue ids stay in ObnerenStateCache.
     */
    override fun endConversation(engine: ConversationEngine, conversationId: String) {
        val params = EndConversationParams(engine, conversationId)
        val requestKind = ConversationRequestKind.EndConversationType
        val handler = RepositoryErrorHandler(TAG, PACKAGE_NAME, ERROR_IN_ENDING_CONVERSATION, errorHandler)

        // The same pipeline as fetchConversationData, tagged EndConversationType and reporting
        // ERROR_IN_ENDING_CONVERSATION.
        val obnerenResponses = repositoryWithErrorHandling(
            params,
            obnerenEndConversationRequest,
            handler,
            ContextualInfo(requestKind)
        )
            .map { response -> response.response }
        subscribeWithErrorHandling(
            ConnectionMonitorParams(
                connectionMonitor = connectionBehaviorSubject,
                successCallback = { },
                outerErrorHandler = handler, subscribeOn = subscribeOn, observeOn = observeOn),
            observable = obnerenResponses,
            contextualInfo = ContextualInfo(requestKind),
            errorInfuserData = ErrorInfuserData(queryMap = params.queryParamsMapForInfusingExceptions)
        ).addTo(compositeDisposable)
    }

    /**
     * Disposes every request subscription but keeps the container reusable, so later requests
     * subscribe normally and the bound interactor stays set.
     */
    override fun clear() {
        compositeDisposable.clear()
    }

    /**
     * The only request whose result reaches the interactor, through onConversationResponse.
     */
    override fun requestObnerenService(channel: String, conversationOrigin: String) {
        val params = ServiceQueryParams(channel, conversationOrigin)
        val requestKind = ConversationRequestKind.ServiceQueryType
        val handler = RepositoryErrorHandler(TAG, PACKAGE_NAME, ERROR_IN_GET_OBNEREN_SERVICE, errorHandler)

        // The same pipeline as the other requests, tagged ServiceQueryType and reporting
        // ERROR_IN_GET_OBNEREN_SERVICE.
        val obnerenResponses = repositoryWithErrorHandling(
            params,
            obnerenServiceRepository,
            handler,
            ContextualInfo(requestKind)
        )
            .map { response -> response.response }
        subscribeWithErrorHandling(
            ConnectionMonitorParams(
                connectionMonitor = connectionBehaviorSubject,
                successCallback = { it -> interactor.onConversationResponse(it) },
                outerErrorHandler = handler, subscribeOn = subscribeOn, observeOn = observeOn),
            observable = obnerenResponses,
            contextualInfo = ContextualInfo(requestKind),
            errorInfuserData = ErrorInfuserData(queryMap = params.queryParamsMapForInfusingExceptions)
        ).addTo(compositeDisposable)
    }

    /**
     * Rebinding replaces the interactor, so responses arriving afterwards go to the new one.
     */
    override fun bindView(interactor: ObnerenInteractor2) {
        this.interactor = interactor
    }
}
