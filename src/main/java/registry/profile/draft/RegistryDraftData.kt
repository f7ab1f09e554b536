/*
 * Holds a registry draft's id, name, hashtag and guest note as private values.
 */
package registry.profile.draft

open class RegistryDraftData(
    private val registryId: Int,
    private val name: String,
    private val hashtag: String?,
    private val guestNote: String?
)
