/*
 * Fetches a registry's CyroTro items and thank-you list over the network and forwards the results
 * to a bound interactor. loadAllItems zips the GraphQL fetch with the SF-pricing feature toggle
 * and flattens the response into a CyroTroAllResponse before calling the interactor's loadItems.
 * loadThankYouList turns the raw response into thank-you entries and asks the interactor to export
 * them as CSV into the given directory. Both loads add their subscriptions to one shared
 * CompositeDisposable that clear() releases. bindView must run before results arrive, or those
 * results are dropped.
 */
package app.registry.cyrotro.allitems

import app.lists.rename.logError
import app.di.ServiceLocator
import app.errors.network.NetworkErrorMapper
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.graphql.input.PersistedQueryRequest
import logging.frontend.LogFrameworkStarter
import app.metrics.createMeasurement
import app.mvp.ViperView
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.registry.cyrotro2.ItemListType
import app.registry.cyrotro.allitems.registry.type.RegistryTypeParams
import app.graphql.registry.CyroTroDetailsQuery
import d.a.registry.items.model.RegistryCyroTroItem
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.cyrotro.allitems.CyroTroAllItemsRequests
import com.eldaza.registry.cyrotro.allitems.network.response.CyroTroAllItemsGraphQLResponse
import com.eldaza.registry.cyrotro.allitems.network.response.CyroTroThankYouList
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import java.io.File

/**
 * Presenter that gets the all items list and the thank-you list for a registry and passes them to
 * the interactor
 */
internal open class CyroTroAllPresenter(
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler,
    private val trackingInfo: TransactionToken,
    private val performanceManager: PerformanceManager,
    private val featureTogglesHelper: FeatureTogglesHelper,
    requestsFactory: ServiceLocator
) : AllItemsRepository {

    /**
     * Stays null until bindView is called, and the success handlers skip delivery while it is
     * null.
     */
    private var interactor: AllItemsInteractor? = null
    private val compositeDisposable = CompositeDisposable()

    /**
     * The requests service is resolved once, at construction, from the service locator.
     */
    private val requests: CyroTroAllItemsRequests = requestsFactory.getService(CyroTroAllItemsRequests::class.java)

    fun loadAllItems(registryId: Int) {
        // Builds the query for the ALL_ITEMS list of this registry, with the Int id widened to
        // Long.
        val detailsQuery = CyroTroDetailsQuery(0, 0, ItemListType.ALL_ITEMS, registryId.toLong())
        val measurement = performanceManager.createMeasurement(
            PerformanceManager.MetricKind.NETWORK,
            PerformanceScreen.REGISTRY_GIFT_TRACKER_ALL,
            "getCyroTroAllSection"
        )
        measurement.start()

        val registrationObservable = requests.fetchCyroTroAllItems(
            PersistedQueryRequest(detailsQuery),
            "0f9468458578dbfaf34172f36a59d8f7",
            trackingInfo.transactionId
        )
        // single(false) makes the toggle emit false if its observable completes empty, so zip
        // always gets a Boolean.
        val toggleObservable =
            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_REGISTRY_SFPRICING_PRODUCTPRICING).single(false)

        // zip waits for both sources, and if either fails, only the error consumer runs and the
        // interactor is not called.
        compositeDisposable.add(
            Single.zip(
                registrationObservable,
                toggleObservable,
                BiFunction<WFResponse<CyroTroAllItemsGraphQLResponse>, Boolean, CyroTroAllResponse> { response, isSfPricingEnabledDummy ->
                    val data = response.response?.data
                    // Any missing step in the nested response path yields an empty item list
                    // instead of null.
                    val cyroTroItemList = data?.registryDomain?.registryCyroTro?.itemConnection?.cyroTroItems.orEmpty()
                    // Only the first registry in the connection is consulted, and the flag is
                    // false when there is none.
                    val isControlledShippingEnabled = data?.registryConnection?.registries?.firstOrNull()?.isControlledShippingEnabled ?: false
                    val isSfPricingEnabled = isSfPricingEnabledDummy
                    // The balance falls back to 0.0 when the customer data is absent, for example
                    // in a response with no me block.
                    val giftCardBalance = data?.me?.customer?.giftCardBalance ?: 0.0

                    CyroTroAllResponse(cyroTroItemList, isControlledShippingEnabled, isSfPricingEnabled, giftCardBalance)
                }
            ).subscribeOn(subscribeOn).observeOn(observeOn).subscribe(
                { result ->
                    measurement.stop()
                    // This runs on the observeOn scheduler, with the four zipped values passed
                    // through unchanged.
                    interactor?.loadItems(
                        result.cyroTroItems,
                        result.isControlledShippingEnabled,
                        result.isSFPricingEnabled,
                        result.giftCardBalance
                    )
                },
                { throwable ->
                    val errorWrapper = NetworkErrorMapper.wrapError(
                        TAG,
                        PACKAGE_NAME,
                        "getCyroTroAllSection failed",
                        throwable
                    )
                    // Failures are only logged, so the interactor gets no call and keeps its
                    // current state.
                    LogFrameworkStarter.logError(TAG, "getCyroTroAllSection failed", errorWrapper)
                }
            )
        )
    }

    /**
     * Bundles the zipped network and toggle values so they can be handed to the interactor as one
     * result.
     */
    data class CyroTroAllResponse(
        val cyroTroItems: List<RegistryCyroTroItem>,
        val isControlledShippingEnabled: Boolean,
        val isSFPricingEnabled: Boolean,
        val giftCardBalance: Double
    )

    /**
     * The dataDirectory is passed through untouched to the interactor, which writes the CSV there.
     */
    fun loadThankYouList(dataDirectory: File, request: RegistryTypeParams) {
        val measurement = performanceManager.createMeasurement(
            PerformanceManager.MetricKind.NETWORK,
            PerformanceScreen.REGISTRY_GIFT_TRACKER_ALL,
            "getThankYouList"
        )
        measurement.start()
        /**
         * A response rejected by ResponseNonNullPredicate reaches neither consumer, so no export
         * happens and nothing is logged.
         */
        compositeDisposable.add(requests.getThankYouList(request, trackingInfo.transactionId)
            .filter(ResponseNonNullPredicate.INSTANCE)
            .map(ResponseStringMapper.INSTANCE)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(
                { response ->
                    measurement.stop()
                    // The mapped value is cast to String and parsed by CyroTroThankYouList into
                    // the thank-you entries to export.
                    interactor?.exportThankYouCsv(dataDirectory, CyroTroThankYouList(response as String).thankYouResponses)
                },
                { throwable ->
                    val errorWrapper = NetworkErrorMapper.wrapError(
                        TAG,
                        PACKAGE_NAME,
                        "getThankYouList failed",
                        throwable
                    )
                    LogFrameworkStarter.logError(TAG, "getThankYouList failed", errorWrapper)
                }
            ))
    }

    open fun clear() {
        // clear() disposes the pending requests but leaves the composite usable, so later loads
        // still work.
        compositeDisposable.clear()
    }

    /**
     * Attach an interactor. Used to pass events.
     */
    override fun bindView(interactor: AllItemsInteractor) {
        // Replaces any earlier interactor, and the reference is kept until another bindView call.
        this.interactor = interactor
    }

    companion object {
        /**
         * This is null when the class has no package information, and it is passed to wrapError as
         * is.
         */
        private val PACKAGE_NAME = CyroTroAllPresenter::class.java.getPackage()?.name
        private const val TAG = "s"
        private const val GIFT_CARD_BALANCE_DEFAULT = 0.0
    }
}
