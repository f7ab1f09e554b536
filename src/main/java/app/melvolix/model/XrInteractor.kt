package app.melvolix.model

import app.mvp.ViperView

/**
 * Interactor in charge of the state of the XrPresenter.
 */
interface XrInteractor : ViperView<XrPresenter, XrViewState>
