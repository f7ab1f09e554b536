/*
 * Holds one named item with an image; grid blocks list these as items.
 */
package blockbuilder.model

data class BlockBuilderHorizontalItemDataModel(
    val id: String,
    val name: String,
    val image: BlockBuilderImageDataModel
) : BlockModel
