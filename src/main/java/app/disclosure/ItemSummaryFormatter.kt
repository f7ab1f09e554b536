/*
 * Builds a one-line address summary: empty for a null model, a privacy message for registry
 * addresses, otherwise address1, address2 if non-empty, then "city, state zip", or "city zip" when
 * the state name is empty.
 */
package app.disclosure

import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import app.R
import app.addressbook.model.AddressDataModel

open class ItemSummaryFormatter(
    private val resources: Resources
) {
    fun formatSummary(addressDataModel: AddressDataModel?): String {
        return addressDataModel?.run {
            when {
                isRegistryAddress -> resources.getString(R.string.hidden_for_privacy)

                address2.isNullOrEmpty() -> "$address1, ${formatAddress(this)}"

                else -> "$address1, $address2, ${formatAddress(this)}"
            }
        }.orEmpty()
    }

    @VisibleForTesting
    internal fun formatAddress(dataModel: AddressDataModel): String {
        return dataModel.run {
            when {
                stateDataModel.name.isNullOrEmpty() -> "$city $zipCode"

                else -> "$city, ${stateDataModel.name} $zipCode"
            }
        }
    }
}
