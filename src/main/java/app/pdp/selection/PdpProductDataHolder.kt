/*
 * Wraps a nullable product model so observers of this holder hear about the model's changes.
 */
package app.pdp.selection

import app.cart.model.PdpProductModel
import app.databinding26.model.BaseDataModel

class PdpProductDataHolder(val productDataModel: PdpProductModel?): BaseDataModel() {

    init {
        // With a null model no listener is registered.
        productDataModel?.addModelChangeListener(object : BaseDataModel.ModelChangeListener {
            override fun onModelChanged() {
                this@PdpProductDataHolder.notifyChange()
            }
        })
    }
}
