/*
 * Top-level registry update input grouping the details, the current and future addresses and the
 * recipients. Every part is nullable, and the recipients list may also hold null entries.
 */
package app.registry.settings.errors

import app.registry.settings.errors.ShippingAddressInputType as ShippingAddressInput

data class RegistryUpdateInput(
    val details: RegistryDetailsInput? = null,
    val currentAddress: ShippingAddressInput? = null,
    val futureAddress: RegistryAddressInput? = null,
    val recipients: List<RegistryRecipientInput?>? = null,
)
