package app.dailysales.home

import app.mvp.PresenterViewModel

/**
 * Specialty [PresenterViewModel] for [DailySalesPresenter]
 */
class DailySalesPresenterProvider : PresenterViewModel<DailySalesPresenter>()
