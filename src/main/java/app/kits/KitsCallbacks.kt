/*
 * Callbacks the kits section raises for quantity and option updates, add-to-cart clicks with the
 * chosen option and service state, and shown errors.
 */
package app.kits

import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.servicestate.PdpServiceState
import pdp.options.model.OptionItem

interface KitsCallbacks {
    fun onQuantityUpdated(productDataModel: ProductDataModel)

    fun onOptionsUpdated(productDataModel: ProductDataModel)

    fun onAddToCartClicked(
        serviceState: PdpServiceState,
        dataModel: ProductDataModel,
        selectedOption: OptionItem
    )

    fun onErrorDisplayed(dataModel: ProductDataModel)
}
