/*
 * Sets the state's quantity to the default quantity carried by the product response.
 */
package app.pdp.sections

import app.product.model.PdpProduct
import app.pdp.state.mutable.MutablePdpState

class SetResponseQuantity(private val response: PdpProduct) : (MutablePdpState) -> Unit {
    override fun invoke(state: MutablePdpState) {
        state.setQuantity(response.defaultQuantity)
    }

}
