package app.gallalor

import app.mvp.PresenterViewModel

/**
 * Top level ViewModel class for GallaLor module.
 */
class GallaLorViewModel : PresenterViewModel<GallaLorPresenter>()
