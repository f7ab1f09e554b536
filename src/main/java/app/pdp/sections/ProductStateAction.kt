/*
 * Passes a product to FlowUtils.applyProductData, together with a KitStateAction built from the
 * held presenter and service state.
 */
package app.pdp.sections

import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.servicestate.PdpServiceState
import pdp.di.FlowUtils

internal class ProductStateAction(
    val presenter: PdpSectionsPresenter,
    val state: PdpServiceState)
: (ProductDataModel) -> Unit
{
  override fun invoke(product: ProductDataModel) {
    FlowUtils.applyProductData(product, KitStateAction(presenter, state))
  }
}
