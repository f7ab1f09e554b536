/*
 * Sends a purchase review's rating, text, deletion and photo uploads through UgcRequests,
 * subscribing on the network scheduler and handling results on the main scheduler, where they are
 * passed to the bound WriteReviewView2. Every subscription is added to one CompositeDisposable, so
 * clear() cancels all of them at once. bindView must run before any result arrives, because the
 * handlers use the lateinit interactor. Each uploaded file name is tracked in
 * retryUploadPhotosMap. On a first attempt that gets a 401 request error, the presenter fetches
 * the pending reviews to obtain a fresh upload token and re-uploads that file exactly once.
 */
package app.review.write

import app.auth.CustomerStore
import app.checkout.request.PurchaseReviewSubmit
import app.di.providers.CollectionUtils
import app.mvp.ViperView
import app.tracking.TransactionToken
import app.errors.network.NetworkErrorMapper
import app.lists.rename.logError
import app.lists.rename.logVerbose
import app.locale.LocaleManager
import logging.frontend.LogFrameworkStarter
import app.permission.primer.DebugPreferences
import app.core.network.ugc.getPendingReviews
import app.resources2.ReviewSourceType
import app.ugc.purchasereview.PurchaseReviewModelFactory
import app.ugc.reviews.PhotoReviewsDataModel
import app.ugc.reviews.PurchaseReviewDataModel
import app.ugc.reviews.PurchaseReviewsListDataModel
import app.ugc.fundedreview.FundedReviewHelpers
import com.eldaza.models.responses.WFPurchaseReview
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WFReviewPicture
import com.eldaza.models.responses.WFReviewPictureCollection
import com.eldaza.ugc.UgcRequests
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.concurrent.ConcurrentHashMap

