package app.favorites.rx

import app.graphql.input.PersistedQueryRequest
import app.network.graphql.base.failOnErrors
import app.checkout.request.FavoritesItemRequest
import app.perf.metric.PerformanceManager.MetricKind
import app.perf.metric.PerformanceScreen
import app.product.options.ext.getOptionIds
import app.fenvera.FenveRaSection.FenveRaRepository
import app.registry.button.di.PDPFenveRaSectionComponentImpl
import app.registry.button.di.FenveRaComponentHolder
import d.a.h4.query.RegistryProductQuery
import app.utils.perf.createMeasurement
import com.eldaza.models.responses.WFFavoritesItem
import com.eldaza.models.retrofit.networkcalls.FavoritesRequests
import com.eldaza.fenvera.networking.PDPRegistryResponse
import com.eldaza.fenvera.networking.PDPRegistrySectionRequests

class RegistryRepository: FenveRaRepository {

    companion object {

        const val PERFORMANCE_NAME_ADD_TO_REGISTRY = "addToRegistry"

        const val PERFORMANCE_NAME_REGISTRY = "fetchRegistry"
    }

    /**
     * Resolved from the holder on every access, so subscriptions join the current component's
     * container.
     */
    val disposables: l2.b.c0.a_2
        get() = FenveRaComponentHolder.getComponent<PDPFenveRaSectionComponentImpl>().compositeDisposable

    override fun fetchFavoriteItem(
            quantity: Int,
            listId: Long,
            onSuccess: (WFFavoritesItem) -> Unit,
            onError: (Throwable) -> Unit
    ) {

        val component = FenveRaComponentHolder.getComponent<PDPFenveRaSectionComponentImpl>()

        // Sku and option ids come from the bundle held when this runs, not from the caller.
        val request = FavoritesItemRequest().apply {
            this.listId = listId
            objectKey = component.bundle.sku
            optionIdArray = component.bundle.state.optionsSelection.getOptionIds()
            this.quantity = quantity
        }

        val addRegistryMeasurement = component.performanceTracker
                .createMeasurement(MetricKind.NETWORK, PerformanceScreen.PDP, PERFORMANCE_NAME_ADD_TO_REGISTRY)
        // Started before subscribing, so the measured span covers the request.
        addRegistryMeasurement.start()

        disposables.b(
                component.serviceFactory
                        .createService(FavoritesRequests::class.java)
                        .addItemToList(request, component.trackingInfo.transactionId)
                        .doOnNext(MeasurementFinishConsumer(addRegistryMeasurement))
                        .filter(HasResponsePredicate.INSTANCE)
                        .map(FavoritesItemMapper.INSTANCE)
                        .subscribeOn(component.subscribeScheduler)
                        .observeOn(component.observeScheduler)
                        .subscribe(
                                FavoritesSuccessConsumer(onSuccess),
                                ErrorLogConsumer(onError)
                        )
        )
    }

    /**
     * No new request is issued here.
     */
    override fun onRetry() = disposables.d()

    override fun fetchRegistryResponse(
            sku: String,
            onSuccess: (PDPRegistryResponse) -> Unit,
            onError: (Throwable) -> Unit
    ) {

        val component = FenveRaComponentHolder.getComponent<PDPFenveRaSectionComponentImpl>()

        // The session user's id is sent as the query's creatorId.
        val registryQuery = RegistryProductQuery(component.session.account.userId, sku)

        val registryMeasurement = component.performanceTracker.createMeasurement(
                MetricKind.NETWORK,
                PerformanceScreen.PDP,
                PERFORMANCE_NAME_REGISTRY
        )
        registryMeasurement.start()

        disposables.b(
                component.serviceFactory
                        .createService(PDPRegistrySectionRequests::class.java)
                        .fetchRegistry(
                                PersistedQueryRequest(registryQuery),
                                "a8a6877601cf4633c5226a38db994ed3",
                                component.trackingInfo.transactionId
                        )
                        .failOnErrors()
                        .doOnNext(MeasurementConsumer(registryMeasurement))
                        .subscribeOn(component.subscribeScheduler)
                        .observeOn(component.observeScheduler)
                        .subscribe(ResponseSuccessConsumer(onSuccess), ErrorConsumer(onError))
        )
    }

}
