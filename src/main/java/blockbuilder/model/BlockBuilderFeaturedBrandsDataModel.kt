/*
 * Holds only an id and a title for a featured-brands block.
 */
package blockbuilder.model

data class BlockBuilderFeaturedBrandsDataModel(
    override val id: String,
    override val title: String,
) : TitledBlockModel
