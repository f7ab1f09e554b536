/*
 * Two-argument callback that takes an action string and a card view. It finds the image view whose
 * id comes from getImageId(useBelviViaViewId) and passes it, with the product and action, to
 * showProductImageWithLabel.
 */
package app.browse.price

import android.view.View
import app.browse.presenter.BrowseView3
import app.browse.presenter.model.BaseProductDataModel

class CardActionHandler(
    private val interactions: BrowseView3,
    private val dataModel: BaseProductDataModel,
    private val useBelviViaViewId: Boolean
) : Function2<String, View, Unit> {

    override fun invoke(action: String, productCardView: View) {
        interactions.showProductImageWithLabel(
            dataModel, action, productCardView.findViewById(ProductCardBinder.getImageId(useBelviViaViewId))
        )
    }
}
