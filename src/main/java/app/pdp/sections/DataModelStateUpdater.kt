/*
 * Writes a zip code result into mutable page state as valid zip code details.
 */
package app.pdp.sections

import app.pdp.state.mutable.MutablePdpState
import pdp.model.ZipCodeResult
import app.pdp.selection.PdpZipCodeState2.ZipCodeValidity

class DataModelStateUpdater(
    private val dataModel: ZipCodeResult
) : (MutablePdpState) -> Unit {
  override fun invoke(mutablePDPState: MutablePdpState) {
    // Throws ClassCastException unless the result is the ZipCodeValid case.
    val validZipCode = dataModel as ZipCodeResult.ZipCodeValid
    mutablePDPState.setZipCodeDetails(
        ZipCodeValidity.ValidZipCode(validZipCode.zipCode, validZipCode.zipCodeCity)
    )
  }
}
