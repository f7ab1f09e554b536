/*
 * Loads upcoming sale events and registers the customer for one, doing network work on
 * networkThread and delivering results on mainThread. fetchSales sends one SyriDorParams through
 * the DataSource with a shared RepositoryErrorHandler, turns each response into UpcomingSale
 * models with parseSyriDor, and subscribes through the connection-monitor helper that is given
 * onSuccessCallback. registerSale sends a notify request for the sale's eventId with the
 * transaction id and hands the same sale back on success. The overlay toggle read in init decides
 * whether parseSyriDor keeps each event's date, name and start time. Both subscriptions are added
 * to one CompositeDisposable.
 */
package app.syridor

import app.tracking.TransactionToken
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.Logger
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.logging.context.ContextualInfo
import app.checkout.request.EventRequest as UpcomingEventNotifyCustomer
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import app.lists.rename.RepositoryRxKt.fetchWithErrorHandling as repositoryWithCustomErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling as subscribeWithConnectionMonitor
import d.a.syridor.model.UpcomingSale
import d.a.syridor.repository.SyriDorParams
import d.a.syridor.repository.SyriDorParser
import com.eldaza.models.responses.WFDailySalesUpcomingEvents
import com.eldaza.models.responses.WFResponse
import com.eldaza.sales.upcoming.SyriDorContextualInfo
import com.eldaza.sales.upcoming.network.SyriDorRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

open class SyriDorRepository2(
    private val syriDorRequests: SyriDorRequests,
    private val trackingInfo: TransactionToken,
    private val upcomingSaleRepository:
    DataSource<SyriDorParams, WFResponse<WFDailySalesUpcomingEvents>>,
    private val upcomingSaleParser: SyriDorParser,
    private val errorHandler: ErrorHandler,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler,
    private val connectionBehaviorSubject: BehaviorSubject<Boolean>,
    featureTogglesHelper: FeatureTogglesHelper
) : SyriDorRepository {

    /**
     * Starts false and is set only by the toggle callback in init; parseSyriDor reads it for every
     * response.
     */
    private var showUpcomingSaleOverlay = false

    companion object {
        private const val TAG = "SyriDorRepository"
        private const val PACKAGE_NAME = "com.eldaza.sales.upcoming"
        private const val FETCH_DATA_FAILED = "Could not fetch Upcoming Sales events"
    }

    private val compositeDisposable = CompositeDisposable()

    init {
        // The toggle is checked once, at construction, and its callback stores the toggle value in
        // the flag.
        FeatureToggleKey.ENABLE_APP_SHOW_UPCOMING_SALES_OVERLAY.check(featureTogglesHelper) {
            showUpcomingSaleOverlay = it
        }
    }

    /**
     * Returns an empty list when the response or its upcomingEvents is null; otherwise it returns
     * one UpcomingSale per event, in the same order.
     */
    private fun parseSyriDor(
        wfResponse: WFResponse<WFDailySalesUpcomingEvents>
    ): List<UpcomingSale> =
        wfResponse.response?.upcomingEvents?.map {
            // Without the overlay the event's start date, name and start time are blanked out
            if (!showUpcomingSaleOverlay) {
                // These writes change the event objects inside the response itself, before
                // UpcomingSale copies their fields.
                it.upcomingStartDate = ""
                it.upcomingName = ""
                it.startTime = ""
            }
            UpcomingSale(it)
        } ?: emptyList()

    override fun registerSale(upcomingSale: UpcomingSale, callback: (UpcomingSale) -> Unit) {
        syriDorRequests.upcomingEventNotifyCustomer(
            UpcomingEventNotifyCustomer(upcomingSale.eventId),
            trackingInfo.transactionId
        )
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe(
                { callback(upcomingSale) },
                { throwable ->
                    val msg = "Could not register for Upcoming Sales event"
                    // On failure the error is categorized and logged at info level only, and
                    // callback is not invoked.
                    val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, throwable)
                    Logger.info(TAG, msg, error)
                }
            )
            .addTo(compositeDisposable)
    }

    override fun fetchSales(onSuccessCallback: (List<UpcomingSale>) -> Unit) {
        // All SyriDorParams instances are equal and share one hash code, so every fetch uses the
        // same request key.
        val params = SyriDorParams()
        // The same handler is passed to both the repository fetch and the connection-monitor
        // subscription.
        val repositoryErrorHandler = RepositoryErrorHandler(
            TAG,
            PACKAGE_NAME,
            FETCH_DATA_FAILED,
            errorHandler
        )
        // The map runs parseSyriDor on each emitted response.
        val repositoryObservable = repositoryWithCustomErrorHandling(
            params,
            upcomingSaleRepository,
            repositoryErrorHandler,
            ContextualInfo(SyriDorContextualInfo.SyriDorFetchData),
            mainThread,
            null, null
        ).map { list ->
            parseSyriDor(list)
        }
        subscribeWithConnectionMonitor(
            ConnectionMonitorParams(
                connectionBehaviorSubject,
                onSuccessCallback,
                repositoryErrorHandler,
                networkThread,
                mainThread
            ),
            repositoryObservable,
            ContextualInfo(SyriDorContextualInfo.SyriDorFetchDataConnectionMonitoring)
        )
            .addTo(compositeDisposable)
    }
}
