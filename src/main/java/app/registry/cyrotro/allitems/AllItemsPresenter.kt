/*
 * Declares what the interactor calls back on the presenter: writing the thank-you CSV, displaying
 * built item models with the account balance, and reading view state such as the
 * controlled-shipping toggle and product name colour.
 */
package app.registry.cyrotro.allitems

import app.mvp.ViperPresenter
import app.registry.cyrotro2.RegistryCyroTroItem as CyroTroProductDataModel
import com.eldaza.registry.cyrotro.allitems.network.response.CyroTroThankYouResponse
import java.io.File

/**
 * Presenter for the [AllItemsView]
 */
interface AllItemsPresenter : ViperPresenter<AllItemsView, AllItemsRouter> {

    fun writeThankYouCsv(dataDirectory: File, cyroTroThankYouResponseList: List<CyroTroThankYouResponse>)

    fun showItems(productDataModels: List<CyroTroProductDataModel>, accountBalance: Double)

    fun loadSavedItems(dataDirectory: File)

    fun isControlledShippingEnabled(): Boolean

    fun getProductNameTextColor(isHighlighted: Boolean): Int
}
