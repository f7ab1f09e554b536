/*
 * Responds to kit callbacks on the product page by opening fragments and dialogs through the
 * shared fragment actions. A quantity update pushes a new product page for the item's base SKU. An
 * options update binds the cached data model, then loads add-to-cart data and hands a review
 * configuration to setLoading. Add-to-cart looks up the matching kit product and shows its
 * options. A displayed error opens a URL built from the base SKU and the current state's selection
 * summary.
 */
package app.pdp.navigation

import app.cart.dialog.EldazaFragmentManager
import app.cart.model.ProductOptionDataModel
import app.kits.KitsCallbacks
import app.pdp.Converter2
import app.pdp.ReviewFragmentConfig
import app.pdp.model.PDPProductDataModel as ProductDataModel
import pdp.options.model.OptionItem
import app.pdp.servicestate.PdpServiceState
import app.product.model.PdpProduct
import app.product.model.PdpProductData
import app.tracking.TransactionToken
import com.eldaza.pdp.newarch.impl.PDPFragment
import app.notifications.phone.editnumber.getBaseSku
import d.a.z.addtocart.AddToCartDataSource
import addtocart.AddToCartTrackingData
import pdp.config.InstanceFactory
import pdp.config.ProductRequestBuilder
import pdp.config.ProductRequestBundle
import pdp.config.Section
import pdp.contract.ObservableValue
import pdp.contract.PdpFragmentActions
import app.common.optional.mapOrDefault
import app.pdp.transform.ProductInfoMapper.Bundle as PdpMappingBundle
import product.pdp.adapter.ProductAdapterDependencies
import product.pdp.adapter.ProductDataBinder
import scribe.page.TrackablePage

internal class ProductOptionsController(
    private val productDataModelAdapterDataModel: ProductAdapterDependencies,
    private val kitResponseCache: ObservableValue<List<PdpProduct>>,
    private val fragmentManager: EldazaFragmentManager,
    private val pdpConfigurator: InstanceFactory,
    private val trackingInfo: TransactionToken,
    private val request: ProductRequestBundle.Request,
    private val addToCartDataModelFactory: AddToCartDataSource,
    private val productDataModelCache: ObservableValue<ProductDataModel>,
    private val productDataModelAdapter: ProductDataBinder,
    private val pdpOptionItemToProductOptionsDataModelTransformer: Converter2<PdpMappingBundle, ProductOptionDataModel>,
    private val scribeTracker: TrackablePage,
    private val fragment: PDPFragment,
    private val shim: PdpFragmentActions,
    private val stateCache: ObservableValue<PdpServiceState>,
) : KitsCallbacks {

    /**
     * A quantity change opens a separate page instance for the base SKU in the standard section,
     * built through the configurator's provider. The current page is not updated in place.
     */
    override fun onQuantityUpdated(item: ProductDataModel) {
        fragmentManager.addFragment(
            pdpConfigurator.createProvider(
                ProductRequestBuilder(
                    item.getBaseSku(),
                    Section.standard,
                )
            ).newInstance()
        )
    }

    /**
     * The model that gets bound and loaded is the one from the cache, not the item argument. The
     * item only supplies the event and image ids, and a null cached model means nothing happens.
     */
    override fun onOptionsUpdated(item: ProductDataModel) {
        productDataModelCache.observe { productDataModel ->
            productDataModel?.let {
                productDataModelAdapter.bindDataModel(it, productDataModelAdapterDataModel)
                // The review configuration is built only inside the add-to-cart callback, so
                // setLoading runs after the add-to-cart data has loaded.
                this.addToCartDataModelFactory.loadAddToCartData(it) { addToCartDataModel ->
                    val transactionId = trackingInfo.transactionId
                    // The sku comes from the page request, not from the updated item.
                    val sku = request.sku
                    // -1L is the default given to mapOrDefault. The result is cast to Number and
                    // then widened with toLong, so an Int or a Long id both fit the Long parameter
                    // of the configuration.
                    val eventId = item.event.mapOrDefault(-1L, ItemIdSelector) as Number
                    val imageId =
                        item.images.main.mapOrDefault(-1L, LongIdSelector) as Number
                    // The trailing false is passed as setLoading's second argument, next to the
                    // review configuration tagged "REVIEWTOPCLICK".
                    shim
                        .setLoading(
                            ReviewFragmentConfig(
                                fragment,
                                transactionId,
                                addToCartDataModel,
                                sku,
                                eventId.toLong(),
                                "REVIEWTOPCLICK",
                                imageId.toLong(),
                                scribeTracker
                            ), false
                        )
                }
            }
        }
    }

    override fun onAddToCartClicked(
        kitState: PdpServiceState,
        kitDataModel: ProductDataModel,
        kitOptionItem: OptionItem,
    ) {
        // Only PdpProductData entries are searched, and the first one whose sku equals the kit
        // model's base SKU is used. If the cache is null or nothing matches, no options dialog is
        // shown.
        kitResponseCache.observe { kitProducts ->
            kitProducts?.let { products ->
                products.filterIsInstance<PdpProductData>()
                    .firstOrNull { pdpProductDataModel ->
                        pdpProductDataModel.sku == kitDataModel.getBaseSku()
                    }
                    ?.let { pdpProductDataModel ->

                        val optionsDataModel = pdpOptionItemToProductOptionsDataModelTransformer.map(
                            PdpMappingBundle(
                                pdpProductDataModel.product,
                                pdpProductDataModel,
                                kitState,
                                kitOptionItem,
                                kitDataModel
                            )
                        )
                        // The transaction id is read when the match is found and is tagged
                        // "PDP_PRIMARY_ATC" for add-to-cart tracking.
                        val transactionId = trackingInfo.transactionId
                        shim
                            .showOptions(
                                fragmentManager, optionsDataModel,
                                AddToCartTrackingData(transactionId, "PDP_PRIMARY_ATC")
                            )

                    }
            }
        }
    }

    /**
     * The state is read once with get() rather than observed. If the state is null, or has no
     * option whose sku matches the base SKU, the selection summary passed to openUrl is null.
     */
    override fun onErrorDisplayed(item: ProductDataModel) {
        shim
            .openUrl(
                fragmentManager,
                item.getBaseSku(),
                stateCache.get()?.options?.firstOrNull { optionsDataModel ->
                    optionsDataModel.sku == item.getBaseSku()
                }?.selectedOptions?.selectionSummary
            )
    }
}
