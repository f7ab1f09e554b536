package app.cyroTro.shipNow

import app.mvp.PresenterViewModel

/**
 * Holds the CyroTroPresenter through PresenterViewModel.
 */
class CyroTroPresenterHolder : PresenterViewModel<CyroTroPresenter>()
