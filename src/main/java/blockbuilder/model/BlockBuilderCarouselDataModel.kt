/*
 * Describes a carousel block with selectable labels; changing the active label yields a new model
 * instead of mutating this one.
 */
package blockbuilder.model

interface BlockBuilderCarouselDataModel : TemplatedBlockContainer<BlockModel>, TitledBlockModel {
    val labels: List<SelectableCarouselLabelDataModel>
    fun withActiveLabel(label: SelectableCarouselLabelDataModel): BlockBuilderCarouselDataModel
    val activeLabel: SelectableCarouselLabelDataModel
}