internal class PurchaseReviewPresenter(
    private val ugcRequests: UgcRequests,
    private val trackingInfo: TransactionToken,
    private val currentReview: PurchaseReviewDataModel,
    private val writeReviewSource: ReviewSourceType,
    private val customerProvider: CustomerStore,
    private val debugPreferencesStore: DebugPreferences,
    private val mapper: PurchaseReviewModelFactory,
    @Volatile private var photoUploadToken: String,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler,
    private val localeManager: LocaleManager
) : WriteReviewRepository {
    /**
     * Set only by bindView; a result handler that runs before bindView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var interactor: WriteReviewView2
    private val compositeDisposable = CompositeDisposable()
    /**
     * Keyed by file name: false means the first upload attempt is in flight, true means the file
     * has already been re-sent with a refreshed token. An absent key means the file was never
     * uploaded.
     */
    private val retryUploadPhotosMap = ConcurrentHashMap<String, Boolean>()

    /**
     * Submits a star rating without a review comment.
     * @param rating the number of stars the user has submitted
     */
    override fun submitRating(rating: Int) {
        // A rating alone is sent as a review with an empty comment; on success the view shows its
        // empty state.
        val purchaseReviewSubmit = createPurchaseReviewSubmit2("", rating)

        val trackingHeader = trackingInfo.getTransactionId()

        val submitReviewSub = ugcRequests.submitReview(purchaseReviewSubmit, trackingHeader)
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe({
                onAutoRatingSubmitted()
            }, {
                onSubmitRatingError(it)
            })

        compositeDisposable.add(submitReviewSub)
    }

    /**
     * The photo names and their ire ids both come from the same reviewPhotos map, so they line up
     * by position as long as the map is not changed in between.
     */
    fun createPurchaseReviewSubmit2(reviewComment: String, rating: Int): PurchaseReviewSubmit {
        val reviewId = currentReview.reviewId.toString()
        val sku = currentReview.sku
        val photos = currentReview.reviewPhotos.keys.toList()
        val photoIreIds = currentReview.reviewPhotos.values.toList().map { it.ireId }
        val reviewSource = writeReviewSource.value
        val storeCode = localeManager.storeId2
        val reviewerName = currentReview.reviewerName
        val reviewerLocation = currentReview.reviewerLocation
        val manufacturerPartId = currentReview.manufacturerPartId

        // The debug preference defaults to false, so moderation is skipped only when that flag has
        // been set.
        val skipModeration = debugPreferencesStore.getBoolean("skipModeration", false)
        return PurchaseReviewSubmit(reviewId, sku, reviewComment, rating, photos, photoIreIds, reviewSource, storeCode, reviewerName, reviewerLocation, manufacturerPartId, skipModeration)
    }

    /**
     * Builds the same request as submitRating but with the user's comment; success shows the
     * review form instead of the empty state.
     */
    override fun submitReview(reviewComment: String, rating: Int) {
        val purchaseReviewSubmit = createPurchaseReviewSubmit2(reviewComment, rating)

        val trackingHeader = trackingInfo.getTransactionId()

        val submitReviewSub = ugcRequests.submitReview(purchaseReviewSubmit, trackingHeader)
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe({
                    onReviewSubmitted()
                }, {
                    onSubmitReviewError(it)
                })

        compositeDisposable.add(submitReviewSub)
    }

    /**
     * Deletes the current review.
     */
    override fun deleteReview() {
        val reviewId = currentReview.reviewId
        val trackingHeader = trackingInfo.getTransactionId()

        // On failure the submit control is set with different flags than after a failed submit
        // (false, true instead of true, true).
        val deleteReviewSub = ugcRequests.deleteReview(reviewId, trackingHeader)
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe({
                    onReviewDeleted()
                }, {
                    onDeleteReviewError(it)
                })

        compositeDisposable.add(deleteReviewSub)
    }

    /**
     * fileNames and photos are paired by index, so photos needs at least as many entries as
     * fileNames. Each name not already flagged for retry is marked in flight (false) before its
     * request is built.
     */
    override fun uploadPhotos(fileNames: List<String>, photos: List<File>) {
        val photoUploadRequests = mutableListOf<Observable<Map<Long, PhotoReviewsDataModel>>>()

        for (index in fileNames.indices) {
            val fileName = fileNames[index]
            val photo = photos[index]
            // An existing true entry is kept, so when retryPhotoUpload calls back into this method
            // the file stays marked as retried and cannot trigger a second retry. For example, a
            // first call for "a.png" stores false, and the retry stores true before calling this
            // method again.
            if (retryUploadPhotosMap[fileName] != true) retryUploadPhotosMap[fileName] = false

            // The customer id and the @Volatile upload token are read while each request is built,
            // so a retry built after retryPhotoUpload carries the refreshed token.
            val customerId = customerProvider.customer.customerId
            val requestCustomerId = RequestBody.create(MediaType.get("multipart/form-data"), customerId)
            val uploadTrackingMessage = RequestBody.create(MediaType.get("multipart/form-data"), photoUploadToken)

            // Every file is sent with the image/png media type, whatever its actual format.
            val requestFile = RequestBody.create(MediaType.get("image/png"), photo)

            val body = MultipartBody.Part.createFormData("files[]", fileName, requestFile)

            // extractPhotoReviews runs on each response, so any require failure inside it reaches
            // the subscriber as an error.
            val uploadPhoto = ugcRequests.uploadImage(requestCustomerId, uploadTrackingMessage, body)
                    .map { extractPhotoReviews(fileName, photo, it) }

            photoUploadRequests.add(uploadPhoto)
        }

        logVerbose(LogFrameworkStarter, TAG, "upload ${fileNames.size} photos")

        // flatMap merges all uploads, and each successful picture map is delivered separately. The
        // first error ends the whole stream, so onUploadComplete runs only if every upload
        // succeeds. An empty fileNames list completes immediately.
        val uploadAllImagesSub = Observable.fromIterable(photoUploadRequests)
                .flatMap { photoReviews -> photoReviews }
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe({
                    onPhotosUploaded(it)
                }, {
                    onUploadPhotosError(it)
                }, {
                    onUploadComplete()
                })

        compositeDisposable.add(uploadAllImagesSub)
    }

    private fun extractPhotoReviews(fileName: String, photo: File, response: WFResponse<WFReviewPictureCollection>): Map<Long, PhotoReviewsDataModel> {
        // The cast throws if the response body is not a picture collection, and that failure also
        // ends the upload stream with an error.
        val reviewPictureCollection = response.response as WFReviewPictureCollection

        // Joins all per-picture errors into one text with one "Key: … Message: …" line each;
        // pictures with null errors add nothing.
        val photoErrors = reviewPictureCollection
                .pictures
                .flatMap {
                    it.errors ?: emptyList()
                }
                .fold(StringBuilder(), { acc, item ->
                    acc.append("Key: ").append(item.key).append(" Message: ").append(item.message).append("\n")
                })

        // A response with neither pictures nor request errors is rejected as malformed.
        require(reviewPictureCollection.pictures.isNotEmpty() || reviewPictureCollection.requestErrors.isNotEmpty()) {
            "Invalid response.. Pictures or request error can't can't be empty"
        }

        // Any per-picture error fails the upload before the retry logic is reached.
        require(photoErrors.isEmpty()) {
            """
                        Pictures can't contain errors:
                        $photoErrors.toString()
                    """.trimIndent()
        }

        val errors = reviewPictureCollection.requestErrors
        // A refresh starts only on the first attempt for this file. Each request error with
        // response code 401 starts its own token refresh, and other codes are ignored here.
        if (isPhotoUploadPending(fileName) && errors.isNotEmpty()) {
            // refresh the upload token and retry the upload
            logVerbose(LogFrameworkStarter, TAG, "upload photo retry")
            for (error in reviewPictureCollection.requestErrors) {
                if (error.responseCode == 401) {
                    val headerTrackingData = trackingInfo.getTransactionId()

                    // The refresh runs asynchronously, so this method carries on and still returns
                    // this response's pictures. The retried upload is delivered later through a
                    // new uploadPhotos subscription.
                    val getNotesSub: Disposable = ugcRequests
                        .getPendingReviews(headerTrackingData)
                        .map { response ->
                            mapPurchaseReviewResponse(response)
                        }
                        .subscribeOn(networkThread)
                        .observeOn(mainThread)
                        .subscribe({ retryPhotoUpload(fileName, photo, it) }, { throwable ->
                            logNetworkError3(throwable, "Error updating upload token")
                        })
                    compositeDisposable.add(getNotesSub)
                }
            }
        }

        // After a retry the file is no longer pending, so an empty token at that point fails the
        // upload. A first attempt always passes this check.
        require(!(!isPhotoUploadPending(fileName) && photoUploadToken.isEmpty())) {
            UPLOAD_RETRY_MSG
        }

        return FundedReviewHelpers.toPictureMap(reviewPictureCollection.pictures)
    }

    private fun mapPurchaseReviewResponse(response: WFResponse<WFPurchaseReview>): PurchaseReviewsListDataModel {
        // Throws if the pending-reviews response body is not a WFPurchaseReview.
        val wfPurchaseReview = response.response as WFPurchaseReview
        return mapper.toReviewItem(wfPurchaseReview)
    }

    // Retry the photo upload with the refreshed token
    private fun retryPhotoUpload(fileName: String, photo: File, reviews: PurchaseReviewsListDataModel) {
        // update authorization token
        photoUploadToken = reviews.uploadAuthToken
        // The token is replaced before the view is told and before the re-upload, so the new
        // request is built with it.
        interactor.showPhotoUpload(photoUploadToken, fileName, photo)
        // Marking the file true before calling uploadPhotos stops it from being retried again and
        // brings it under the empty-token check in extractPhotoReviews.
        retryUploadPhotosMap[fileName] = true
        uploadPhotos(CollectionUtils.singletonList(fileName), CollectionUtils.singletonList(photo))
    }

    private fun onAutoRatingSubmitted() {
        interactor.showEmptyState()
    }

    private fun onSubmitRatingError(throwable: Throwable) {
        // A failed rating re-enables submit so the user can try again, then logs the error.
        interactor.setSubmitEnabled(true, true)
        logNetworkError3(throwable, "submitPurchaseRating failed")
    }

    private fun onReviewDeleted() {
        // A successful delete shows the submit progress indicator.
        interactor.showSubmitProgress()
    }

    private fun onDeleteReviewError(throwable: Throwable) {
        interactor.setSubmitEnabled(false, true)
        logNetworkError3(throwable, "deletePurchaseReview failed")
    }

    private fun onReviewSubmitted() {
        interactor.showReviewForm()
    }

    private fun onSubmitReviewError(throwable: Throwable) {
        interactor.setSubmitEnabled(true, true)
        logNetworkError3(throwable, "submitPurchaseReview failed")
    }

    private fun onUploadComplete() {
        // Runs only after every merged upload has succeeded.
        interactor.setSubmitEnabled(true, false)
    }

    private fun onPhotosUploaded(photoToAdd: Map<Long, PhotoReviewsDataModel>) {
        // Called once for each uploaded file's picture map, not once for the whole batch.
        interactor.showReviewSummaries(photoToAdd)
        logVerbose(LogFrameworkStarter, TAG, "photo uploaded")
    }

    private fun onUploadPhotosError(throwable: Throwable) {
        // A failed upload hides the loading indicator and re-enables submit with the same flags as
        // a completed upload.
        interactor.hideLoading()
        interactor.setSubmitEnabled(true, false)
        logNetworkError3(throwable, "upload Photos failed")
    }

    fun clear() {
        // clear() disposes the current subscriptions but keeps the container usable, so later
        // calls can still add to it.
        compositeDisposable.clear()
    }

    fun logNetworkError3(throwable: Throwable, message: String) {
        // The wrapped error carries this class's tag and package name alongside the message.
        val errorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "${message}", throwable)
        logError(LogFrameworkStarter, TAG, message, errorWrapper)
    }

    /**
     * True only while the name is mapped to false, that is, during its first attempt.
     */
    fun isPhotoUploadPending(fileName: String) = retryUploadPhotosMap.containsKey(fileName) && retryUploadPhotosMap[fileName] == false

    override fun bindView(v: WriteReviewView2?) {
        // A null view makes this cast throw instead of leaving interactor unset.
        interactor = v as WriteReviewView2
    }

    companion object {
        private const val TAG = "w0"

        /**
         * Null if the class has no package information.
         */
        private val PACKAGE_NAME = PurchaseReviewPresenter::class.java.getPackage()?.name
        private const val UPLOAD_RETRY_MSG = "Upload auth token empty after retry"
    }
}
