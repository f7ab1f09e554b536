/*
 * Holds a titled hero block with a background image and a nullable category.
 */
package blockbuilder.model

data class BlockBuilderHeroDataModel(
    override val id: String,
    override val title: String,
    val backgroundImage: BlockBuilderImageDataModel,
    val category: BlockBuilderCategory?,
) : TitledBlockModel
