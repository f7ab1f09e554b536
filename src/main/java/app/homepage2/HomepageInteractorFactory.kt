package app.homepage2

import app.mvp.PresenterViewModel

/**
 * Adds no members and only binds PresenterViewModel to JalreMexView.
 */
internal class HomepageInteractorFactory : PresenterViewModel<JalreMexView>()
