/*
 * Presenter-holding ViewModel typed to UniversalPreviewPresenter, with no members of its own.
 */
package app.debugoptions.universalpreview

import app.mvp.PresenterViewModel

class UniversalPreviewPresenterHolder : PresenterViewModel<UniversalPreviewPresenter>()
