/*
 * Sets the mutable page state's quantity to the value given at construction.
 */
package app.pdp.sections

import app.pdp.state.mutable.MutablePdpState

class SetQuantityState(private val quantity: Int) : (MutablePdpState) -> Unit {
    override fun invoke(state: MutablePdpState) {
        state.setQuantity(quantity)
    }
}
