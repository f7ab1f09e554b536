/*
 * Presenter contract: renders plan models and the loading state for the interactor, and takes
 * pause and retry events from the view.
 */
package app.dranotor

import app.mvp.ViperPresenter
import app.warranty.model.ServiceProviderModel
import app.warranty.model.WarrantyModel

interface ProtectionPlanPresenter : ViperPresenter<ProtectionPlanView, ProtectionPlanRouter> {

    fun showProtectionPlans(
        serviceProviderDataModel: ServiceProviderModel,
        protectionPlanContainerDataModel: WarrantyModel,
        isEligible: Boolean
    )

    fun onPause()

    fun onRetry()

    fun showLoadingIndicator()

    fun topmostViewLoaded()
}
