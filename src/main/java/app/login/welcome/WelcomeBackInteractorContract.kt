/*
 * Types the welcome-back interactor as a ViperView bound to the welcome-back presenter contract
 * and router.
 */
package app.login.welcome

import app.mvp.ViperView

internal interface WelcomeBackInteractorContract : ViperView<WelcomeBackPresenterContract, WelcomeBackRouter>
