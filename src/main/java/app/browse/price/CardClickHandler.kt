/*
 * No-argument callback that sends the product's sku to interactions.showMessage each time it runs.
 */
package app.browse.price

import app.browse.presenter.BrowseView3
import app.browse.presenter.model.BaseProductDataModel

class CardClickHandler(
    private val interactions: BrowseView3,
    private val dataModel: BaseProductDataModel
) : Function0<Unit> {

    override fun invoke() {
        interactions.showMessage(dataModel.sku)
    }
}
