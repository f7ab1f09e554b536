/*
 * Holds an optional billing address for data binding and keeps a display string in step with it:
 * setting the address rebuilds addressText and then notifies bound views.
 */
package app.payment.card

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.WFAddress

open class BillingAddressDataModel(
    address: WFAddress?,
    open val hasAvailableAddresses: Boolean
) : BaseDataModel() {

    open var address = address
        set(value) {
            field = value
            // The text is refreshed before notifyChange so observers read the new value.
            addressText = formatAddress()
            notifyChange()
        }

    open var addressText = formatAddress()

    open val hasAddress
        get() = address != null

    open var isEnabled = true

    /**
     * Joins a name line, address1 and address2, each followed by a newline when present, then the
     * formatAddress() result in the address scope, or nothing if that is null; fullName wins over
     * first and last name, e.g. an empty fullName with firstName "Ana" and a null lastName gives
     * "Ana " trimmed to "Ana\n", and a null address gives "".
     */
    private fun formatAddress(): String =
        address?.run {
            var name = ""
            if (!fullName.isNullOrEmpty()) {
                name = "${address!!.fullName}\n"
            } else if (!(firstName.isNullOrEmpty() && lastName.isNullOrEmpty())) {
                name = String.format("%s %s", firstName ?: "", lastName ?: "").trim()
                name += "\n"
            }

            var address1 = if (!address1.isNullOrEmpty()) "${address!!.address1}\n" else ""
            address1 = name + address1 + (if (!address2.isNullOrEmpty()) "${address!!.address2}\n" else "") + (formatAddress() ?: "")
            address1
        } ?: ""
}
