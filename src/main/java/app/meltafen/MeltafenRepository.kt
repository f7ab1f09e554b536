/*
 * Loads Sales Hub data from three data sources as Rx streams and passes the results to the
 * caller's callback. Each load builds its query params and a RepositoryErrorHandler, and wraps the
 * source in repositoryWithErrorHandling. It maps the response payload to parsed cards or a
 * refreshed carousel view model. It then subscribes through the connection-monitoring helper with
 * the two schedulers and the connection subject. Every subscription goes into one
 * CompositeDisposable that clear() empties. A feature toggle checked at construction decides
 * whether product queries ask for centralized pricing.
 */
package app.meltafen

import app.data.loader.DataSource
import app.databinding26.model.BaseDataModel
import app.errorhandler.ErrorHandler
import app.errors.infuse.data.ErrorInfuserData
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.sales.meltafen.products.ProductsByFilterQueryParams
import app.sales.meltafen.products.ProductsWithPercentOffQueryParams
import app.sales.meltafen.products.ObveZaRequestQueryParams
import app.productcard.zones.SalesCarouselViewModel
import com.shop.common.rx.repositoryWithErrorHandling
import app.lists.rename.RepositoryRxKt.subscribeWithConnectionMonitor as subscribeWithErrorHandling
import app.logging.context.ContextualInfo
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import com.eldaza.models.responses.WFResponse
import com.eldaza.sales.hasap.MeltafenContextualInfo
import com.eldaza.sales.meltafen.network.response.PercentageOffProducts
import com.eldaza.sales.meltafen.network.response.ObveZa
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

