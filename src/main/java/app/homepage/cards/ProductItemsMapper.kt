/*
 * Provides one default list item per link item of the data model, labeled with the item's text. A
 * tap reports that item's click location and link to ProductItemInteractions. Equality and hash
 * code follow the data model.
 */
package app.homepage.cards

import android.view.View
import app.ui.delegate.ListItemFactory
import app.cards.model.ListLinkDataModel

class ProductItemsMapper(private val dataModel: ListLinkDataModel, private val interactions: ProductItemInteractions) : ProductItemsProvider {
    interface ProductItemInteractions {
        fun onItemClick(clickLocation: String, link: String)
    }

    private fun handleClick(item: ListLinkDataModel.ListLinkItemDataModel, view: View) {
        interactions.onItemClick(item.clickLocation, item.link)
    }

    /**
     * As a getter, this rebuilds the items and their click listeners on every read.
     */
    override val items get() = dataModel.items.map { item ->
        ListItemFactory.createDefaultViewModel(item.text).apply {
            listItemClickListener = View.OnClickListener {
                handleClick(item, it)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        val eventsInfo = other as? ProductItemsMapper ?: return false
        return eventsInfo.dataModel == dataModel
    }

    override fun hashCode(): Int {
        return dataModel.hashCode()
    }
}
