package app.brand

import app.brand.view.BrandActionView
import app.brand.view.BrandHeaderView
import app.browse.presenter.BaseBrowseNavigator
import app.browse.presenter.BrowseShim
import app.tracking.TransactionToken
import app.pdp.AddToCartArgs
import app.browse.presenter.BrowseShimLegacy
import app.browse.model.CategoryRequest
import app.navigation.fragment.showWithDefaults
import com.eldaza.browseloading.BrowseLoadingFragment
import scribe.page.TrackablePage
import com.eldaza.brandlandingpages.BrandFragment
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView

/**
 * Navigator for the brand page. Product images open the product detail page through the
 * browse shim, and links are handed to the fragment's fragment manager.
 *
 * @param brandTracker tracker for brand page events
 * @param fragment the brand fragment
 * @param browseShim shim that opens the product detail page
 * @param trackingInfo tracking information of the page
 * @param previousPageTracker tracker of the previous page
 * @param scribeTracker tracker passed on with handled links
 */
open class BrandPageNavigator(
        brandTracker: BrandActionView,
        fragment: BrandFragment,
        browseShim: BrowseShim,
        trackingInfo: TransactionToken,
        previousPageTracker: TrackablePage,
        private val scribeTracker: TrackablePage
) : BaseBrowseNavigator(
        brandTracker,
        fragment,
        browseShim,
        trackingInfo,
        previousPageTracker
), BrandHeaderView {


    /**
     * Throws ClassCastException unless browseShim is a BrowseShimLegacy. The image view and its
     * transition name are passed along, so the detail page can use the tapped image as a shared
     * element. This uses previousPageTracker; scribeTracker is used only by showError.
     */
    override fun loadImage(productSku: String, showBadge: Boolean, view: WFSimpleDraweeView) {
        (browseShim as BrowseShimLegacy).showProductDetailWithBuilder(
                fragment.eldazaFragmentManager,
                AddToCartArgs.AddToCartArgsBuilder(productSku).setTransitionName(view.transitionName),
                view,
                previousPageTracker
        )
    }

    /**
     * Hands the link to the fragment manager together with the scribe tracker.
     */
    override fun showError(linkToBeHandled: String) {
        fragment
                .eldazaFragmentManager
                .showMessageWithTracker(linkToBeHandled, scribeTracker)
    }

    /**
     * The category opens through the browse loading screen, as a subcategory of a category page does.
     */
    override fun onCategoryClick(categoryId: Long) {
        fragment.eldazaFragmentManager.showWithDefaults(BrowseLoadingFragment.Builder()
                .setBrowseRequest(CategoryRequest(categoryId)).build(), previousPageTracker)
    }

}
