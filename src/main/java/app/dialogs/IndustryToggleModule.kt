package app.dialogs

import app.mvp.PresenterViewModel

/**
 * Keeps the [IndustryPresenter] of the industry toggle.
 */
internal class IndustryToggleModule : PresenterViewModel<IndustryPresenter>()
