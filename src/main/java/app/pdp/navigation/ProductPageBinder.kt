/*
 * Serves HighlightsNavigator requests by turning product data into dialog models and handing them
 * to PdpFragmentActions with the shared fragment manager. Opening all highlights waits on the
 * product data cache, binds the data into the adapter and builds a header model from it. It then
 * loads add-to-cart data before showing the confirmation. Opening a target maps a video block to a
 * video model for the financing-details screen.
 */
package app.pdp.navigation

import app.pdp.Converter2 as Converter
import app.cart.dialog.EldazaFragmentManager
import app.cart.model.SkuQuantityTracker
import app.cart.model.VideoDataModel
import pdp.highlights.HighlightsNavigator
import app.locale.LocaleManager
import app.pdp.model.PdpRalleBexModule
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.productoverview.documents.ProductHeaderDataModel
import d.a.z.addtocart.AddToCartDataSource
import pdp.contract.ObservableValue
import pdp.contract.PdpFragmentActions
import product.pdp.adapter.ProductAdapterDependencies
import product.pdp.adapter.ProductDataBinder

internal class ProductPageBinder(
        private val productDataModelAdapterDataModel: ProductAdapterDependencies,
        private val fragmentManager: EldazaFragmentManager,
        private val shim: PdpFragmentActions,
        private val mediaContentVideoToProductVideoDataModelTransformer: Converter<PdpRalleBexModule.MediaContentBlock.VideoBlock, VideoDataModel>,
        private val productDataModelCache: ObservableValue<ProductDataModel>,
        private val productDataModelAdapter: ProductDataBinder,
        private val addToCartDataModelFactory: AddToCartDataSource,
        private val localeManager: LocaleManager
) : HighlightsNavigator {

    override fun openAllHighlights() {
        productDataModelCache.observe {
            // A null cache value is skipped, so nothing is shown until real data arrives.
            it?.let {
                // Binding must come first: the header model and its SkuQuantityTracker read the
                // adapter, including its sku.
                productDataModelAdapter.bindDataModel(it, productDataModelAdapterDataModel)
                val headerDataModel = ProductHeaderDataModel(
                        productDataModelAdapter,
                        SkuQuantityTracker(productDataModelAdapter.sku),
                        localeManager
                )
                addToCartDataModelFactory.loadAddToCartData(it) {
                    // Here it is the add-to-cart data delivered by the loader, not the product
                    // data model of the outer lambda.
                    shim.showConfirmation(fragmentManager, headerDataModel, it)
                }
            }
        }
    }

    override fun openTarget(video: PdpRalleBexModule.MediaContentBlock.VideoBlock) {
        val videoDataModel = mediaContentVideoToProductVideoDataModelTransformer.map(video)
        shim.showFinancingDetails(fragmentManager, videoDataModel)
    }
}
