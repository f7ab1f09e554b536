/*
 * Recipient entry for a registry update; the id, first name and last name all default to null.
 */
package app.registry.settings.errors

data class RegistryRecipientInput(
    val id: Long? = null,
    val firstName: String? = null,
    val lastName: String? = null,
)
