/*
 * Gson-mapped input for a registry address change: both fields are optional, default to null and
 * serialize under the annotated names.
 */
package app.registry.settings.errors

import app.registry.settings.errors.ShippingAddressInputType as ShippingAddressInput
import com.google.gson.annotations.SerializedName
import java.util.Date

data class RegistryAddressInput(
    @SerializedName("effectiveDate")
    val effectiveDate: Date? = null,
    @SerializedName("address")
    val address: ShippingAddressInput? = null,
)
