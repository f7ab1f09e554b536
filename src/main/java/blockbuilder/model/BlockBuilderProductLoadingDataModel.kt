/*
 * Loading template for products; withId returns a copy that carries the new id.
 */
package blockbuilder.model

data class BlockBuilderProductLoadingDataModel(
    override val id: String
) : BlockBuilderLoadingTemplate {
    override fun withId(id: String): BlockBuilderLoadingTemplate {
        return copy(id = id)
    }
}
