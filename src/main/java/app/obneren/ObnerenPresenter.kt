/*
 * Presenter contract for starting a conversation and for setting the FAB, either recomputed or
 * forced.
 */
package app.obneren

import app.mvp.ViperPresenter

interface ObnerenPresenter :
    ViperPresenter<ObnerenView, ObnerenNavigator> {
    fun startConversation()
    fun refreshFabVisibility()
    fun setFabVisibility(shouldShow: Boolean)
}
