/*
 * Presenter contract that forwards URL and back actions to the interactor and loads URLs into the
 * view.
 */
package app.displayurl

import app.mvp.ViperPresenter

interface DisplayUrlPresenter : ViperPresenter<DisplayUrlView, DisplayUrlRouter> {
    fun handleUrl(url: String)

    fun loadInitialUrl()

    fun goBack()

    fun loadUrl(url: String, isHtml: Boolean)
}
