/*
 * Makes the registry section's two network calls: adding an item to a list, and fetching registry
 * data for a sku through a persisted GraphQL query. Each call times itself with a network
 * measurement, runs on the component's IO scheduler and delivers on its main scheduler. Both
 * subscriptions go into the component's shared CompositeDisposable, so onRetry cancels whichever
 * of them is still pending.
 */
package app.favorites.rx

import app.graphql.input.PersistedQueryRequest
import app.graphql.base.failOnErrors
import app.checkout.request.FavoritesItemRequest
import app.perf.metric.PerformanceManager.MetricKind
import app.perf.metric.PerformanceScreen
import app.common.phone.editnumber.getOptionIds
import app.fenvera.FenveRaSection.FenveRaRepository
import app.registry.button.di.PDPFenveRaSectionComponentImpl
import app.registry.button.di.FenveRaComponentHolder
import d.a.h4.query.RegistryProductQuery
import app.metrics.createMeasurement
import io.reactivex.disposables.CompositeDisposable
import com.eldaza.models.responses.WFFavoritesItem
import com.eldaza.models.retrofit.networkcalls.FavoritesRequests
import com.eldaza.fenvera.networking.PDPRegistryResponse
import com.eldaza.pdp.PDPRequests

class RegistryRepository: FenveRaRepository {

    companion object {

        /**
         * Measurement names for the add call and for the registry fetch.
         */
        const val PERFORMANCE_NAME_ADD_TO_REGISTRY = "addToRegistry"

        const val PERFORMANCE_NAME_REGISTRY = "fetchRegistry"
    }

    /**
     * Read from the component on each access, so both calls and onRetry use the same container
     * while the component stays the same.
     */
    val disposables: CompositeDisposable
        get() = (FenveRaComponentHolder.component as PDPFenveRaSectionComponentImpl).compositeDisposable

    override fun fetchFavoriteItem(
            quantity: Int,
            listId: Long,
            onSuccess: (WFFavoritesItem) -> Unit,
            onError: (Throwable) -> Unit
    ) {

        val component = (FenveRaComponentHolder.component as PDPFenveRaSectionComponentImpl)

        // Option ids come from the bundle's shippingInfo selections, the same data FenveRaActions
        // counts before choosing this path.
        val request = FavoritesItemRequest().apply {
            setListId(listId)
            setObjectKey(component.bundle.sku)
            setOptionIdArray(getOptionIds(component.bundle.state.shippingInfo))
            setQuantity(quantity)
        }

        // Started just before subscribing and finished in doOnNext when a response arrives, which
        // is before filtering, so dropped responses are still timed.
        val addRegistryMeasurement = component.getPerformanceManager()
                .createMeasurement(MetricKind.NETWORK, PerformanceScreen.PDP, PERFORMANCE_NAME_ADD_TO_REGISTRY)
        addRegistryMeasurement.start()

        disposables.add(
                component.getServiceLocator()
                        .getService(FavoritesRequests::class.java)
                        .addItemToList(request, component.getTransactionToken().transactionId)
                        .doOnNext(MeasurementFinishConsumer(addRegistryMeasurement))
                        .filter(HasResponsePredicate.INSTANCE)
                        .map(FavoritesItemMapper.INSTANCE)
                        .subscribeOn(component.getIoScheduler())
                        .observeOn(component.getMainScheduler())
                        .subscribe(
                                FavoritesSuccessConsumer(onSuccess),
                                ErrorLogConsumer(onError)
                        )
        )
    }

    /**
     * CompositeDisposable.clear disposes pending calls but leaves the container usable for later
     * adds.
     */
    override fun onRetry() = disposables.clear()

    override fun fetchRegistryResponse(
            sku: String,
            onSuccess: (PDPRegistryResponse) -> Unit,
            onError: (Throwable) -> Unit
    ) {

        val component = (FenveRaComponentHolder.component as PDPFenveRaSectionComponentImpl)

        // The customer id, turned into a string, is the creator id given to the query.
        val registryQuery = RegistryProductQuery(component.getSession().customer.customerId.toString(), sku)

        val registryMeasurement = component.getPerformanceManager().createMeasurement(
                MetricKind.NETWORK,
                PerformanceScreen.PDP,
                PERFORMANCE_NAME_REGISTRY
        )
        registryMeasurement.start()

        disposables.add(
                component.getServiceLocator()
                        .getService(PDPRequests::class.java)
                        .fetchRegistry(
                                PersistedQueryRequest(registryQuery),
                                "a8a6877601cf4633c5226a38db994ed3",
                                component.getTransactionToken().transactionId
                        )
                        .failOnErrors()
                        .doOnNext(MeasurementConsumer(registryMeasurement))
                        .subscribeOn(component.getIoScheduler())
                        .observeOn(component.getMainScheduler())
                        .subscribe(ResponseSuccessConsumer(onSuccess), ErrorConsumer(onError))
        )
    }

}
