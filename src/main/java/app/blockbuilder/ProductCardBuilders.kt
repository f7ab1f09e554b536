/*
 * Adds a vertical product card model to a ModelCollector, setting its id and view model before the
 * add.
 */
package app.blockbuilder

import app.experience.network.applyIdAndViewModel
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import com.airbnb.epoxy.ModelCollector

private const val PRODUCT_CARD_CARD_TOKEN = "product-card-card"

fun ModelCollector.addProductCard(id: String, viewModel: ProductCardVerticalComponent.ViewModel) {
  val model = ProductCardVerticalModel()
  // The id and view model are set before add, since the collector receives the model fully
  // configured.
  model.applyIdAndViewModel(id, viewModel)
  add(model)
}
