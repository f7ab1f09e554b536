/*
 * Sets the favorited flag of a product page state to the value fixed at construction.
 */
package app.pdp.sections

import app.pdp.state.mutable.MutablePdpState

internal class SetFavoriteAction(val isFavorited: Boolean) : (MutablePdpState) -> Unit {
  override fun invoke(state: MutablePdpState) {
    state.setIsFavorited(isFavorited)
  }
}
