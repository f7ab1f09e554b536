/*
 * Declares what the CyroTroInteractor offers. It receives loaded data and refresh or clear
 * requests, and it handles the click and filter callbacks of the hub UI components that it
 * extends.
 */
package app.registry.cyrotro

import app.mvp.ViperView
import registry.cyrotro.model.CyroTroDataModel
import registry.hub.ui.AccountBalanceComponent.AccountBalanceInteractions
import registry.hub.ui.EmptyStateComponent.EmptyStateInteractions
import registry.hub.ui.FilterPillsComponent.FilterPillsInteractions
import registry.hub.ui.CyroTroProductComponent.CyroTroProductInteractions

interface CyroTroInteractor : ViperView<CyroTroPresenter, CyroTroRouter>,
    EmptyStateInteractions,
    AccountBalanceInteractions,
    FilterPillsInteractions,
    CyroTroProductInteractions {
    fun showCyroTroData(dataModel: CyroTroDataModel)
    fun refreshData()
    fun clearData()
    fun onFaqClicked()
    fun onReviewSettingsClicked()
}
