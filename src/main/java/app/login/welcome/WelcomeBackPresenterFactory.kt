/*
 * Keeps a WelcomeBackPresenterContract in a PresenterViewModel and adds no behavior.
 */
package app.login.welcome

import app.mvp.PresenterViewModel

internal class WelcomeBackPresenterFactory :
    PresenterViewModel<WelcomeBackPresenterContract>()
