/*
 * Loads the ship-now items for a registry and reports them to a bound interactor, while the
 * superclass handles adding entries to the basket. fetchCyroTro zips the persisted GraphQL query
 * result with the pricing feature toggle into one response. That response is delivered on the
 * observe scheduler to onItemsLoaded. bindView must run before a fetch completes, or the result is
 * dropped. disposeSubscriptions ends the fetch and also calls the superclass clear.
 */
package app.cyroTro.shipNow

import android.content.res.Resources
import app.cart.basket.BasketRepository
import app.tracking.TransactionToken
import app.errors.network.NetworkErrorMapper
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.graphql.input.PersistedQueryRequest
import app.lists.rename.logError
import logging.frontend.LogFrameworkStarter
import network.error.ErrorResponseParser
import registry.addtocart.RegistryAddToCartRepository
import app.registry.cyrotro2.ItemListType
import app.graphql.registry.CyroTroDetailsQuery
import d.a.registry.items.model.RegistryCyroTroItem
import com.eldaza.models.retrofit.networkcalls.BasketRequests
import com.eldaza.registry.cyrotro.shipnow.CyroTroShipNowRequests
import com.eldaza.registry.cyrotro.shipnow.network.response.CyroTroShipNowGraphQLResponse

open class CyroTroRepositoryImpl(
    private val subscribeOn: io.reactivex.Scheduler,
    private val observeOn: io.reactivex.Scheduler,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val requests: CyroTroShipNowRequests,
    basketRequests: BasketRequests,
    basketHelper: BasketRepository,
    resources: Resources,
    trackingInfo: TransactionToken,
    errorBodyParser: ErrorResponseParser
) : RegistryAddToCartRepository(
    subscribeOn,
    observeOn,
    basketRequests,
    resources,
    basketHelper,
    trackingInfo,
    errorBodyParser
), CyroTroRepository {

    private var interactor: CyroTroInteractor? = null
    private val compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    override fun bindView(interactor: CyroTroInteractor) {
        // setView hands the interactor to the add-to-cart superclass as its AddToCartView, while
        // the field below receives fetch results.
        setView(interactor)
        this.interactor = interactor
    }

    fun disposeSubscriptions() {
        clear()
        compositeDisposable.clear()
    }

    fun fetchCyroTro(registryId: Long) {
        val query = CyroTroDetailsQuery(0, 0, ItemListType.ACTION_ITEMS, registryId)
        val wfResponse = requests.fetchCyroTro(
            PersistedQueryRequest(query),
            "0f9468458578dbfaf34172f36a59d8f7",
            trackingInfo.transactionId
        )
        // zip emits only after both sources have emitted, pairing the first value of each. If
        // either source errors, the error goes to logError and the interactor is never called, so
        // the screen gets no items.
        compositeDisposable.add(io.reactivex.Observable.zip(wfResponse, featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_REGISTRY_SFPRICING_PRODUCTPRICING),
            { t, t2 ->
                val data = (t.response as CyroTroShipNowGraphQLResponse?)?.data
                CyroTroShipNowResponse(
                    if (data != null) data?.registryDomain?.registry?.cyroTro?.items ?: ArrayList() else ArrayList(),
                    if (data != null) (t.response as CyroTroShipNowGraphQLResponse?)?.data?.registryConnection?.registries?.firstOrNull()?.isControlledShippingEnabled
                        ?: false else false, t2)
            })
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe({ onCyroTroResponse(it) }) { logError(it) })
    }

    /**
     * The response is dropped when no interactor is bound.
     */
    private fun onCyroTroResponse(response: CyroTroShipNowResponse) {
        interactor?.onItemsLoaded(response.cyroTroItems, response.isControlledShippingEnabled, response.isSFPricingEnabled)
    }

    private fun logError(throwable: Throwable) {
        LogFrameworkStarter.logError(TAG, "getCyroTroAllSection failed",
            NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "getCyroTroAllSection failed", throwable))
    }

    data class CyroTroShipNowResponse(val cyroTroItems: List<RegistryCyroTroItem>, val isControlledShippingEnabled: Boolean, val isSFPricingEnabled: Boolean)

    companion object {
        private val TAG = CyroTroRepositoryImpl::class.java.simpleName
        private val PACKAGE_NAME = CyroTroRepositoryImpl::class.java.`package`!!.name
    }
}
