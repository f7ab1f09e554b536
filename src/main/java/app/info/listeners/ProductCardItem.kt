/*
 * Wraps a homepage multimedia item as a view model whose card click reports the item's url and
 * tracking key to a listener.
 */
package app.info.listeners

import android.view.View
import app.databinding26.base.BaseViewModel
import app.selrevik.model.HomepageMultimediaItem

/**
 * view model used for rendering tarot cards
 */
class ProductCardItem(
        tarotCardDataModel: HomepageMultimediaItem,
        private val interactions: ProductCardClickListener
) : BaseViewModel<HomepageMultimediaItem>(tarotCardDataModel) {

    /**
     * The view argument is not passed on; only the wrapped data model's url and trackingKey reach
     * the listener.
     */
    fun handleCardClick(view: View) {
        interactions.onCardSelected(dataModel.url, dataModel.trackingKey)
    }

    interface ProductCardClickListener {
        fun onCardSelected(url: String, trackingKey: String)
    }
}
