/*
 * Stateless state change that marks the zip code as invalid.
 */
package app.pdp.sections

import app.pdp.state.mutable.MutablePdpState

object ResetLoadingState : (MutablePdpState) -> Unit {

  override fun invoke(state: MutablePdpState) {
    state.setZipCodeValid(false)
  }
}
