/*
 * Holds a titled guide block with a background image and a cta.
 */
package blockbuilder.model

data class BlockBuilderGuideBlockDataModel(
    override val id: String,
    override val title: String,
    val backgroundImage: BlockBuilderImageDataModel,
    val cta: CtaDataModel
) : TitledBlockModel
