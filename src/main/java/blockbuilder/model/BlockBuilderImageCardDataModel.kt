/*
 * Holds a single titled card that shows one image, identified by id.
 */
package blockbuilder.model

data class BlockBuilderImageCardDataModel(
    val id: String,
    val title: String,
    val image: BlockBuilderImageDataModel
): BlockModel
