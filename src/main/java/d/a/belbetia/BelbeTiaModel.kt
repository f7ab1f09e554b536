/*
 * Declares a presenter contract over the page view and router types, adding one call to show a
 * product's basket items.
 */
package d.a.belbetia

import belbetia.LargeAppliancesProduct
import app.byo.model.SelectableItemDataModel
import app.mvp.ViperPresenter

internal interface BelbeTiaModel :
    ViperPresenter<BelbeTiaPageView, BelbeTiaView> {

    fun showBasketItems(
        product: LargeAppliancesProduct,
        basketItems: Collection<SelectableItemDataModel>
    )
}
