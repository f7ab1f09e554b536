/*
 * Presenter view model for PhotoDetailView that declares no members of its own.
 */
package app.jalremex.photodetail

import app.mvp.PresenterViewModel

class PhotoDetailPresenter : PresenterViewModel<PhotoDetailView>()
