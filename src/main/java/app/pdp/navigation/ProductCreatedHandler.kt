/*
 * Handles a possibly null product model. A null value is ignored. Otherwise the model is bound
 * into the dispatcher's shared binder and add-to-cart data is loaded for it. When the load calls
 * back, onCreated receives the model, the loaded data and a header model.
 */
package app.pdp.navigation

import app.cart.model.AddToCartDataModel
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.productoverview.documents.ProductHeaderDataModel

internal class ProductCreatedHandler(
    private val dispatcher: PdpActionDispatcher,
    private val onCreated: (ProductDataModel, ProductHeaderDataModel, AddToCartDataModel) -> Unit
) : (ProductDataModel?) -> Unit {

    override fun invoke(productDataModel: ProductDataModel?) {
        if (productDataModel != null) {
            dispatcher.productDataModelAdapter.bindDataModel(
                productDataModel,
                dispatcher.productDataModelAdapterDataModel
            )

            dispatcher.addToCartDataModelFactory.loadAddToCartData(productDataModel) {
                // The header is mapped from the binder, not the model, so it relies on the bind
                // above having run first.
                onCreated.invoke(
                    productDataModel,
                    dispatcher.productHeaderDataModelTransformer.map(
                        dispatcher.productDataModelAdapter
                    ),
                    it
                )
            }
        }
    }
}
