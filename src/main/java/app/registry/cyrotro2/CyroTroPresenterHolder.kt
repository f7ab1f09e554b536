package app.registry.cyrotro2

import app.mvp.PresenterViewModel

/**
 * Typed to CyroTroPresenter; adds nothing to PresenterViewModel.
 */
internal class CyroTroPresenterHolder : PresenterViewModel<CyroTroPresenter>()
