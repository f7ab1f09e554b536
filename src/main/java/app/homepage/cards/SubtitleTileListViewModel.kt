/*
 * Builds one SubtitleTileViewModel per item of a two-column grid data model, in item order, all
 * sharing one interactions callback. Equality and hash follow the grid data model alone.
 */
package app.homepage.cards

import app.cards.model.TwoColumnGridCardDataModelGraphQL

class SubtitleTileListViewModel(
    private val dataModel: TwoColumnGridCardDataModelGraphQL,
    private val interactions: SubtitleTileViewModel.SubtitleTileInteractions,
    private var itemFactory: SubtitleTileViewModel.SubtitleTileFactory
) {

    val items = dataModel.items.map { item ->
        SubtitleTileViewModel(
                dataModel = item,
                interactions = interactions

        )
    }

    override fun equals(other: Any?): Boolean {
        return if (other is SubtitleTileListViewModel) {
            other.dataModel == dataModel
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return dataModel.hashCode()
    }
}
