package app.home.widgets

import android.view.View
import app.deals.model.ListLinkDataModel
import app.ui.delegate.ListItemFactory
import app.ui.delegate.ListItemViewModel

/**
 * Builds one list item per link, in order, showing the link's text. A click reports that link's
 * click location and URL.
 */
class TileListFactory(
    private val dataModel: ListLinkDataModel,
    private val interactions: TileInteractions
) : JalreMexTagSource {

    override fun getTags(): List<ListItemViewModel.DefaultViewModel> {
        return dataModel.linkDataModels.map { item ->
            ListItemFactory.createDefaultViewModel(item.text).apply {
                listItemClickListener = View.OnClickListener { interactions.onTileSelected(item.clickLocation, item.link) }
            }
        }
    }

    interface TileInteractions {
        fun onTileSelected(text: String, link: String)
    }
}
