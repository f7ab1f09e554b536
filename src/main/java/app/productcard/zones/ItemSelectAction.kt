/*
 * Click handler that ignores the clicked view and forwards the item's URL and index tracking key
 * to the carousel's click listener.
 */
package app.productcard.zones

import android.view.View
import app.sales.meltafen.promo.model.MeltafenProductDataModel as ProductDataModel

internal class ItemSelectAction(
    private val productCarouselViewModel: ProductCarouselViewModel,
    private val item: ProductDataModel
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        productCarouselViewModel.clickListener.invoke(item.url, item.itemIndexTrackingKey)
    }
}
