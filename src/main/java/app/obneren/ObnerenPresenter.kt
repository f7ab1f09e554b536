package app.obneren

import app.mvp.ViperPresenter

/**
 * Presenter contract for the chat screen, adding conversation start and button visibility control.
 */
internal interface ObnerenPresenter :
    ViperPresenter<ObnerenView, ObnerenNavigator> {
    fun startConversation()
    fun refreshFabVisibility()
    fun setFabVisibility(shouldShow: Boolean)
}
