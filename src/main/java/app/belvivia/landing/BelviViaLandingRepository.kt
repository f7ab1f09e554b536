/*
 * Fetches one page of products per loadPage call, parses it, and hands the result to the caller's
 * callback through a connection-monitoring subscription. Each call builds its own error handler,
 * so failures reach the shared ErrorHandler tagged with BelviViaLandingContextualInfo values,
 * which the presenter filters on. All subscriptions share one composite, so clear ends every
 * outstanding load and any started later.
 */
package app.belvivia.landing

import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.logging.context.ContextualInfo
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import com.shop.common.rx.repositoryWithErrorHandling as fetchPage
import com.shop.common.rx.subscribeWithErrorHandling
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.sales.flashdeals.flashdealslanding.BelviViaLandingContextualInfo
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

internal class BelviViaLandingRepository(
    private val belviViaRepository: DataSource<FlashDealRequestParams, WFResponse<GraphQLResponse>>,
    private val errorHandler: ErrorHandler,
    featureTogglesHelper: FeatureTogglesHelper,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler,
    private val connectionBehaviorSubject: BehaviorSubject<Boolean>,
    private val belviViaParser: BelviViaParser
) : BelviViaRepository {
    private var enableCentralizedPricing: Boolean = false
    private val compositeDisposable = CompositeDisposable()

    init {
        FeatureToggleKey.ENABLE_CENTRALIZED_PRICING_ON_FLASH_DEALS.check(
            featureTogglesHelper
        ) { enableCentralizedPricing = it }
    }

    override fun loadPage(
        pageNumber: Int,
        successCallback: (BelviViaParser.Output) -> Unit
    ) {
        // The same PAGE_SIZE goes into the request and into the parser input, so both agree on
        // page bounds. Page 2, for example, is requested as page 2 of size 48.
        val params = FlashDealRequestParams(pageNumber, PAGE_SIZE)
        val error = RepositoryErrorHandler(
            TAG, PACKAGE_NAME,
            FETCH_DATA_FAILED, errorHandler
        )

        // The FetchData context marks fetch failures, and the ConnectionMonitoring context below
        // marks failures of the subscription.
        val flowable =
            fetchPage(params, belviViaRepository, error, ContextualInfo(BelviViaLandingContextualInfo.FetchData))

        val repo = flowable
            .map { response ->
                parseResponse(pageNumber, response)
            }

        // Bundles the connection state subject, the success callback, the error handler and both
        // schedulers for subscribeWithErrorHandling.
        val connectionParams = ConnectionMonitorParams(
            connectionBehaviorSubject, successCallback, error,
            networkThread, mainThread
        )

        // Keeping the disposable here is what lets clear stop this load.
        compositeDisposable.add(subscribeWithErrorHandling(connectionParams, repo, ContextualInfo(BelviViaLandingContextualInfo.ConnectionMonitoring)))
    }

    override fun clear() {
        // The composite is disposed, not cleared, so a loadPage after this is disposed as soon as
        // it is added.
        compositeDisposable.dispose()
    }

    private fun parseResponse(
        pageNumber: Int,
        response: WFResponse<GraphQLResponse>
    ): BelviViaParser.Output {
        return belviViaParser.parse(
            BelviViaParser.Input(
                pageNumber,
                PAGE_SIZE,
                response
            )
        )
    }

    companion object {
        private val PACKAGE_NAME = BelviViaLandingRepository::class.java.`package`?.name
        private val TAG = BelviViaLandingRepository::class.java.simpleName
        private const val FETCH_DATA_FAILED =
            "BelviViaLandingRepository fetchData failed"
        const val PAGE_SIZE = 48
    }
}
