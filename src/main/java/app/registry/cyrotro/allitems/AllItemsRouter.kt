/*
 * Declares the screen transitions the interactor triggers: going back, opening add-gifts, showing
 * an item's shipping drawer with a completion listener, and reporting export success.
 */
package app.registry.cyrotro.allitems

import app.mvp.ViperRouter
import app.registry.cyrotro2.CyroTroNavigationListener
import app.registry.cyrotro2.RegistryCyroTroItem as CyroTroProductDataModel

/**
 * Router for the [AllItemsView] and [AllItemsPresenter]
 */
interface AllItemsRouter : ViperRouter {

    fun navigateBack()

    fun navigateToAddGifts()

    fun showShippingDrawer(dataModel: CyroTroProductDataModel, listener: CyroTroNavigationListener)

    fun showExportResult(isSuccess: Boolean)
}
