/*
 * Fills a product card's details zone from the product data: name, manufacturer, an optional price
 * component and the review summary.
 */
package app.blockbuilder

import app.mitadex.detailszone.MitaDexDetailsZone
import app.price.component.PriceViewFactory
import app.ui.components.extensions.bindManufacturer
import app.ui.components.extensions.bindName
import app.ui.components.extensions.bindReviews
import blockbuilder.model.BlockBuilderProductDataModel

class DetailsZoneInit(
  private val data: BlockBuilderProductDataModel,
  private val pricingViewModelProvider: PriceViewFactory
) : (MitaDexDetailsZone.DetailsZoneViewModel) -> Unit {
  override fun invoke(
    viewModel: MitaDexDetailsZone.DetailsZoneViewModel
  ) {
    viewModel.bindName(data.name)
    viewModel.bindManufacturer(data.manufacturerName)
    // The price component can be null; then setPriceZonePrice is skipped and the view model keeps
    // whatever price it already held.
    val priceZonePrice = pricingViewModelProvider.createPriceZoneComponent(data.pricing, false)
    if (priceZonePrice != null) {
      viewModel.setPriceZonePrice(priceZonePrice)
    }
    // The average rating is passed as its toString text, together with the review count.
    viewModel.bindReviews(data.reviews.averageRating.toString(), data.reviews.number)
  }
}
