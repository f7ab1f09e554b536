package app.debugoptions.universalpreview

import app.mvp.ViperViewBinder

/**
 * The interactor casts this to UniversalPreviewRepositoryImpl, so any other implementation fails
 * at runtime.
 */
interface UniversalPreviewRepository : ViperViewBinder<UniversalPreviewInteractor> {
}
