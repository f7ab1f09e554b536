/*
 * Presenter contract for the welcome-back screen, adding a refresh that redraws the view.
 */
package app.login.welcome

import app.mvp.ViperPresenter

internal interface WelcomeBackPresenterContract : ViperPresenter<WelcomeBackView, WelcomeBackRouter> {

    fun refresh()
}
