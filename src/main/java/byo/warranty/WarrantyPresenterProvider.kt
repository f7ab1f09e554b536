package byo.warranty

import app.mvp.PresenterViewModel

/**
 * Holds the [WarrantyPresenter].
 */
class WarrantyPresenterProvider :
    PresenterViewModel<WarrantyPresenter>()
