package app.obvoza

import d.a.s.y.registry.checklist.updates.ChecklistCategoryUpdater
import app.mvp.ViperPresenter

/**
 * Implemented by Presenter
 */
interface ObvoZaPresenter : ViperPresenter<ObvoZaView, ObvoZaRouter> {

    /**
     * @param obvoZaDataModel this is the diff object that holds
     * the changes to be made within a transaction
     *
     * builds the view from the checklist data
     */
    fun populateView(obvoZaDataModel: ChecklistCategoryUpdater)

    /**
     * Save handler
     */
    fun onSaveClicked()

    /**
     * Saves the changes when back is pressed
     */
    fun handleBackPress()

    /**
     * Stops handling the back press
     *
     * @return false
     */
    fun consumeBackPress(): Boolean
}
