/*
 * Implements the carousel contract for products, exposing the product resource as generic block
 * content and switching labels through data-class copies.
 */
package blockbuilder.model

data class BlockBuilderProductCarouselDataModel(
    override val id: String,
    override val title: String,
    val products: BlockResource<List<BlockBuilderProductDataModel>>,
    override val loadingTemplate: BlockBuilderLoadingTemplate,
    override val activeLabel: SelectableCarouselLabelDataModel,
    override val labels: List<SelectableCarouselLabelDataModel>,
) : BlockBuilderCarouselDataModel {

    /**
     * This is the same resource object as products, only retyped; each copy computes it again from
     * its own products.
     */
    override val content = products as BlockResource<List<BlockModel>>
    override fun withActiveLabel(label: SelectableCarouselLabelDataModel): BlockBuilderCarouselDataModel {
        return copy(activeLabel = label)
    }

}
