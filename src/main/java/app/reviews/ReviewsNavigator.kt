/*
 * Routing contract for the reviews screen, on top of the base ViperRouter: it opens web pages,
 * photo viewers and the notify-me dialog, reaches the add-to-cart drawer through the exposed
 * addToCartRouter, and tracks the review source.
 */
package app.reviews

import app.cart.model.PdpProductModel
import app.featuretoggles.FeatureTogglesHelper
import app.mvp.ViperRouter
import addtocart.ZipCodeDialogView
import app.reviews.ui.ReviewViewModel
import app.resources2.ReviewSourceType
import com.eldaza.models.responses.WFProductReview

interface ReviewsNavigator : ViperRouter {
    val addToCartRouter: ZipCodeDialogView

    fun openUrl(link: String, pageTitle: String)
    fun addToCart(productDataModel: PdpProductModel, navigateToCart: Boolean)
    /**
     * Takes a listener for requesting more photos, and a BehaviorSubject, which replays its latest
     * photo list to each new subscriber.
     */
    fun openPhotoCarousel(currentIndex: Int, imageReviews: List<WFProductReview>, onfetchNextPage: ReviewsPageListener, photosReceivedSubject: io.reactivex.subjects.BehaviorSubject<List<WFProductReview>>)
    fun openReviewPhotos(currentIndex: Int, reviewData: ReviewViewModel)
    fun openNotifyMe(productDataModel: PdpProductModel)
    fun trackReviewSource(transactionId: String, featureTogglesHelper: FeatureTogglesHelper, reviewSourceType: ReviewSourceType)
}
