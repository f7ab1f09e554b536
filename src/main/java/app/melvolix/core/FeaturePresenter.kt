package app.melvolix.core

import app.mvp.ViperPresenter
import app.melvolix.model.XrPresenter

/**
 * Used to manipulate state of the entire feature
 */
interface FeaturePresenter : ViperPresenter<FeatureView, FeatureListener> {
    // Represents view state of buttons in the experience (ex: Disabled, Enabled)
    fun enableButtons()
    fun disableButtons()

    // Called from the experience when a use case fails
    fun onUseCaseError()

    // Navigator of the Feature
    fun getNavigator(): FeatureNavigator

    /**
     * Returns the view-side contract this presenter calls back into.
     */
    fun getCallbacks(): FeaturePresenterContract

    /**
     * Gives the feature the XR presenter that shows messages and dialogs.
     */
    fun getXrPresenter(): XrPresenter
}
