/*
 * Configures a small horizontal product card: the image zone through ImageZoneInit, the details
 * zone through DetailsZoneInit, and then enables the details zone.
 */
package app.blockbuilder

import app.fetch.action.ActionObserver
import app.price.component.PriceViewFactory
import app.productcard.horizontal.callbacks.ProductCardHorizontalCallbacks
import blockbuilder.model.BlockBuilderProductDataModel

class SmallCardInit(
  private val data: BlockBuilderProductDataModel,
  private val actions: ActionObserver,
  private val pricingViewModelProvider: PriceViewFactory
) : (ProductCardHorizontalCallbacks) -> Unit {
  override fun invoke(
    callbacks: ProductCardHorizontalCallbacks
  ) {
    // The image zone gets actions for the favorite button; the details zone gets only the pricing
    // provider.
    callbacks.configureViewModel(
      ImageZoneInit(
        data = data,
        actions = actions
      )
    )
    callbacks.configureDetailsViewModel(
      DetailsZoneInit(
        data = data,
        pricingViewModelProvider = pricingViewModelProvider
      )
    )
    // The details zone is enabled after both zones are configured.
    callbacks.setDetailsEnabled(true)
  }
}
