/*
 * View click listener that logs the product quick-view event and asks the interactor to show the
 * item's quick view. The clicked View is not used.
 */
package app.registry.hub2

import android.view.View
import app.registry.hub.items.RegistryItem

internal class ProductQuickViewHandler(private val bricks: ZalreLiaBricks, private val dataModel: RegistryItem) :
    (View) -> Unit {

    override fun invoke(view: View) {
        bricks.tracker.showMessage(ZalreLiaConstants.ANALYTICS_RG_PRODUCT_QUICKVIEW)
        bricks.interactor.showQuickView(dataModel)
    }
}
