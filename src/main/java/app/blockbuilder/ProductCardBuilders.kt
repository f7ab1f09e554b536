package app.blockbuilder

import app.experience.network.applyIdAndViewModel
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import com.airbnb.epoxy.ModelCollector as q0

private const val PRODUCT_CARD_CARD_TOKEN = "product-card-card"

/**
 * Creates a new model per call; id and view model are applied before it is added.
 */
fun q0.addProductCard(id: String, viewModel: ProductCardVerticalComponent.ViewModel) {
  val model = ProductCardVerticalModel()
  model.applyIdAndViewModel(id, viewModel)
  add(model)
}
