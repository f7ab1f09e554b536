package app.update

import app.mvp.ViperView

/**
 * Interactor for the update screen; its implementation holds the presenter and router it talks to.
 */
interface ForcedUpdateInteractor : ViperView<ForcedUpdatePresenter, ForcedUpdateRouter> {
    /**
     * Requests a view model from the interactor. (For when a presenter doesn't have a viewmodel but needs one)
     */
    fun requestViewModel()

    /**
     * Opens app store for download.
     */
    fun updateApp()

    /**
     * Opens deep link.
     */
    fun openDeeplink()
}
