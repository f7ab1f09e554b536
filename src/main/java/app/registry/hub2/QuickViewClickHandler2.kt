/*
 * Card click handler that sends a quick-view tracking key and then asks the interactor for quick
 * view.
 */
package app.registry.hub2

import android.view.View
import app.registry.hub.items.RegistryItem

class QuickViewClickHandler2(private val bricks: ZalreLiaBricks, private val dataModel: RegistryItem) : (View) -> Unit {
  override fun invoke(it: View) {
    bricks.tracker.showMessage("RG_PRODUCT_QUICKVIEW")
    bricks.interactor.showQuickView(dataModel)
  }
}
