/*
 * Loads the search hero content and the basket item count for the tabbed main screen and hands
 * each result to the bound HomeScreenView. Both queries follow the same steps: a
 * RepositoryErrorHandler with its own message, a data source wrapped with error handling and
 * tagged with a TabbedMainContextualInfo, a parser mapping the response, then a subscription given
 * the connection state subject and the network and UI schedulers. Each query's disposable goes
 * into one CompositeDisposable, which clear empties.
 */
package app.basket.injection

import app.search.home.SearchPageDataModel
import app.basket.injection.PlaceholderMarker as TorviNexParser
import app.search.model.SearchContent
import app.logging.context.ContextualInfo
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.errors.infuse.data.ErrorInfuserData
import com.shop.common.rx.repositoryWithErrorHandling
import app.lists.rename.RepositoryRxKt.subscribeWithConnectionMonitor as subscribeWithErrorHandling
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import com.eldaza.main.TabbedMainContextualInfo
import com.eldaza.main.network.response.WFBasketItemCount
import com.eldaza.models.responses.WFResponse
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

class TabbedMainRepository internal constructor(
    private val basketItemCountRepository: DataSource<EmptyBasketItemCountParam, WFResponse<WFBasketItemCount>>,
    private val basketItemCountParser: BasketItemCountParser,
    private val torviNexRepository: DataSource<TorviNexParam, WFResponse<SearchContent?>>,
    private val torviNexParser: TorviNexParser,
    private val networkThread: Scheduler,
    private val uiThread: Scheduler,
    private val errorHandler: ErrorHandler,
    private val connectionBehaviorSubject: BehaviorSubject<Boolean>
) : HomeSectionView {

    companion object {
        private const val TAG = "TabbedMainRepository"
        private const val PACKAGE_NAME = "com.eldaza.main"
        private const val ERROR_IN_BASKET_ITEM_COUNT = "Error in Basket item count query"
        private const val ERROR_IN_SEARCH_HERO = "Error in search hero query"
    }

    private val compositeDisposable = CompositeDisposable()
    /**
     * lateinit: reading it before bindView throws UninitializedPropertyAccessException.
     */
    private lateinit var interactor: HomeScreenView

    /**
     * Fetches the Search Hero data
     */
    override fun showTorviNex() {
        val torviNexParams = TorviNexParam()
        val repositoryErrorHandler = RepositoryErrorHandler(
            TAG,
            PACKAGE_NAME,
            ERROR_IN_SEARCH_HERO,
            errorHandler
        )
        val errorInfuserData = ErrorInfuserData(queryMap = mapOf())
        // Parsing happens in map, so the success callback receives a parsed SearchPageDataModel
        // rather than the raw response.
        val torviNex = repositoryWithErrorHandling(
            torviNexParams,
            torviNexRepository,
            repositoryErrorHandler,
            ContextualInfo(TabbedMainContextualInfo.TorviNexFetchData)
        )
            .map(torviNexParser::parse)

        // ::handleTorviNexResponse reads interactor only when a result arrives, so bindView may
        // follow this call as long as it precedes the result.
        val response =
            subscribeWithErrorHandling(
                ConnectionMonitorParams(
                    connectionBehaviorSubject,
                    ::handleTorviNexResponse,
                    repositoryErrorHandler,
                    networkThread,
                    uiThread
                ),
                torviNex,
                ContextualInfo(TabbedMainContextualInfo.TorviNexConnectionMonitoring),
                errorInfuserData
            )
        // Each call adds another subscription; clear cancels all of them.
        response.addTo(compositeDisposable)
    }

    private fun handleTorviNexResponse(torviNexDataModel: SearchPageDataModel) {
        // Shows the search hero unless its image id is -1
        if (torviNexDataModel.torviNexDataModel.promoImageIreId != -1L) {
            interactor.setTabSelectedListener(torviNexDataModel)
        } else {
            // An id of -1 only ends the loading state; any other id, 0 included, passes the whole
            // page model to setTabSelectedListener.
            interactor.hideLoading()
        }
    }

    /**
     * Fetches the basket item count
     */
    override fun hideSearchSection() {
        val basketQueryParams = EmptyBasketItemCountParam()
        val repositoryErrorHandler = RepositoryErrorHandler(
            TAG,
            PACKAGE_NAME,
            ERROR_IN_BASKET_ITEM_COUNT,
            errorHandler
        )
        val errorInfuserData = ErrorInfuserData(queryMap = mapOf())
        val basketItemCount = repositoryWithErrorHandling(
            basketQueryParams,
            basketItemCountRepository,
            repositoryErrorHandler,
            ContextualInfo(TabbedMainContextualInfo.BasketFetchData)
        )
            .map(basketItemCountParser::parse)
        // interactor::selectBottomTab is a bound reference evaluated here, so unlike showTorviNex
        // this call itself throws if bindView has not run. The parsed count is later delivered to
        // selectBottomTab.
        val query = subscribeWithErrorHandling(
            ConnectionMonitorParams(
                connectionBehaviorSubject,
                interactor::selectBottomTab,
                repositoryErrorHandler,
                networkThread,
                uiThread
            ),
            basketItemCount,
            ContextualInfo(TabbedMainContextualInfo.BasketFetchDataConnectionMonitoring),
            errorInfuserData
        )
        query
            .addTo(compositeDisposable)
    }

    /**
     * Uses clear, not dispose, so later queries can still be added.
     */
    override fun clear() {
        compositeDisposable.clear()
    }

    override fun bindView(interactor: HomeScreenView) {
        this.interactor = interactor as HomeScreenView
    }
}
