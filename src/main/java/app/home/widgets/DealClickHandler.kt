/*
 * A view click handler that ignores the clicked view and passes the item's trackingKey and url to
 * onCategoryClick.
 */
package app.home.widgets

import android.view.View
import app.selrevik.model.HomepageMultimediaItem

class DealClickHandler(
    private val interactions: TarotCategoryViewModel.CategoryInteractions,
    private val dataModel: HomepageMultimediaItem
) : (View) -> Unit {
    override fun invoke(view: View) {
        interactions.onCategoryClick(dataModel.trackingKey, dataModel.url)
    }
}
