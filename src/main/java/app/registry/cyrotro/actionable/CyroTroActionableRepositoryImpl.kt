/*
 * Loads a registry's actionable items over the network and reports them to the bound interactor.
 * fetchActionableItems starts a performance measurement and zips the persisted query request with
 * the current pricing toggle. It maps the response to a CyroTroActionableResponse on the
 * subscribeOn scheduler and delivers it on observeOn, where the measurement stops and loadItems is
 * called. Errors are wrapped and logged. Every subscription goes into one CompositeDisposable,
 * which clear disposes, and bindView must run before a result arrives or that result is dropped.
 */
package app.registry.cyrotro.actionable

import app.di.ServiceLocator
import app.errors.network.NetworkErrorMapper
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.graphql.input.PersistedQueryRequest
import app.core.measure.extensions.startMeasurement as startPerformanceMeasurement
import app.lists.rename.logError
import logging.frontend.LogFrameworkStarter as ErrorLogger
import d.a.u5.metrics.PerformanceMeasurement
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.registry.cyrotro2.ItemListType
import d.a.registry.items.model.RegistryCyroTroItem as CyroTroItem
import app.graphql.registry.CyroTroDetailsQuery
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.cyrotro.actionableitems.CyroTroActionableItemsRequests
import com.eldaza.registry.cyrotro.actionableitems.network.response.CyroTroActionableItemsGraphQLResponse
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

open class CyroTroActionableRepositoryImpl(
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler,
    private val trackingInfo: TransactionToken,
    private val performanceManager: PerformanceManager,
    private val featureTogglesHelper: FeatureTogglesHelper,
    requestsFactory: ServiceLocator
) : CyroTroActionableRepository {
    private val compositeDisposable = CompositeDisposable()
    /**
     * The service is obtained once from the locator at construction.
     */
    private val requests: CyroTroActionableItemsRequests = requestsFactory.getService(CyroTroActionableItemsRequests::class.java)
    private var interactor: CyroTroActionableInteractor? = null

    companion object {
        private val TAG = CyroTroActionableRepositoryImpl::class.java.simpleName
        private val PACKAGE_NAME: String? = CyroTroActionableRepositoryImpl::class.java.getPackage()?.name

        /**
         * Declared as an extension inside the companion so it can reach the private interactor
         * field; the item count doubles as totalCount.
         */
        private fun CyroTroActionableRepositoryImpl.onItemsLoaded(measurement: PerformanceMeasurement, it: CyroTroActionableResponse) {
            measurement.stop()
            interactor?.loadItems(it.cyroTroItems, it.cyroTroItems.size, it.isControlledShippingEnabled, it.isSFPricingEnabled)
        }

        /**
         * Wraps the error with this class's tag and package name, then logs it; nothing is passed
         * to the interactor.
         */
        private fun onLoadError(e: Throwable) {
            val wrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "getCyroTroActionableSection failed", e)
            ErrorLogger.logError(TAG, "getCyroTroActionableSection failed", wrapper)
        }
    }

    fun fetchActionableItems(registryId: Int) {
        val query = CyroTroDetailsQuery(0, 0, ItemListType.ACTION_ITEMS, registryId.toLong())

        val getCyroTroActionableSection = performanceManager.startPerformanceMeasurement(
            PerformanceManager.MetricKind.NETWORK,
            PerformanceScreen.REGISTRY_GIFT_TRACKER_ACTIONABLE,
            "getCyroTroActionableSection"
        )

        getCyroTroActionableSection.start()

        val request = requests.fetchCyroTro(PersistedQueryRequest(query), "0f9468458578dbfaf34172f36a59d8f7", trackingInfo.transactionId)
        // The toggle is read right away on the calling thread when fetching starts, not when the
        // zip subscribes.
        val isSFPricingEnabled = Single.just(featureTogglesHelper.isToggleEnabled(FeatureToggleKey.ENABLE_REGISTRY_SFPRICING_PRODUCTPRICING))
        compositeDisposable.add(
            Single.zip(
                request,
                isSFPricingEnabled,
                BiFunction<WFResponse<CyroTroActionableItemsGraphQLResponse>, Boolean, CyroTroActionableResponse> { response, isSFPricingEnabled ->
                    val viewer = response.response?.viewer

                    // A missing viewer yields an empty list with controlled shipping off, so the
                    // interactor still receives a result.
                    return@BiFunction if (viewer != null) {
                        // Null nodes become an empty list in the response below.
                        val items = viewer.cyroTro?.byRegistrants?.data?.nodes
                        // Only the first registry's flag is used, and no registries means false.
                        val isControlledShippingEnabled = viewer.registries?.nodes?.getOrNull(0)?.isControlledShippingEnabled() ?: false

                        CyroTroActionableResponse(items ?: emptyList(), isControlledShippingEnabled, isSFPricingEnabled)
                    } else {
                        CyroTroActionableResponse(emptyList(), false, isSFPricingEnabled)
                    }
                }
            )
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe({
                    // Runs on the observeOn scheduler.
                    onItemsLoaded(getCyroTroActionableSection, it)
                }, {
                    onLoadError(it)
                })
        )
    }

    data class CyroTroActionableResponse(val cyroTroItems: List<CyroTroItem>, val isControlledShippingEnabled: Boolean, val isSFPricingEnabled: Boolean)

    fun clear() {
        /**
         * Unlike dispose, clear leaves the container usable, so later fetches still register.
         */
        compositeDisposable.clear()
    }

    override fun bindView(interactor: CyroTroActionableInteractor) {
        // Called from the interactor's init, before its first fetch.
        this.interactor = interactor
    }
}
