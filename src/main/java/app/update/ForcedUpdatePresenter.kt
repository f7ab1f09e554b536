/*
 * Extends ViperPresenter with showViewModel, which turns the initial state into a view model.
 */
package app.update

import app.mvp.ViperPresenter
import com.eldaza.forcedupdate.ForcedUpdateFragment.InitialStateDataModel

interface ForcedUpdatePresenter : ViperPresenter<ForcedUpdateView, ForcedUpdateRouter> {
    /**
     * Sends a model to the View.
     */
    fun showViewModel(initialStateDataModel: InitialStateDataModel)
}
