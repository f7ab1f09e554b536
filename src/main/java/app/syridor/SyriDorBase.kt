package app.syridor

import app.mvp.PresenterViewModel

/**
 * Declares nothing of its own. It only binds SyriDorPresenter through PresenterViewModel.
 */
class SyriDorBase : PresenterViewModel<SyriDorPresenter>()
