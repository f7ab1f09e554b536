package app.login.welcome

import app.mvp.PresenterViewModel

class WelcomeBackPresenterFactory :
    PresenterViewModel<WelcomeBackPresenterContract>()
