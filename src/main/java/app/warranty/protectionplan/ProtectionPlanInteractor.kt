/*
 * Declares the interactor contract for the protection plan screen. It is a ViperView tied to a
 * presenter and router, receives plan interactions, and exposes loading, saving, error, cancel and
 * cleanup operations.
 */
package app.warranty.protectionplan

import com.eldaza.models.responses.WFProduct

import app.mvp.ViperView
import app.basket.ui.WarrantyPlansViewModel

interface ProtectionPlanInteractor :
    ViperView<ProtectionPlanPresenter, ProtectionPlanRouter>,
    WarrantyPlansViewModel.PlanInteractions {

    fun loadPlans()
    fun completeUpdate()
    fun setProduct(product: WFProduct)
    fun onErrorReceived(message: String?)
    fun showRouterLoading()
    fun hideRouterLoading()
    fun clearRepository()
    fun onCancel()
    fun hidePresenterLoading()
    fun save()
    fun showPresenterLoading()
}