class MeltafenRepository(
    private val obveZaRepository: DataSource<ObveZaRequestQueryParams, WFResponse<ObveZa>>,
    private val productsByFilterRepository: DataSource<ProductsByFilterQueryParams, WFResponse<ObveZa>>,
    private val productsWithPercentageOffRepository: DataSource<ProductsWithPercentOffQueryParams, WFResponse<PercentageOffProducts>>,
    private val parser: ObveZaCardParser,
    private val errorHandler: ErrorHandler,
    private var networkThread: Scheduler,
    private var mainThread: Scheduler,
    private val connectionBehaviorSubject: BehaviorSubject<Boolean>,
    featureTogglesHelper: FeatureTogglesHelper
) : ObveZaDataSource {

    /**
     * All three loads share this container, so clear() disposes every active request at once, and
     * it still accepts new subscriptions afterwards.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * This is false until the toggle callback sets it. It is read when each product query is
     * built, so a query carries whatever value the flag holds at that moment.
     */
    private var enableCentralizedPricing = false

    init {
        FeatureToggleKey.ENABLE_CENTRALIZED_PRICING_ON_MELTAFEN.check(
            featureTogglesHelper
        ) { param -> enableCentralizedPricing = param }
    }

    fun clear() {
        compositeDisposable.clear()
    }

    /**
     * The four ints go unchanged into ObveZaRequestQueryParams, and callback receives the parser's
     * card list. The error handler built here carries the feed error message.
     */
    fun loadObveZa(eventsLimit: Int, eventsOffset: Int, limit: Int, offset: Int, callback: (List<BaseDataModel>) -> Unit) {

        val queryParams = ObveZaRequestQueryParams(eventsLimit, eventsOffset, limit, offset)

        val repositoryErrorHandler = RepositoryErrorHandler(TAG, PACKAGE_NAME, ERROR_IN_REPOSITORY_FEED, errorHandler)

        val errorInfuserData = ErrorInfuserData(queryMap = queryParams.toQueryMap())

        val dataObservable = repositoryWithErrorHandling(queryParams, obveZaRepository, repositoryErrorHandler,
                ContextualInfo(MeltafenContextualInfo.ObveZaFetchData))

        // The tarotObveZa field is taken from the response data, and it is null when data is
        // absent. The value is then handed to parser.parseCards.
        val parsedObservable = dataObservable
            .map { payload -> payload.response.data?.tarotObveZa }
            .map { parser.parseCards(it) }


        val disposable = subscribeWithErrorHandling(
                ConnectionMonitorParams(
                    connectionBehaviorSubject, callback, repositoryErrorHandler, networkThread, mainThread),
                parsedObservable,
                ContextualInfo(MeltafenContextualInfo.ObveZaFetchDataConnectionMonitoring),
                errorInfuserData)

        compositeDisposable.add(disposable)
    }

    /**
     * The selected pill key and filter string become the query inputs. The view model returned by
     * refreshProducts is what callback receives.
     */
    fun loadProductsByFilter(viewModel: SalesCarouselViewModel, page: Int, perPage: Int, callback: (SalesCarouselViewModel) -> Unit) {

        // The key is captured before the request so that the query and the later refreshProducts
        // call use the same pill, even if the selection changes while the request is in flight.
        val pillIndex = viewModel.selectedPillKey

        val queryParams = ProductsByFilterQueryParams(pillIndex, viewModel
            .selectedFilterDataModel.filterString, page, perPage, enableCentralizedPricing)

        val repositoryErrorHandler = RepositoryErrorHandler(TAG, PACKAGE_NAME, ERROR_IN_PRODUCT_BY_FILTER, errorHandler)

        val errorInfuserData = ErrorInfuserData(queryMap = queryParams.queryMap)

        // Both !! assertions throw if the response has no classResponse or if refreshProducts
        // returns null. Because the throw happens inside map, it becomes an error on the stream
        // instead of a callback.
        val dataObservable = repositoryWithErrorHandling(queryParams, productsByFilterRepository, repositoryErrorHandler,
                ContextualInfo(MeltafenContextualInfo.ObveZaFetchProductsByFilter))
            .map { payload -> payload.response.data?.classResponse }
            .map { viewModel.refreshProducts(it!!, pillIndex)!! }

        val disposable = subscribeWithErrorHandling(ConnectionMonitorParams(
            connectionBehaviorSubject, callback, repositoryErrorHandler, networkThread, mainThread),
            dataObservable,
            ContextualInfo(MeltafenContextualInfo.ObveZaFetchProductsByFilterConnectionMonitoring),
            errorInfuserData)

        compositeDisposable.add(disposable)
    }

    /**
     * This works like loadProductsByFilter but is keyed by the selected filter's eventId and sends
     * no page number. The same eventId, converted to a string, is passed to refreshProducts as the
     * key.
     */
    fun loadProductsWithPercentageOff(viewModel: SalesCarouselViewModel, perPage: Int, callback: (SalesCarouselViewModel) -> Unit) {

        // The id is captured once so that the refresh is applied for the same event that was
        // queried.
        val currentEventId = viewModel.selectedFilterDataModel.eventId

        val queryParams = ProductsWithPercentOffQueryParams(currentEventId, perPage, enableCentralizedPricing)

        val repositoryErrorHandler = RepositoryErrorHandler(TAG, PACKAGE_NAME, ERROR_IN_PRODUCT_BY_PERCENTAGE_OFF, errorHandler)

        val errorInfuserData = ErrorInfuserData(queryMap = queryParams.queryMap)

        val dataObservable = repositoryWithErrorHandling(queryParams, productsWithPercentageOffRepository, repositoryErrorHandler,
                ContextualInfo(MeltafenContextualInfo.ObveZaFetchProductsByPercentageOff))
            .map { payload -> payload.response.data?.welviNix }
            .map { viewModel.refreshProducts(it!!, currentEventId.toString())!! }

        val disposable = subscribeWithErrorHandling(ConnectionMonitorParams(
            connectionBehaviorSubject, callback, repositoryErrorHandler, networkThread, mainThread),
            dataObservable,
            ContextualInfo(MeltafenContextualInfo.ObveZaFetchProductsByPercentageOff),
            errorInfuserData)

        compositeDisposable.add(disposable)
    }

    companion object {

        /**
         * Both values are taken from the class itself. PACKAGE_NAME is nullable because
         * Class.getPackage can return null.
         */
        private val TAG = MeltafenRepository::class.java.simpleName
        private val PACKAGE_NAME = MeltafenRepository::class.java.`package`?.name

        /**
         * There is one message per load method, each given to that method's
         * RepositoryErrorHandler.
         */
        private const val ERROR_IN_REPOSITORY_FEED = "Error in ObveZa repository query"

        private const val ERROR_IN_PRODUCT_BY_PERCENTAGE_OFF = "Error in ObveZa product by percentage off query"

        private const val ERROR_IN_PRODUCT_BY_FILTER = "Error in ObveZa product by filter query"
    }

}
