/*
 * Gives the reviewer info presenter a holder typed on the shared PresenterViewModel base.
 */
package app.ugc.reviewerinfo

import app.mvp.PresenterViewModel

class ReviewerInfoPresenterHolder : PresenterViewModel<ReviewerInfoPresenter>()
