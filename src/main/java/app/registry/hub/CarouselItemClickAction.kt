/*
 * Routes a carousel item tap. A URL containing "browse" opens the item's event as product details,
 * and any other URL is navigated to directly.
 */
package app.registry.hub

import android.view.View
import home.sections.model.CarouselSection

internal class CarouselItemClickAction(private val carouselItem: CarouselSection.CarouselItem, private val models: RegistryOverviewModels) : (View) -> Unit {

    override fun invoke(view: View) {
        // Items without a click URL do nothing.
        if (carouselItem.onClickUrl != null) {
            if (carouselItem.onClickUrl!!.contains("browse")) {
                // A browse URL with no event id is ignored instead of being navigated to.
                if (carouselItem.eventId != null) {
                    models.interactor.showProductDetails(carouselItem.eventId!!.toLong(), false)
                }
            } else {
                models.interactor.navigateToUrl(carouselItem.onClickUrl!!)
            }
        }
    }
}
