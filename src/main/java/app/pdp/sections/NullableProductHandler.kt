/*
 * Refreshes the presenter's section state whenever a non-null product data model arrives and
 * ignores null values.
 */
package app.pdp.sections

import app.pdp.model.PDPProductDataModel as ProductDataModel

class NullableProductHandler(
    private val presenter: PdpPresenter
) : (ProductDataModel?) -> Unit {
  override fun invoke(nullableDataModel: ProductDataModel?) {
    nullableDataModel?.let { presenter.refreshSectionsState() }
  }
}
