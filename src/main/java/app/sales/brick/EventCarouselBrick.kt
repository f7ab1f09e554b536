/*
 * Turns a carousel data model into a fixed list of SaleEventBricks plus a name, and forwards any
 * event click to the constructor callback.
 */
package app.sales.brick

import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import device.identity.DeviceIdentity
import app.promo.productsection.CarouselDataModel
import app.promo.productsection.PromotionEventDataModel

open class EventCarouselBrick(
    eventCarouselDataModel: CarouselDataModel,
    private val resources: Resources,
    deviceInfoUtil: DeviceIdentity,
    private val onEventClicked: (PromotionEventDataModel) -> Unit,
) : BaseViewModel<CarouselDataModel>(eventCarouselDataModel) {

    /**
     * This list is built once when the object is constructed, so later changes to dataModel.items
     * do not show up here; every item is styled as if the promo has a background.
     */
    val items: List<SaleEventBrick> =
        dataModel.items.map { eventDataModel ->
            SaleEventBrick(
                eventDataModel,
                resources,
                promoHasBackground = true,
                deviceInfoUtil = deviceInfoUtil,
                onEventClicked = { event -> onEventClicked(event) }
            )
        }

    val name: String = dataModel.name
}
