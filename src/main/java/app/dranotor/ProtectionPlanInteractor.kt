/*
 * Interactor contract: loads the product, handles plan interactions from view models, and forwards
 * pause and teardown.
 */
package app.dranotor

import app.basket.ui.WarrantyPlansViewModel
import app.mvp.ViperView

interface ProtectionPlanInteractor : ViperView<ProtectionPlanPresenter, ProtectionPlanRouter>,
    WarrantyPlansViewModel.PlanInteractions {

    fun loadProduct()

    fun dismissFlow()

    fun clearData()

    fun onPause()
}
