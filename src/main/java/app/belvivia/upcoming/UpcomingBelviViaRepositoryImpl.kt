/*
 * Loads upcoming deals and signs the user up for them, using Rx streams that run on the network
 * scheduler and deliver results on the main scheduler. Fetching reads the data source under the
 * fixed key, turns each response into indexed deal models and subscribes through the
 * connection-monitoring helper. Notify-me sends a signup request, passes success to a consumer and
 * only logs failures. Every subscription joins one composite disposable, so cancel ends all work
 * in flight.
 */
package app.belvivia.upcoming

import app.tracking.TransactionToken
import com.shop.common.rx.repositoryWithErrorHandling as fetchWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import app.errorhandler.ErrorHandler
import app.errors.network.NetworkErrorMapper
import app.data.loader.DataSource
import app.logging.context.ContextualInfo
import app.lists.rename.Logger
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import d.a.belvivia.model.VelraNoDataModel
import app.velrano.ui.VelraNoViewHolder
import app.velrano.request.VelraNoRequest
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.models.responses.WFResponse
import com.eldaza.sales.flashdeals.upcomingflashdeals.UpcomingBelviViaContextualInfo
import com.eldaza.sales.flashdeals.upcomingflashdeals.network.VelraNoRequests
import com.eldaza.sales.flashdeals.upcomingflashdeals.network.response.UpcomingBelviVia
import com.eldaza.errors.wrapped.ParsingException
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

internal open class UpcomingBelviViaRepositoryImpl(
    private val trackingInfo: TransactionToken,
    private val velraNoRequests: VelraNoRequests,
    private val repository: DataSource<FetchDataKey, WFResponse<UpcomingBelviVia>>,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler,
    private val errorHandler: ErrorHandler,
    private val upcomingBelviViaParser: UpcomingBelviViaParser,
    private val connectionBehaviorSubject: BehaviorSubject<Boolean>
) : UpcomingBelviViaRepository {
    /**
     * Holds every subscription made here; once cancel disposes it, anything added later is
     * disposed at once.
     */
    private val compositeDisposable = CompositeDisposable()
    companion object {
        private const val TAG = "u"
        private const val FETCH_DATA_FAILED = "UpcomingBelviViaRepository fetchData failed"
        // The class may have no package, in which case this name is null.
        private val PACKAGE_NAME = UpcomingBelviViaRepositoryImpl::class.java.`package`?.name

        // Failures are logged at info level and never reach the caller's callback.
        private fun logNotifyError(throwable: Throwable) {
            val message = "onNotifyMe velraNo failed"
            val error = NetworkErrorMapper.wrapError(
                tag = TAG,
                s = PACKAGE_NAME,
                msg = message,
                exception = throwable
            )
            Logger.info(TAG, message, error)
        }
    }

    /**
     * The local error handler shadows the constructor field, so the field must be reached as
     * this.errorHandler.
     */
    override fun fetchUpcomingBelviVia(successCallback: (List<VelraNoDataModel>) -> Unit) {
        val errorHandler = RepositoryErrorHandler(
            errorLogTag = TAG,
            packageName = PACKAGE_NAME,
            errorMessage = FETCH_DATA_FAILED,
            errorHandler = this.errorHandler
        )
        // parseDeals runs on each emitted response, so a ParsingException travels down this stream
        // to the error handling set up below.
        val repo = fetchWithErrorHandling(
            repositoryArgs = FetchDataKey,
            repository = repository,
            repositoryErrorHandler = errorHandler,
            contextualInfo = ContextualInfo(UpcomingBelviViaContextualInfo.FetchData)
        ).map(this::parseDeals)
        // Work is subscribed on the network scheduler and observed on the main scheduler, with the
        // connection subject passed in for monitoring.
        subscribeWithErrorHandling(
            ConnectionMonitorParams(
                connectionMonitor = connectionBehaviorSubject,
                successCallback = successCallback,
                outerErrorHandler = errorHandler,
                subscribeOn = networkThread,
                observeOn = mainThread
            ),
            repo,
            ContextualInfo(UpcomingBelviViaContextualInfo.ConnectionMonitoring)
        ).addTo(compositeDisposable)
    }

    /**
     * The request takes its sku, display sku and start and end dates from the view holder's model.
     */
    override fun notifyMe(
        viewModel: VelraNoViewHolder,
        successCallback: (ButtonComponent.ButtonViewModel) -> Unit
    ) {
        val velraNo = viewModel.dataModel

        velraNoRequests.signupForFlashDeal(
            VelraNoRequest(
                sku = velraNo.sku,
                displaySku = velraNo.displaySku,
                startDate = velraNo.startDate,
                endDate = velraNo.endDate
            )
        )
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe(
                UpcomingBelviViaSuccessConsumer(successCallback, viewModel),
                { throwable -> logNotifyError(throwable) }
            ).addTo(compositeDisposable)
    }

    /**
     * Disposal covers both pending fetches and pending signups.
     */
    override fun cancel() {
        compositeDisposable.dispose()
    }

    // Maps each deal together with its position; a response without deals is a parsing error.
    private fun parseDeals(response: WFResponse<UpcomingBelviVia>): List<VelraNoDataModel> {
        // Every model from one response shares the current transaction id.
        val input = UpcomingBelviViaParser.Input(trackingInfo.transactionId, response.response)
        // Two deals yield models at positions 0 and 1, while an empty list gives an empty result
        // that the mapper shows as the empty state.
        return input.data?.upcomingBelviVia
            ?.mapIndexed { index, flashDeal -> VelraNoDataModel(flashDeal, index, input.transactionId) }
            ?: throw ParsingException("UpcomingBelviViaParser", "Invalid data returned")
    }
}
