/*
 * Loads product data for the product card. It observes the product data cache and binds each
 * non-null value into the adapter with its dependencies. It then loads add-to-cart data and shows
 * the card through PdpFragmentActions with the caller's RelatedItemsListener. All collaborators
 * arrive in one DataModel value, so the class keeps no state of its own.
 */
package app.pdp.navigation

import app.pdp.Converter2 as Converter
import app.cart.dialog.EldazaFragmentManager
import app.cart.model.PdpProductModel
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.productoverview.documents.ProductHeaderDataModel
import app.product2.RelatedItemsListener
import d.a.z.addtocart.AddToCartDataSource
import pdp.contract.ObservableValue
import pdp.contract.PdpFragmentActions
import product.pdp.adapter.ProductAdapterDependencies
import product.pdp.adapter.ProductDataBinder

internal class ProductPageViewModel(private val dataModel: DataModel) {

    /**
     * Groups every collaborator the load needs; as a data class, two instances holding the same
     * references compare equal.
     */
    data class DataModel(
            val productDataModelAdapterDataModel: ProductAdapterDependencies,
            val fragmentManager: EldazaFragmentManager,
            val shim: PdpFragmentActions,
            val addToCartDataModelFactory: AddToCartDataSource,
            val productDataModelCache: ObservableValue<ProductDataModel>,
            val productDataModelAdapter: ProductDataBinder,
            val productHeaderDataModelTransformer: Converter<PdpProductModel, ProductHeaderDataModel>
            )

    fun loadProductData(listener: RelatedItemsListener) {
        dataModel.productDataModelCache.observe {
            it?.let {
                // Bound before the add-to-cart load so the adapter passed to showProductCard
                // already holds this product.
                dataModel.productDataModelAdapter.bindDataModel(it, dataModel.productDataModelAdapterDataModel)
                dataModel.addToCartDataModelFactory.loadAddToCartData(it) {
                    val productHeaderComponentTransformer = dataModel.productHeaderDataModelTransformer
                    // The header model is built, but the product card is shown without it
                    productHeaderComponentTransformer.map(dataModel.productDataModelAdapter)
                    dataModel.shim.showProductCard(
                            dataModel.fragmentManager,
                            dataModel.productDataModelAdapter,
                            it,
                            listener)
                }
            }
        }
    }
}
