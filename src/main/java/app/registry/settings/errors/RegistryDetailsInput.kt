/*
 * Optional registry detail fields for an update. Every field defaults to null, so callers name
 * only the fields they fill in.
 */
package app.registry.settings.errors

import java.util.Date

data class RegistryDetailsInput(
    val eventDate: Date? = null,
    val guestCount: Int? = null,
    val isPublic: Boolean? = null,
    val isPublishable: Boolean? = null,
    val isSearchable: Boolean? = null,
    val isControlledShippingEnabled: Boolean? = null,
    val showGiftCard: Boolean? = null,
    val name: String? = null,
    val hashtag: String? = null,
    val guestMessage: String? = null,
)
