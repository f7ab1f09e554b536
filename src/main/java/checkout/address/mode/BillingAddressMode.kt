/*
 * Mode for entering a billing address. It takes its countries from the billable list and has no
 * page name. Existing addresses get no edit title.
 */
package checkout.address.mode

import app.addressbook.model.AddressDataModel
import app.addressbook.model.CountryDataModel
import app.core.addressdomain.R
import app.locale.LocaleManager

class BillingAddressMode : AddressMode() {

  override val backTitleRes: Int
    get() = R.string.address_domain_billing_address

    /**
     * Null, unlike the other modes, which name their page.
     */
    override val pageName: String?
            get() = null

    override val pageSize: Int
            get() = 8

    /**
     * Reuses the basket shipping tracking name, so both modes report new-address taps alike.
     */
    override val newAddressTrackingName: String
        get() = "BasketShipNewButton"

    override val newAddressTitleRes: Int
        get() = R.string.address_domain_new_billing_address

    override fun getTitleRes(addressDataModel: AddressDataModel): Int {
        // Existing billing addresses get -1 instead of a title resource.
        return if (addressDataModel.isNewAddress) R.string.address_domain_add_billing_address else -1
    }

    override val saveButtonTextRes: Int
        get() = R.string.address_domain_save_billing_and_continue

    /**
     * Duplicates AccountAddressMode's billable-country logic, since this class extends AddressMode
     * directly.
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
