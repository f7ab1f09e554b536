/*
 * Singleton loading template: its id is fixed, and withId ignores the argument and returns this
 * object.
 */
package blockbuilder.model

object BlockBuilderNoLoadingTemplate : BlockBuilderLoadingTemplate {
    override val id: String
        get() = "NO_LOADING"

    override fun withId(id: String): BlockBuilderLoadingTemplate {
        return BlockBuilderNoLoadingTemplate
    }
}
