/*
 * Four singleton states of the energy label: loading, hidden, visible or failed.
 */
package pdp.model

sealed class PdpEnergyLabelState {
    object Loading: PdpEnergyLabelState()

    object Hidden: PdpEnergyLabelState()

    object Visible: PdpEnergyLabelState()

    object Failed: PdpEnergyLabelState()
}
