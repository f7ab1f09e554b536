/*
 * Contract for turning a header and a cross-sell data model, with the formatters and resources
 * needed to render them, into a displayed carousel.
 */
package app.checkout.crosssell

import android.content.res.Resources
import app.basket.shipments.CrossSellDataModel
import app.price.PriceFormatter
import app.text.HtmlTextFormatter
import app.ui.model.HeaderTextDataModel

interface CarouselPresenter {
    fun presentCarousel(
        headerTextDataModel: HeaderTextDataModel,
        cartProductCollectionDataModel: CrossSellDataModel,
        priceFormatter: PriceFormatter,
        resources: Resources,
        stringUtil: HtmlTextFormatter
    )
}
