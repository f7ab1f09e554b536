/*
 * Chooses which states to show for an address. It defaults to the states of the first country in
 * the mode's list. If the address already has a country, it uses that country's states instead.
 * With no states to show, the state field is dismissed.
 */
package checkout.address.presenter

import checkout.address.mode.AddressMode
import app.addressbook.model.AddressDataModel
import app.addressbook.model.StateDataModel
import address.addedit.view.AddressPresenter
import app.locale.LocaleManager

open class AddressSelectionPresenter(private val addressDataModel: AddressDataModel,
                                     private val addressMode: AddressMode?,
                                     private val localeManager: LocaleManager) {

  interface AddressSelectionView

  open fun presentAddressSelection(out: AddressSelectionView) {
    var states: MutableList<StateDataModel>? = null
    // A new list is built on each call; since the military entry goes in at index 1, the first
    // country stays the default.
    val countryDataModels = addressMode?.getCountryDataModels(localeManager)
    countryDataModels
            ?.firstOrNull()
            ?.let {
              states = it.stateDataModels
            }

    if (addressDataModel.countryDataModel != null && countryDataModels != null) {
      // Matching uses equals, and if several entries match, the last one wins.
      for (country in countryDataModels) {
        if (country == addressDataModel.countryDataModel) {
          states = country.stateDataModels
        }
      }
    }
    // An address whose country is not in the list keeps the first country's states.
    if (states == null || states!!.isEmpty()) {
      (out as AddressPresenter).dismissState()
    } else {
      (out as AddressPresenter).fillStates(states, addressDataModel.stateDataModel)
    }
  }
}
