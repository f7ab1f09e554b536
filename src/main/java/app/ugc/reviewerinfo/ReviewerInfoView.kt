/*
 * Declares the callbacks the screen receives after an update, with the saved name and location on
 * success and no arguments on failure.
 */
package app.ugc.reviewerinfo

import app.mvp.BackNavigable

interface ReviewerInfoView : BackNavigable {

    fun onUpdateReviewerInfoSuccess(name: String, location: String)
    fun onUpdateReviewerInfoFailure()
}
