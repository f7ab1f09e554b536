/*
 * Builds one EventTileViewModel per item of an event grid data model, in the grid's order, all
 * sharing the given resources and interactions. Equality and hash follow the grid data model
 * alone.
 */
package app.homepage.cards

import android.content.res.Resources
import app.cards.model.EventGridDataModel

class EventTileListViewModel @JvmOverloads constructor(
    private val dataModel: EventGridDataModel,
    resources: Resources,
    interactions: EventTileViewModel.EventTileInteractions,
    itemFactory: EventTileViewModel.EventTileFactory = EventTileViewModel.EventTileFactory()
) {

    /**
     * Computed once at construction, so later changes to dataModel.items do not show up here.
     */
    val items = dataModel.items.map { item ->
        EventTileViewModel(
            dataModel = item,
            resources = resources,
            interactions = interactions
        )
    }

    override fun equals(other: Any?): Boolean {
        return if (other is EventTileListViewModel) {
            other.dataModel == dataModel
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return dataModel.hashCode()
    }
}
