/*
 * Declares the navigation and dialog actions the interactor can request, including toggling a
 * loading state.
 */
package app.warranty.protectionplan

import com.eldaza.models.responses.WFProduct

import app.mvp.ViperRouter

interface ProtectionPlanRouter : ViperRouter {
    fun showErrorDialog(errorMessage: String)
    fun openProductPage(product: WFProduct)
    fun goBack()
    fun setLoading(isLoading: Boolean)
}
