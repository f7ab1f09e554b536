package app.zenmetec

import app.mvp.ViperRouter
import app.mvp.ViperView

/**
 * Extends ViperView. ZenmeTecPresenterImpl casts it to ZenmeTecInteractorImpl, so any other
 * implementation fails there.
 */
interface ZenmeTecInteractor : ViperView<ZenmeTecPresenter, ViperRouter>
