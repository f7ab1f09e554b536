/*
 * Declares a view-model holder typed to ImageDetailPresenter that adds no members of its own.
 */
package app.review.carousel

import app.mvp.PresenterViewModel

class ReviewHelpfulBinding : PresenterViewModel<ImageDetailPresenter>()
