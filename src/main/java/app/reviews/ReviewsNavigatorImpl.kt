/*
 * Turns navigator requests into fragments and pushes them on the host fragment's manager.
 * Add-to-cart is the exception and goes straight to addToCartRouter, while review-source tracking
 * is handed to shim. The product sku comes from the initial reviews input and is stamped on every
 * photo fragment, and the titles come from the Resources passed in.
 */
package app.reviews

import android.content.res.Resources
import addtocart.ZipCodeDialogView
import app.cart.model.PdpProductModel
import app.featuretoggles.FeatureTogglesHelper
import app.reviews.ui.InitialProductReviewsInput
import app.reviews.ui.ReviewViewModel
import app.resources2.ReviewSourceType
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductReview
import com.eldaza.notifyme.NotifyMeFragment
import com.eldaza.reviews.ProductReviewsFragment
import com.eldaza.reviews.valrivia.CustomerReviewPhotoFragment
import com.eldaza.eldaza.displayurl.DisplayUrlFragment
import scribe.page.TrackablePage
import app.cart.model.AddToCartDataModel
import com.eldaza.jossandmain.R.string as ResourceStrings

/**
 * Routes review-screen actions into screens pushed on the host fragment's eldazaFragmentManager.
 * Every method except trackReviewSource does nothing when that manager is null, with no error or
 * fallback.
 */
internal class ReviewsNavigatorImpl(private val fragment: ProductReviewsFragment,
                                    override val addToCartRouter: ZipCodeDialogView,
                                    private val resources: Resources,
                                    initialReviewInput: InitialProductReviewsInput,
                                    private val shim: ReviewsMarker,
                                    private val scribeTracker: TrackablePage) : ReviewsNavigator {
    /**
     * Read once at construction from the initial input, so every photo screen this navigator opens
     * carries the same sku.
     */
    private val sku: String = initialReviewInput.sku

    override fun openUrl(link: String, pageTitle: String) {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        if (eldazaFragmentManager != null) {
            eldazaFragmentManager.pushContent(DisplayUrlFragment.createForUrl(link, pageTitle))
        }
    }

    override fun addToCart(productDataModel: PdpProductModel, navigateToCart: Boolean) {
        // Needs no fragment manager, so it still runs when the host has none; only the product is
        // wrapped into the drawer's data model.
        addToCartRouter.openAddToCartDrawer(AddToCartDataModel(productDataModel.product), navigateToCart)
    }

    override fun openPhotoCarousel(currentIndex: Int, imageReviews: List<WFProductReview>, onfetchNextPage: ReviewsPageListener, photosReceivedSubject: io.reactivex.subjects.BehaviorSubject<List<WFProductReview>>) {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        if (eldazaFragmentManager != null) {
            // Carousel mode: unlike openReviewPhotos, it passes the paging listener and photo
            // subject, sets showingPhotosCarousel and leaves reviewsDataModel unset.
            val photoFragment = CustomerReviewPhotoFragment()
            photoFragment.title = resources.getString(ResourceStrings.reviews_customer_photos)
            photoFragment.currentIndex = currentIndex
            photoFragment.sku = sku
            photoFragment.imageReviews = imageReviews
            photoFragment.onfetchNextPage = onfetchNextPage
            photoFragment.photosReceivedSubject = photosReceivedSubject
            photoFragment.showingPhotosCarousel = true
            eldazaFragmentManager.pushContent(photoFragment)
        }
    }

    override fun trackReviewSource(transactionId: String, featureTogglesHelper: FeatureTogglesHelper, reviewSource: ReviewSourceType) {

        // Unlike the other methods there is no null check here: the manager goes to shim as it is,
        // with the source type's value as the label.
        val eldazaFragmentManager = fragment.eldazaFragmentManager

        val label = reviewSource.value
        shim.showLibraFragment(eldazaFragmentManager, transactionId, label, scribeTracker)
    }

    override fun openNotifyMe(productDataModel: PdpProductModel) {
        val wfProduct: WFProduct = productDataModel.product

        val eldazaFragmentManager = fragment.eldazaFragmentManager
        if (eldazaFragmentManager != null) {
            // Uses the product's eventOrSourceSku and selected options, not the navigator's sku.
            val notifyMeFragment: NotifyMeFragment = NotifyMeFragment.newInstance(wfProduct.eventOrSourceSku,
                                                                                  wfProduct.selectedOptionsString,
                                                                                  false)
            // Shown as a dialog through showDialogCallback rather than pushed as content.
            eldazaFragmentManager.showDialogCallback(notifyMeFragment)
        }
    }

    override fun openReviewPhotos(currentIndex: Int, reviewDataModel: ReviewViewModel) {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        if (eldazaFragmentManager != null) {
            // Single-review mode: carries the review's view model and no paging hooks, and does
            // not set showingPhotosCarousel.
            val photoFragment = CustomerReviewPhotoFragment()
            photoFragment.title = resources.getString(ResourceStrings.reviews_customer_photos)
            photoFragment.sku = sku
            photoFragment.currentIndex = currentIndex
            photoFragment.reviewsDataModel = reviewDataModel
            eldazaFragmentManager.pushContent(photoFragment)
        }
    }
}
