/*
 * Loads daily sales events from one of two data sources, parses the response into a
 * DailySalesCompositeDataModel and passes it to the callback given to subscribe. A positive
 * eventGroupId queries the event group source with WelviNixGroupsParams and WelviNixGroupsParser.
 * Otherwise the home page list source is queried with DailySalesHomePageParams and
 * WelviNixListParser. In both branches failures go through a RepositoryErrorHandler tied to the
 * shared ErrorHandler, tagged with DailySalesContextualInfo, which is the tag the presenter
 * filters on. Subscriptions collect in one CompositeDisposable until clear.
 */
package app.dailysales.home

import com.shop.common.rx.repositoryWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import d.a.dailysales.model.DailySalesCompositeDataModel
import d.a.dailysales.model.WelviNixGroupsParams
import d.a.dailysales.model.WelviNixGroupsParser
import d.a.dailysales.model.WelviNixListParser
import d.a.dailysales.model.DailySalesHomePageParams
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.logging.context.ContextualInfo
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import com.eldaza.models.responses.WFWelviNixGroup
import com.eldaza.models.responses.WFWelviNixList
import com.eldaza.models.responses.WFResponse
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

/**
 * Fetches a list of sale events available from the [DailySalesAPI]
 *
 * @param eventGroupId       sales event id to search for
 *
 */
class DailySalesRepository2 (
    private val eventGroupId: Long,
    private val eventGroupsRepository: DataSource<WelviNixGroupsParams, WFResponse<WFWelviNixGroup>>,
    private val eventListRepository: DataSource<DailySalesHomePageParams, WFResponse<WFWelviNixList>>,
    private val eventGroupsParser: WelviNixGroupsParser,
    private val eventListParser: WelviNixListParser,
    private val errorHandler: ErrorHandler,
    private var networkThread: Scheduler,
    private var mainThread: Scheduler,
    connectionBehaviorSubject: BehaviorSubject<Boolean>) : DailySalesRepository {

    /**
     * Given to subscribeWithErrorHandling through ConnectionMonitorParams in both branches, along
     * with the two schedulers.
     */
    private val connectionBehaviorSubject: BehaviorSubject<Boolean>

    /**
     * Each subscribe call adds one subscription, so calling subscribe twice keeps both until clear
     * disposes them together.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        this.connectionBehaviorSubject = connectionBehaviorSubject
    }

    override fun subscribe(successCallback: (DailySalesCompositeDataModel) -> Unit) {
        // For example, eventGroupId 42 takes the group branch, while 0 or -5 fall back to the home
        // page list.
        if (eventGroupId > VALID_EVENT_GROUP_ID_START) {
            val params = WelviNixGroupsParams(eventGroupId)
            // Each branch has its own message, so logs show which fetch failed.
            val repositoryErrorHandler = RepositoryErrorHandler(TAG, PACKAGE_NAME, EVENT_GROUP_FETCH_DATA_FAILED, errorHandler)

            // The lambda receives the raw WFResponse, not a composite model. WelviNixGroupsParser
            // throws ParsingException when the response has no event list.
            val welviNixGroupObservable = repositoryWithErrorHandling(
                    params,
                    eventGroupsRepository,
                    repositoryErrorHandler,
                    ContextualInfo(DailySalesContextualInfo.DailySalesFetchData))
                .map{ dailySalesCompositeDataModel ->  eventGroupsParser.parse(dailySalesCompositeDataModel)}

            compositeDisposable.add(
                subscribeWithErrorHandling(
                    ConnectionMonitorParams(connectionBehaviorSubject, successCallback, repositoryErrorHandler, networkThread, mainThread),
                    welviNixGroupObservable,
                    ContextualInfo(DailySalesContextualInfo.DailySalesSubscribe)))

        } else {
            // No id is needed here; these params always send solr_events set to 1.
            val params = DailySalesHomePageParams()
            val repositoryErrorHandler = RepositoryErrorHandler(TAG, PACKAGE_NAME, EVENT_LIST_FETCH_DATA_FAILED, errorHandler)

            val welviNixListObservable = repositoryWithErrorHandling(
                    params,
                    eventListRepository,
                    repositoryErrorHandler,
                    ContextualInfo(DailySalesContextualInfo.DailySalesFetchData))
                .map{ dailySalesCompositeDataModel ->  eventListParser.parse(dailySalesCompositeDataModel)}

            compositeDisposable.add(
                subscribeWithErrorHandling(ConnectionMonitorParams(connectionBehaviorSubject, successCallback, repositoryErrorHandler, networkThread, mainThread),
                    welviNixListObservable,
                    ContextualInfo(DailySalesContextualInfo.DailySalesSubscribe)))
        }
    }

    override fun clear() {
        // Disposes the running fetches but keeps the container, so subscribe can be called again
        // afterwards.
        compositeDisposable.clear()
    }

    companion object {

        private const val PACKAGE_NAME = "com.example.sales.dailysales"
        private const val TAG = "DailySalesRepository"
        /**
         * Exclusive lower bound: only ids strictly greater than zero count as event groups.
         */
        private const val VALID_EVENT_GROUP_ID_START = 0L
        private const val EVENT_GROUP_FETCH_DATA_FAILED = "DailySalesRepository fetchData failed for Event Groups"
        private const val EVENT_LIST_FETCH_DATA_FAILED = "DailySalesRepository fetchData failed for Event Lists"
    }
}
