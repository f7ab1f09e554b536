/*
 * Turns a seasonal decor list into default list item view models whose clicks report the tapped
 * item's click location and theme id to a listener.
 */
package app.info.listeners

import android.view.View
import app.home.widgets.JalreMexTagSource
import app.selrevik.model.SeasonalDecorItemDataModel as SeasonalDecorItem
import app.selrevik.model.SeasonalDecorList
import app.ui.delegate.ListItemFactory
import app.ui.delegate.ListItemViewModel

/**
 * builder for a group of [ListItemViewModel]s
 */
class CardItemsBuilder(
        private val dataModel: SeasonalDecorList,
        private val interactions: CardItemClickListener
) : JalreMexTagSource {
    /**
     * Each call builds new view models, one per data item in list order; an empty list yields no
     * tags. Each click listener captures its own item, so the reported values belong to the item
     * tapped.
     */
    override fun getTags(): List<ListItemViewModel.DefaultViewModel> {
        return dataModel.seasonalDecorItemDataModels.map { item ->
            ListItemFactory.createDefaultViewModel(item.text).apply {
                listItemClickListener = View.OnClickListener { handleCardClick(item, it) }
            }
        }
    }

    /**
     * The view argument is not passed on; only the item's clickLocation and themeId reach the
     * listener.
     */
    fun handleCardClick(seasonalDecorItem: SeasonalDecorItem, view: View) {
        interactions.onItemSelected(seasonalDecorItem.clickLocation, seasonalDecorItem.themeId)
    }

    /**
     * listener notified when an item is clicked
     */
    interface CardItemClickListener {
        fun onItemSelected(clickLocation: String, themeId: Int)
    }
}
