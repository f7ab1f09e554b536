/*
 * Holds a PhotoCropPresenter through PresenterViewModel and adds no members.
 */
package app.photocrop

import app.mvp.PresenterViewModel

class PhotoCropPresenterBase : PresenterViewModel<PhotoCropPresenter>()
