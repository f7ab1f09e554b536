package app.productcard.zones

import android.view.View
import app.sales.meltafen.promo.model.MeltafenProductDataModel as ProductDataModel

/**
 * Makes a carousel card's view open its product: a tap reports the product's url and tracking key
 * to the carousel's click listener.
 */
internal class ItemClickBinder(
    private val productCarouselViewModel: ProductCarouselViewModel,
    private val item: ProductDataModel
) : (View) -> Unit {

    override fun invoke(view: View) {
        view.setOnClickListener {
            productCarouselViewModel.clickListener(item.url, item.itemIndexTrackingKey)
        }
    }
}
