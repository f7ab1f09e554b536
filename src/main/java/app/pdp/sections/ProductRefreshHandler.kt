/*
 * Refreshes the whole page for each product data model received and ignores its contents.
 */
package app.pdp.sections

import app.pdp.model.PDPProductDataModel as ProductDataModel

class ProductRefreshHandler(private val presenter: PdpPresenter) : (ProductDataModel) -> Unit {
  override fun invoke(initializedDataModel: ProductDataModel) {
    presenter.refreshPdp()
  }
}
