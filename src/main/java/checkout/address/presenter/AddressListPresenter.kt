/*
 * Fills the country picker with the mode's countries and preselects the address's current country.
 */
package checkout.address.presenter

import checkout.address.mode.AddressMode
import app.addressbook.model.AddressDataModel
import address.addedit.view.AddressPresenter
import app.locale.LocaleManager

open class AddressListPresenter(private val addressDataModel: AddressDataModel,
                                private val mode: AddressMode?,
                                private val localeManager: LocaleManager) {
  interface AddressListView

  /**
   * out must be an AddressPresenter, or the cast throws ClassCastException.
   */
  open fun presentAddressList(out: AddressListView) {
    var countryDataModels = mode?.getCountryDataModels(localeManager)
    // A null mode gives an empty list, so the picker is still filled and cleared.
    if (countryDataModels == null) {
      countryDataModels = ArrayList()
    }
    (out as AddressPresenter).fillCountries(countryDataModels, addressDataModel.countryDataModel)
  }
}
