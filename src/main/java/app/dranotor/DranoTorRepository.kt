/*
 * Loads and changes protection plans for a basket item through injected data sources, and reports
 * every failure through one shared error handler. fetchProduct first queries basket items. Then
 * loadWarrantyProduct uses the matched item's display SKU to query warranties and hands the parsed
 * product to the caller. fetchWarranty and updateWarranty each send a single removal or add
 * request. Every request uses the same connection subject and schedulers and is added to one
 * CompositeDisposable that clear disposes. bindView must run first for a missing SKU to dismiss
 * the flow.
 */
package app.dranotor

import app.basket.parsing.BasketItemParser
import app.basket.parsing.WarrantyParser
import app.basket.warranty.addwarranty.AddWarrantyQueryParams
import app.basket.warranty.basketitems.BasketItemsQueryParams
import app.warranties.checkout.query.WarrantiesQueryParams
import app.warranties.checkout.removal.RemoveWarrantyQueryParams
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.errors.infuse.data.ErrorInfuserData
import com.shop.common.rx.repositoryWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import app.logging.context.ContextualInfo
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WarrantyResponse
import com.eldaza.models.responses.graphql.BasketDropdownItem
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.warranties.dranotor.logfilter.DranoTorContextualInfo
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

class DranoTorRepository(
    private val errorHandler: ErrorHandler,
    private val basketItemsRepository: DataSource<BasketItemsQueryParams, WFResponse<GraphQLResponse>>,
    private val warrantiesRepository: DataSource<WarrantiesQueryParams, WFResponse<GraphQLResponse>>,
    private val addWarrantyRepository: DataSource<AddWarrantyQueryParams, WFResponse<WarrantyResponse>>,
    private val removeWarrantyRepository: DataSource<RemoveWarrantyQueryParams, WFResponse<WarrantyResponse>>,
    private val trackingInfo: TransactionToken,
    private val basketItemParser: BasketItemParser,
    private val warrantyParser: WarrantyParser,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler,
    private val connectionBehaviorSubject: BehaviorSubject<Boolean>
) : ProtectionPlanRepository {

    /**
     * Holds every running subscription so that clear can cancel them all together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set only by bindView. While it is null, the missing-SKU case in loadWarrantyProduct has no
     * effect.
     */
    private var interactor: ProtectionPlanInteractor? = null
    /**
     * One handler is shared by every request here, so all failures are reported under the same
     * tag, package and "dranoTor GraphQLRequest" message.
     */
    private val repositoryErrorHandler = RepositoryErrorHandler(
        TAG,
        PACKAGE_NAME,
        ERROR_IN_CHECKOUT_PROTECTION_PLAN_FETCHDATA,
        errorHandler
    )

    override fun fetchProduct(orderProductId: Long, optionIds: List<Int>, successCallback: (WFProduct?) -> Unit) {
        // The transaction id from the injected token goes into the params of every request made
        // here.
        val params = BasketItemsQueryParams(orderProductId, optionIds, trackingInfo.transactionId)
        // The request's query map is attached to error reports, so a failure carries the
        // parameters that caused it.
        val errorInfuserData = ErrorInfuserData(queryMap = params.toQueryParams())
        // The raw GraphQL response is mapped to basket dropdown items before it reaches the
        // success lambda. A parse failure therefore arrives as an error in the same stream.
        val request = repositoryWithErrorHandling(
            params,
            basketItemsRepository,
            repositoryErrorHandler,
            ContextualInfo(DranoTorContextualInfo.MakeRequestAndLoadData)
        ).map(basketItemParser::parseBasketItems)
        // On success this starts the second request instead of calling the caller, so
        // successCallback runs only after both requests succeed.
        subscribeWithErrorHandling(
            ConnectionMonitorParams(
                connectionBehaviorSubject,
                { basketItems: List<BasketDropdownItem> ->
                    loadWarrantyProduct(orderProductId, optionIds, basketItems, successCallback)
                },
                repositoryErrorHandler,
                networkThread,
                mainThread
            ),
            request,
            ContextualInfo(DranoTorContextualInfo.DranoTorConnectionMonitoring),
            errorInfuserData
        ).addTo(compositeDisposable)
    }

    // Dismisses the flow when the basket item has no SKU or no option ids were given.
    private fun loadWarrantyProduct(
        orderProductId: Long,
        optionIds: List<Int>?,
        basketItems: List<BasketDropdownItem>,
        successCallback: (WFProduct) -> Unit
    ) {
        // The elvis covers the whole chain: no item matching orderProductId or a null displaySku
        // also dismisses the flow. For example, display SKU "ABC" with option ids [1, 2] queries
        // warranties with ("ABC", [1, 2], transaction id).
        warrantyParser.findItemByOrderProductId(orderProductId, basketItems)
            ?.displaySku
            ?.let { displaySku ->
                optionIds?.let { optionIds ->
                    val params = WarrantiesQueryParams(displaySku, optionIds, trackingInfo.transactionId)
                    val errorInfuserData = ErrorInfuserData(queryMap = params.toMap())
                    // Parsing needs the basket items and display SKU from the first step as well
                    // as the warranties response.
                    val request = repositoryWithErrorHandling(
                        params,
                        warrantiesRepository,
                        repositoryErrorHandler,
                        ContextualInfo(DranoTorContextualInfo.MakeRequestAndLoadData)
                    )
                        .map { warrantyParser.parseWarrantyProduct(it, basketItems, displaySku) }
                    subscribeWithErrorHandling(
                        ConnectionMonitorParams(
                            connectionBehaviorSubject,
                            successCallback,
                            repositoryErrorHandler,
                            networkThread,
                            mainThread
                        ),
                        request,
                        ContextualInfo(DranoTorContextualInfo.DranoTorConnectionMonitoring),
                        errorInfuserData
                    )
                        .addTo(compositeDisposable)
                }
            }
            ?: interactor?.dismissFlow()
    }

    /**
     * Sends a removal request for orderProductId through removeWarrantyRepository and passes the
     * raw response to the callback without parsing it.
     */
    override fun fetchWarranty(
        orderProductId: String,
        successCallback: (WFResponse<WarrantyResponse>) -> Unit
    ) {
        val params = RemoveWarrantyQueryParams(orderProductId, trackingInfo.transactionId)
        val errorInfuserData = ErrorInfuserData(queryMap = params.toMap())
        val request = repositoryWithErrorHandling(
            params,
            removeWarrantyRepository,
            repositoryErrorHandler,
            ContextualInfo(DranoTorContextualInfo.MakeRequestAndLoadData)
        )
        subscribeWithErrorHandling(
            ConnectionMonitorParams(
                connectionBehaviorSubject,
                successCallback,
                repositoryErrorHandler,
                networkThread,
                mainThread
            ),
            request,
            ContextualInfo(DranoTorContextualInfo.DranoTorConnectionMonitoring),
            errorInfuserData
        ).addTo(compositeDisposable)
    }

    override fun clear() {
        // A disposed CompositeDisposable immediately disposes anything added to it later, so
        // requests made after clear are cancelled at once.
        compositeDisposable.dispose()
    }

    override fun updateWarranty(
        protectionPlanSku: String,
        orderProductId: String,
        optionId: Long,
        successCallback: (WFResponse<WarrantyResponse>) -> Unit
    ) {
        // Builds the add request from the plan SKU, order product id, option id and transaction
        // id. The raw response goes to the callback without parsing.
        val params = AddWarrantyQueryParams(protectionPlanSku, orderProductId, optionId, trackingInfo.transactionId)
        val errorInfuserData = ErrorInfuserData(queryMap = params.toQueryParams())
        val request = repositoryWithErrorHandling(
            params,
            addWarrantyRepository,
            repositoryErrorHandler,
            ContextualInfo(DranoTorContextualInfo.MakeRequestAndLoadData)
        )
        subscribeWithErrorHandling(
            ConnectionMonitorParams(
                connectionBehaviorSubject,
                successCallback,
                repositoryErrorHandler,
                networkThread,
                mainThread
            ),
            request,
            ContextualInfo(DranoTorContextualInfo.DranoTorConnectionMonitoring),
            errorInfuserData
        ).addTo(compositeDisposable)
    }

    override fun bindView(interactor: ProtectionPlanInteractor) {
        // Needed before the missing-SKU branch can call dismissFlow.
        this.interactor = interactor
    }

    private companion object {
        private val TAG: String = DranoTorRepository::class.java.simpleName
        /**
         * Class.getPackage can return null, hence the safe call; the handler then receives a null
         * package name.
         */
        private val PACKAGE_NAME = DranoTorRepository::class.java.`package`?.name

        /**
         * Message passed to the shared error handler for every failed request.
         */
        const val ERROR_IN_CHECKOUT_PROTECTION_PLAN_FETCHDATA = "dranoTor GraphQLRequest"
    }
}
