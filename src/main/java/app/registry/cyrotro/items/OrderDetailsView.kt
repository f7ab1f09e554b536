/*
 * Screen operations the presenter calls: show item data and snackbars, clear buttons, go back,
 * resume.
 */
package app.registry.cyrotro.items

import app.mvp.ViperPresenter
import app.registry.cyrotro2.RegistryCyroTroItem

interface OrderDetailsView :
    ViperPresenter<OrderDetailsListView, OrderDetailsRouter> {
    fun clearButtons()
    fun goBack()
    fun showProductData(model: RegistryCyroTroItem)
    fun showSnackBar(message: String)
    fun onResume()
}
