package app.review.write

import app.mvp.ViperView
import app.ugc.reviews.PhotoReviewsDataModel
import app.ugc.reviews.PurchaseReviewDataModel
import java.io.File
import ui.purchasereview.PurchaseReviewComponentMapper

/**
 * View contract of the write-review screen. It is bound to WriteReviewPresenter and
 * WriteReviewRouter through ViperView, and it also receives the purchase review component
 * interactions. Methods here only show state; decisions about when to load, submit or delete stay
 * with the presenter. Review ids are Long throughout, matching the keys of the review summaries
 * map.
 */
internal interface WriteReviewView2 :
    ViperView<WriteReviewPresenter, WriteReviewRouter>,
    PurchaseReviewComponentMapper.PurchaseReviewInteractions {

    /**
     * Shows the loading indicator
     */
    fun showLoading()

    /**
     * Hides the loading indicator
     */
    fun hideLoading()

    /**
     * Show the review containing the given review ID
     * @param reviewId ID of the review to show
     */
    fun showReviewById(reviewId: Long)

    /**
     * Show the title for the review list
     * @param title Title to show
     */
    fun showTitle(title: String)

    /**
     * Show the nickname used for the review submission
     * @param nickname String representation of the reviewer's nickname
     */
    fun showNickname(nickname: String)

    /**
     * Show reviewer info for the editing review
     */
    fun showReviewerInfo(name: String, location: String)

    /**
     * Show the photos of a review
     * @param photos List of photos to show for a review
     */
    fun showPhotos(photos: List<String>)

    /**
     * Set the rating for a review
     * @param rating Int representation of a review rating
     */
    fun setRating(rating: Int)

    /**
     * Show a single photo for a review
     * @param url Url of the photo to show
     * @param position Index of the photo to show in the list of photos to show
     */
    fun showPhotoAt(url: String, position: Int)

    /**
     * Show the data for the current review to submit
     * @param data New data for the review to update
     */
    fun showReviewData(data: PurchaseReviewDataModel)

    /**
     * Set the submit button enabled or disabled for a review
     * @param enabled True indicates the submit button can be interacted with
     * @param isNewReview True indicates that the submit enabled event is for a new review
     */
    fun setSubmitEnabled(enabled: Boolean, isNewReview: Boolean)

    /**
     * Show the progress indicator on the submit button
     */
    fun showSubmitProgress()

    /**
     * Show the picker to select a photo
     */
    fun showImagePicker()

    /**
     * Show a photo upload for the given url, token and file
     */
    fun showPhotoUpload(url: String, token: String, file: File)

    /**
     * Show a batch of review summary information for a given review
     * @param reviewSummaries Map of [Long] review id to [PhotoReviewsDataModel]
     */
    fun showReviewSummaries(reviewSummaries: Map<Long, PhotoReviewsDataModel>)

    /**
     * Show the form for writing a review
     */
    fun showReviewForm()

    /**
     * Show the empty state
     */
    fun showEmptyState()

    /**
     * Show that a review was deleted
     * @param reviewId ID of the deleted review
     */
    fun showReviewDeleted(reviewId: Long)
}
