/*
 * Reacts to manufacturer events on the PDP. A selection only shows a toast with the name. Clearing
 * chains two cached observables, the raw product response and the product model, and once both are
 * non-null it binds the model into the shared binder and registers a state-channel callback. Each
 * service state delivered to that callback is combined with the response and the model into
 * add-to-cart data. That data, the tracking and product ids and the bound binder then open the
 * review configuration through shim.setLoading.
 */
package app.pdp.navigation

import app.basicinfo.ManufacturerListener
import app.cart.dialog.EldazaFragmentManager
import app.cart.model.AddToCartDataModel
import app.inventory.WellarexInventoryStore
import app.locale.LocaleManager
import app.pdp.Converter2
import app.pdp.ReviewFragmentConfig
import app.pdp.addtocart.AddToCartBundle
import app.pdp.addtocart.AddToCartDataModel as BasketDataModel
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.servicestate.PdpServiceState
import app.pdp.state.mutable.MutablePdpState
import app.notifications.phone.editnumber.getBaseSku
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFProduct
import com.eldaza.pdp.newarch.impl.PDPFragment
import pdp.contract.ObservableValue
import pdp.contract.PdpFragmentActions
import pdp.contract.RequestResponseChannel
import pdp.di.FlowUtils
import product.pdp.adapter.ProductAdapterDependencies
import product.pdp.adapter.ProductDataBinder
import scribe.page.TrackablePage

internal class PdpPresenter(
    private val inventoryManager: WellarexInventoryStore,
    private val trackingInfo: TransactionToken,
    private val fragmentManager: EldazaFragmentManager,
    private val fragment: PDPFragment,
    private val scribeTracker: TrackablePage,
    private val wfProductCache: ObservableValue<WFProduct?>,
    private val pdpCache: ObservableValue<ProductDataModel>,
    private val stateManager: RequestResponseChannel<MutablePdpState, PdpServiceState>,
    private val basketToDataModelTransformer:
        Converter2<AddToCartBundle, BasketDataModel>,
    private val basketDataModelToATCDataModelTransformer:
        Converter2<BasketDataModel, AddToCartDataModel>,
    private val shim: PdpFragmentActions,
    private val productDataModelAdapter: ProductDataBinder,
    private val productDataModelAdapterDataModel: ProductAdapterDependencies,
    private val localeManager: LocaleManager
) : ManufacturerListener {

    override fun notifyManufacturerSelected(manufacturerName: String) {
        shim.showToast(fragmentManager, manufacturerName)
    }

    override fun notifyManufacturerCleared() {
        wfProductCache.observe {
            if (it != null) {
                // Inside this lambda and the callback below, `it` still refers to the outer
                // WFProduct, because both inner lambdas name their own parameter.
                pdpCache.observe { productDataModel ->
                    if (productDataModel != null) {
                        // Binding comes first because the binder itself is passed as
                        // productDataModel in the config built later.
                        productDataModelAdapter.bindDataModel(
                            productDataModel,
                            productDataModelAdapterDataModel
                        )

                        // Nothing is shown until the channel delivers a service state, and the
                        // config is rebuilt for each state delivered. The event id comes from
                        // ProductSummaryGetter, and the image id comes from ProductOptionIdGetter,
                        // which yields for example 42 for an IdSource with id 42 and null for
                        // other sources. In both cases -1 is the default given to mapOrDefault,
                        // and the result is cast to Number and widened to Long.
                        stateManager.setResponseCallback { serviceState ->
                            shim.setLoading(
                                ReviewFragmentConfig(
                                    fragment = fragment,
                                    transactionId = trackingInfo.transactionId,
                                    addToCartDataModel = createAddToCartModel(
                                        it,
                                        productDataModel,
                                        serviceState
                                    ),
                                    sku = productDataModel.getBaseSku(),
                                    eventId = (FlowUtils.mapOrDefault(
                                        productDataModel.event,
                                        -1L,
                                        ProductSummaryGetter
                                    ) as Number).toLong(),
                                    eventType = "REVIEWTOPCLICK",
                                    imageIreId = (FlowUtils.mapOrDefault(
                                        productDataModel.images.main,
                                        -1L,
                                        ProductOptionIdGetter
                                    ) as Number).toLong(),
                                    scribeTracker = scribeTracker,
                                    productDataModel = productDataModelAdapter
                                ), true
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the cart data in two conversions: inventory state, service state, model and response
     * are bundled and mapped to the basket model, which is then mapped to the cart-level model.
     */
    private fun createAddToCartModel(
        serviceBundle: WFProduct,
        dataModel: ProductDataModel,
        state: PdpServiceState
    ): AddToCartDataModel {
        val basketDataModel = basketToDataModelTransformer.map(
            AddToCartBundle(
                FlowUtils.mapOrDefault(inventoryManager.state, null) {
                    it
                },
                state,
                dataModel,
                serviceBundle
            )
        )
        return basketDataModelToATCDataModelTransformer.map(basketDataModel)
    }
}
