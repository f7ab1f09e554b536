package checkout.address.mode

import app.addressbook.model.AddressDataModel
import app.core.addressdomain.R

/**
 * Mode for picking a shipping address in the basket, with shipping-specific titles and a
 * save-and-continue button.
 */
class BasketShippingMode : AddressMode() {

    /**
     * Unlike the base default of -1, this mode gives the back action a real title.
     */
    override val backTitleRes: Int
        get() = R.string.address_domain_select_address

    override val pageName: String
        get() = PAGE_NAME

    override val newAddressTrackingName: String
        get() = "BasketShipNewButton"

    override val newAddressTitleRes: Int
        get() { return R.string.address_domain_add_new_address }

    /**
     * The title is either "add" or "edit shipping address", depending on whether the address is
     * new.
     */
    override fun getTitleRes(addressDataModel: AddressDataModel): Int {
        return if (addressDataModel.isNewAddress) R.string.address_domain_add_shipping_address else R.string.address_domain_edit_shipping_address
    }

    override val saveButtonTextRes: Int
        get() { return R.string.address_domain_save_shipping_and_continue }

    companion object {

        private const val PAGE_NAME = "BasketShip"
    }
}
