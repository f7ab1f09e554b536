/*
 * Describes an image by its id, ireId and alt text.
 */
package blockbuilder.model

data class BlockBuilderImageDataModel(
        val id: String,
        val ireId: String,
        val alt: String
) : BlockModel
