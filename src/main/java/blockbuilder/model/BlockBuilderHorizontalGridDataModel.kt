/*
 * Holds a titled grid block: its item list plus a spanCount value.
 */
package blockbuilder.model

data class BlockBuilderHorizontalGridDataModel(
    override val id: String,
    override val title: String,
    val spanCount: Int,
    val items: List<BlockBuilderHorizontalItemDataModel>,
) : TitledBlockModel
