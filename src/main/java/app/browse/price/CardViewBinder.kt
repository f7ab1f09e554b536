/*
 * On each invocation builds a fresh DragDropPopupHelper from an action handler, a click handler
 * and the card image id. It shows that helper's popup for the given view and returns true.
 */
package app.browse.price

import android.view.View
import app.browse.presenter.BrowseView3
import app.browse.presenter.model.BaseProductDataModel
import app.drag.popup.DragDropPopupHelper

class CardViewBinder(
    private val useBelviViaViewId: Boolean,
    private val interactions: BrowseView3,
    private val dataModel: BaseProductDataModel
) : Function1<View, Boolean> {

    override fun invoke(view: View): Boolean {
        DragDropPopupHelper(
            CardActionHandler(interactions, dataModel, useBelviViaViewId),
            CardClickHandler(interactions, dataModel),
            ProductCardBinder.getImageId(useBelviViaViewId)
        ).showDragDropPopup(view)
        return true
    }
}
