/*
 * Drives a pager of review images for one sku. The constructor creates a ReviewImageCollector and
 * registers itself with the interactor. On the first attach, attachView fills the collector from
 * one of three sources, hands the list to the view and syncs the current image and review ids.
 * Page selections update position, send swipe tracking and ask for the next page at the last
 * image. Translation, helpful and refresh calls change a page's ReviewViewModel and update the
 * view only while one is attached.
 */
package app.review.carousel

import android.content.res.Resources
import androidx.viewpager.widget.ViewPager
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureTogglesHelper
import app.mvp.ScribePageViewPresenter
import pdp.di.FlowUtils
import app.reviews.ProductReviewImageDataContainer as ProductReviewImageContainer
import app.reviews.ReviewsPageListener
import d.a.y4.reviews.imagelist.ReviewImageCollector
import app.reviews.ui.ReviewViewModel
import app.text.HtmlTextFormatter
import app.tracking2.ScribeDependencies
import com.eldaza.models.responses.WFProductReview
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class ImageDetailPresenterImpl
/**
 * Create a new presenter for the given image.
 * @param position The position of the image in the list.
 */
(private var position: Int, sku: String, private val imageReviews: List<WFProductReview>?,
 private val reviewsDataModel: ReviewViewModel?,
 private val onFetchNextPagePhotoDetail: ReviewsPageListener?,
 private val showingPhotosCarousel: Boolean, // Interactor
 private val interactor: ImageDetailInteractor,
 private val resources: Resources, stringUtil: HtmlTextFormatter,
 private val errorHandler: ErrorHandler, subscribeOn: Scheduler, private val observeOn: Scheduler,
 scribeEventHelper: ScribeDependencies,
 featureToggleHelper: FeatureTogglesHelper) : ScribePageViewPresenter(subscribeOn, observeOn, featureToggleHelper, scribeEventHelper), ImageDetailPresenter {

    // The defaults of 0 and -1 hold until updateCurrentReview runs. currentReviewId keeps its old
    // value when a page has no review model.
    override var currentImageId: Long = IMAGE_ID
        private set
    override var currentReviewId = REVIEW_ID
        private set
    // Assigned only in init, and the many !! uses below depend on that.
    private var photosDetailDataModel: ReviewImageCollector? = null
    // A non-empty cached list makes later attachView calls skip loading again.
    private var imageDataModels: List<ProductReviewImageContainer>? = null
    // View
    private var view: ImageDetailView? = null
    private val compositeDisposable: CompositeDisposable

    // One-based, so position 0 is shown as 1.
    override val displayPosition: Int
        get() = position + 1

    // Each read creates a new listener object. A listener read again will not equal one registered
    // earlier, but all of them share this presenter's position.
    override val pageChangeListener: ViewPager.OnPageChangeListener
        get() = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(pageNumber: Int) {
                // Compared against the previous index before it is overwritten. The ids sent are
                // those of the image being left. Reported indexes are one-based: moving from page 2
                // to 3 reports 4, and from 3 to 2 reports 3.
                if (pageNumber > position) {
                    interactor.trackNextPhoto(pageNumber + 1, currentImageId, currentReviewId)
                } else if (pageNumber < position) {
                    interactor.trackPreviousPhoto(pageNumber + 1, currentImageId, currentReviewId)
                }

                // Position is set before the lookup so that updateCurrentReview reads the new
                // page's image id.
                position = pageNumber
                val reviewsDataModel = photosDetailDataModel!!.getReviewsDataModelForImage(position)
                updateCurrentReview(reviewsDataModel)
                // With 5 image models, selecting index 4 tracks the last photo and requests the
                // next page. This happens only in carousel mode.
                if (showingPhotosCarousel && position == photosDetailDataModel!!.imageDataModels.size - 1) {
                    interactor.trackLastPhotoReached()
                    val nextPageDataModel = onFetchNextPagePhotoDetail
                    nextPageDataModel?.onFetchNextPage()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }

    init {
        photosDetailDataModel = ReviewImageCollector(resources, stringUtil, sku)
        interactor.setPresenter(this)

        compositeDisposable = CompositeDisposable()
    }

    override fun attachView(view: ImageDetailView, router: ImageDetailRouter) {
        this.view = view
        interactor.setRouter(router)
        // The loading view stays until onContentShown switches to the content view.
        this.view!!.showLoadingView()
        // The order of sources is: the collector's existing models when navigating back, then
        // imageReviews, then reviewsDataModel. If none applies, imageDataModels stays null and
        // setupContentView is skipped.
        if (FlowUtils.isNullOrEmpty(imageDataModels)) {
            if (view.isNavigatingBack) {
                imageDataModels = photosDetailDataModel!!.imageDataModels
            } else if (imageReviews != null) {
                imageDataModels = photosDetailDataModel!!.addImageReviews(imageReviews)
            } else if (reviewsDataModel != null) {
                imageDataModels = photosDetailDataModel!!.addReviewsDataModel(reviewsDataModel)
            }
        }

        if (imageDataModels != null) {
            this.view!!.setupContentView(imageDataModels!!, position)
        }

        // Ids are synced for the starting position even when no list was set up.
        val reviewViewModel = photosDetailDataModel!!.getReviewsDataModelForImage(position)
        updateCurrentReview(reviewViewModel)

        // Errors tied to customer review photos are not shown as an error screen here
        val errorSubscription = errorHandler.errorTextStream
                .filter { errorData -> errorData.contextualData !is CustomerReviewPhotoContextualInfo }
                .observeOn(observeOn)
                .subscribe { errorData -> this.view?.showErrorScreen(errorData) }
        // detachView clears this, so each attach adds a single fresh error subscription.
        compositeDisposable.add(errorSubscription)
    }

    fun updateCurrentReview(reviewViewModel: ReviewViewModel?) {
        // The image id is always refreshed, while the review id and the view update need a
        // non-null model.
        currentImageId = photosDetailDataModel!!.getImageIreId(position)
        if (reviewViewModel != null) {
            currentReviewId = reviewViewModel.reviewId
            if (view != null) {
                view!!.updateReviewForImage(reviewViewModel, interactor)
            }
        }
    }

    override fun reportImageView() {
        interactor.trackCommentOpened(currentImageId, currentReviewId)
    }

    override fun translateComment(comment: String, pageNumber: Int) {
        // Storing the text and setting the translated flag lets a later toggleTranslation flip
        // between versions instead of fetching again.
        val reviewsDataModel = photosDetailDataModel!!.getReviewsDataModel(pageNumber)
        if (reviewsDataModel != null) {
            reviewsDataModel.productCommentsTranslation = comment
            reviewsDataModel.isCommentTranslated = true
            if (view != null) {
                view!!.updateTranslationForComment(comment, reviewsDataModel.isCommentTranslated,
                        interactor.languageStringRes)
            }
            // notifyChange runs even when no view is attached.
            reviewsDataModel.notifyChange()
        }
    }

    override fun showToolTip(toolTipText: String) {
        if (view != null) {
            view!!.showDialog(toolTipText)
        }
    }

    override fun detachView() {
        interactor.onViewDestroyed()
        view = null
        // This clears rather than disposes, so a later attachView can add a new subscription.
        compositeDisposable.clear()
    }

    override fun setHelpfulState(isHelpful: Boolean) {
        val reviewsDataModel = photosDetailDataModel!!.getReviewsDataModelForImage(position)
        if (reviewsDataModel != null) {
            reviewsDataModel.isReviewHelpful = isHelpful
            // The count is adjusted locally; for example, 3 with isHelpful true becomes 4.
            reviewsDataModel.reviewHelpfulCount += if (isHelpful) 1 else -1
            if (view != null) {
                view!!.updateReviewHelpfulButton(reviewsDataModel.reviewHelpfulCount, isHelpful)
            }
        }
    }

    override fun destroy() {
        // The interactor is disposed before the base class cleanup.
        interactor.dispose()
        super.destroy()
    }

    override fun onContentShown() {
        if (view != null) {
            view!!.showContentView()
        }
    }

    override fun toggleTranslation(pageNumber: Int): Boolean {
        val reviewsDataModel = photosDetailDataModel!!.getReviewsDataModel(pageNumber)
        // With no model or an empty translation, this returns true so the caller fetches. With a
        // cached translation, the display flips between original and translated text and this
        // returns false.
        if (reviewsDataModel != null && reviewsDataModel.productCommentsTranslation.length > 0) {
            if (reviewsDataModel.isCommentTranslated) {
                reviewsDataModel.isCommentTranslated = false
                if (view != null) {
                    view!!.updateTranslationForComment(reviewsDataModel.reviewComments, reviewsDataModel.isCommentTranslated, interactor.languageStringRes)
                }
            } else {
                reviewsDataModel.isCommentTranslated = true
                if (view != null) {
                    view!!.updateTranslationForComment(reviewsDataModel.productCommentsTranslation, reviewsDataModel.isCommentTranslated, interactor.languageStringRes)
                }
            }
            return false
        }

        return true
    }

    override fun refreshComment(pageNumber: Int) {
        val baseDataModel = photosDetailDataModel!!.getReviewsDataModel(pageNumber)
        // Unknown pages are ignored.
        baseDataModel?.notifyChange()
    }

    override fun onReviewsReceived(reviews: List<WFProductReview>) {
        if (view != null) {
            // The reviews are added to the collector only while a view is attached; otherwise they
            // are dropped.
            view!!.addImageDataModels(photosDetailDataModel!!.addImageReviews(reviews))
        }
    }

    companion object {
        /**
         * Placeholder ids used before any page is synced.
         */
        private val IMAGE_ID = 0L
        private val REVIEW_ID = -1
    }
}
