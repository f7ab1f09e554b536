package d.a.k5.photodrawer

import app.mvp.PresenterViewModel

/**
 * Keeps the photo drawer presenter in a view model.
 */
class PhotoDrawerPresenterHolder : PresenterViewModel<PhotoDrawerPresenter>()
