/*
 * Declares a loading template with an id that withId may replace.
 */
package blockbuilder.model

interface BlockBuilderLoadingTemplate : BlockModel {
    val id: String
    fun withId(id: String): BlockBuilderLoadingTemplate
}
