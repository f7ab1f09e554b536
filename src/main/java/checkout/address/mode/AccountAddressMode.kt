/*
 * Mode for the account address book. It gives account page and tracking names plus generic add,
 * edit and save strings. Its country list comes from billable rather than shippable countries, and
 * the base class's military option is added on top.
 */
package checkout.address.mode

import app.addressbook.model.AddressDataModel
import app.addressbook.model.CountryDataModel
import app.core.addressdomain.R
import app.locale.LocaleManager

open class AccountAddressMode : AddressMode() {

    override val pageName: String
            get() = "AccountAddresses"

    override val newAddressTrackingName: String
        get() = "AccountAddressAdd"

    override val newAddressTitleRes: Int
        get() { return R.string.address_domain_new_address }

    override fun getTitleRes(addressDataModel: AddressDataModel): Int {
        return if (addressDataModel.isNewAddress) R.string.address_domain_add_address else R.string.address_domain_edit_address
    }

    override val saveButtonTextRes: Int
        get() { return R.string.address_domain_save }

    /**
     * A null locale manager or a missing country list gives an empty list, and the military option
     * is then skipped as well.
     */
    override fun getCountryDataModels(localeManager: LocaleManager?): List<CountryDataModel> {
        val wfCountries = localeManager?.localCountries?.billableCountries
        return ArrayList<CountryDataModel>().apply {
            wfCountries?.forEach { this.add(CountryDataModel(it)) }
        }.also {
            addMilitaryCountryOption(it, localeManager)
        }
    }

}
