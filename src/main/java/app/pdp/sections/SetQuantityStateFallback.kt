/*
 * Sets the state's quantity to the constructor value, like SetQuantityState.
 */
package app.pdp.sections

import app.pdp.state.mutable.MutablePdpState

class SetQuantityStateFallback(private val quantity: Int) : (MutablePdpState) -> Unit {
    override fun invoke(state: MutablePdpState) {
        state.setQuantity(quantity)
    }
}
