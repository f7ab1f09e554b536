/*
 * Maps one overview product onto a details zone view model, setting each of title, brand, price,
 * rating and shipping text through its own zone call. Only the currency label comes from the
 * shared models, and every other value comes from the product.
 */
package app.registry.hub

import app.mitadex.detailszone.MitaDexDetailsZone
import app.price.range.PriceComponentFactory
import app.ui.lines.TextTruncationStyle.MaxLinesStyle
import com.app.ui.extensions.addBrandText as bindBrand
import com.app.ui.extensions.addNameText as bindTitle
import com.app.ui.extensions.addRatingText as bindSubtitle
import com.eldaza.component.common.shipping.ShippingComponent
import home.sections.model.OverviewSection

/**
 * Fills the [MitaDexDetailsZone.DetailsZoneViewModel] from the [OverviewSection.OverviewProduct].
 */
internal class ProductDetailsZoneBinder(
    private val productDataModel: OverviewSection.OverviewProduct,
    private val models: RegistryOverviewModels
) : (MitaDexDetailsZone.DetailsZoneViewModel) -> Unit {
    override fun invoke(detailsZone: MitaDexDetailsZone.DetailsZoneViewModel) {
        // The title is capped at three lines and the brand below at two.
        detailsZone.bindTitle(productDataModel.name, MaxLinesStyle(3))
        detailsZone.bindBrand(productDataModel.manufacturer, MaxLinesStyle(2))
        // The price text is shown with the price formatter's currency label.
        detailsZone.setPriceZonePrice(
            PriceComponentFactory.buildPriceWithOptionalSymbol(
                currentPriceText = productDataModel.customerPrice,
                currencySymbol = models.priceFormatter.currencyLabel
            )
        )
        // The subtitle takes the rating count as text next to the rating value. For example, a
        // ratingCount of 42 is passed as "42".
        detailsZone.bindSubtitle(productDataModel.ratingCount.toString(), productDataModel.rating)
        // Shipping text always uses the default shipping style, whatever the product is.
        detailsZone.setShippingDetailText(productDataModel.shippingText, ShippingComponent.ShippingStyle.DEFAULT)
    }
}
