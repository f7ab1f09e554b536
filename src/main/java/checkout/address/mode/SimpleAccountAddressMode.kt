/*
 * Account address mode that keeps the base shippable-country list. Its strings and names match
 * AccountAddressMode.
 */
package checkout.address.mode

import app.addressbook.model.AddressDataModel
import app.core.addressdomain.R

/**
 * Unlike AccountAddressMode, it does not override getCountryDataModels, so it offers shippable
 * countries.
 */
class SimpleAccountAddressMode : AddressMode() {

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

}
