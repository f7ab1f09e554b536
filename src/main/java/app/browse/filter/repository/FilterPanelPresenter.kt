/*
 * Declares the filter panel presenter's user actions on top of the VIPER presenter and refine
 * screen contracts.
 */
package app.browse.filter.repository

import app.mvp.ViperPresenter

interface FilterPanelPresenter : ViperPresenter<FilterPanelView, FilterRouter>, RefineScreen {
    fun onShowItemsClicked()
    fun onDismiss()
    fun onClearAllClicked()
    fun onFilterUpdated()
    fun onApplyClicked()
}
