package app.registry.cyrotro.actionable

import app.mvp.ViperPresenter
import app.registry.cyrotro2.RegistryCyroTroItem

interface CyroTroActionablePresenter :
    ViperPresenter<CyroTroActionableView, CyroTroActionableRouter> {
    /**
     * Read once per item while mapping; false whenever no view is attached.
     */
    val controlledShippingEnabledToggle: Boolean
    fun showItems(productDataModels: List<RegistryCyroTroItem>, totalCount: Int)
    fun getProductNameTextColor(isDisabled: Boolean): Int
}
