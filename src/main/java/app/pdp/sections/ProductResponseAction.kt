/*
 * Turns a fetched product into new display info, publishes an updated data model and then
 * refreshes the router.
 */
package app.pdp.sections

import app.pdp.model.PDPDisplayInfo as DisplayInfo
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.product.model.PdpProduct
import pdp.di.FlowUtils

/**
 * Update display info from product response.
 */
internal class ProductResponseAction(
    private val presenter: PdpSectionsPresenter,
    private val productDataModel: ProductDataModel
) : (PdpProduct) -> Unit {
    override fun invoke(responseProduct: PdpProduct) {
        // The cast throws ClassCastException if the mapper returns another type.
        val displayInfo = PdpSectionsPresenter.displayInfoMapper(presenter)
            .map(responseProduct.displayInfo) as DisplayInfo
        PdpSectionsPresenter.productDataSubject(presenter)
            .onNext(productDataModel.copy(displayInfo = FlowUtils.buildDisplayInfo(displayInfo)))
        // Runs only after the new model has been emitted, so the refresh follows the updated data.
        PdpSectionsPresenter.dataModel(presenter).getRouter().refresh()
    }
}
