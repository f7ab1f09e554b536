/*
 * Adds one small product card for a product to a ModelCollector, using data.id as the model id and
 * SmallCardInit to fill the card's image and details zones.
 */
package app.blockbuilder

import app.ui.productcard.CardFactory
import app.fetch.action.ActionObserver
import app.price.component.PriceViewFactory
import blockbuilder.model.BlockBuilderProductDataModel
import com.airbnb.epoxy.ModelCollector

class CardInit(
  private val data: BlockBuilderProductDataModel,
  private val actions: ActionObserver,
  private val pricingViewModelProvider: PriceViewFactory
) : (ModelCollector) -> Unit {
  override fun invoke(
    collection: ModelCollector
  ) {
    // Two products with the same id produce models with the same id in one collector.
    collection.addProductCard(
      data.id,
      CardFactory.createSmallCard(
        configure = SmallCardInit(
          data = data,
          actions = actions,
          pricingViewModelProvider = pricingViewModelProvider
        )
      )
    )
  }
}
