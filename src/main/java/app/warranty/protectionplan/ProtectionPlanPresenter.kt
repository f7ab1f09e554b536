/*
 * Declares the presenter contract. It renders plans for a provider and warranty model, switches
 * the loading indicator, handles cancel and reports that the top view has loaded.
 */
package app.warranty.protectionplan

import app.mvp.ViperPresenter
import app.warranty.model.ServiceProviderModel
import app.warranty.model.WarrantyModel

interface ProtectionPlanPresenter : ViperPresenter<ProtectionPlanView, ProtectionPlanRouter> {
    fun showProtectionPlans(
        serviceProviderDataModel: ServiceProviderModel,
        protectionPlanContainerDataModel: WarrantyModel,
        isCommercial: Boolean
    )

    fun onCancel()
    fun hideLoadingIndicator()
    fun showLoadingIndicator()
    fun topmostViewLoaded()
}
