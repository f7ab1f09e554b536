/*
 * Routes user actions from the recently viewed screen to navigation and tracking. Each navigation
 * method casts the injected shim to RecentlyViewedNavigationShim and passes the fragment's
 * eldazaFragmentManager, so the injected router must be of that type. Product menu actions are
 * told apart by fixed tag strings. Adding a product to a list depends on whether the fragment is
 * active at the time of the call.
 */
package app.recentlyviewed

import android.content.res.Resources
import android.os.Handler
import android.view.View
import d.a.buildinfo.BuildConfigProvider
import app.cart.model.AddToCartDataModel
import app.cart.model.PdpProductModel
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.login.email.EmailChangeListener
import app.price.PriceFormatter
import app.recentlyviewed.model.RecentlyViewedProductDataModel
import app.shim.RecentlyViewedNavigationShim
import app.text.HtmlTextFormatter
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.util.MapUtils
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.lists.addtolistbottomsheet.AddToListBottomSheetFragment
import com.eldaza.models.responses.WFProduct
import com.eldaza.recentlyviewed.RecentlyViewedFragment
import device.identity.DeviceIdentity

/**
 * Presenter for RecentlyViewedFragment
 */
internal class RecentlyViewedPresenter2(
    private val fragment: RecentlyViewedFragment,
    private val tracker: RecentlyViewedTracker,
    private val shim: RecentlyViewedRouter2,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val localeManager: LocaleManager,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val stringUtil: HtmlTextFormatter,
    private val buildConfigProvider: BuildConfigProvider,
    private val trackingInfo: TransactionToken,
    private val deviceInfoUtil: DeviceIdentity) : RecentlyViewedRouter {

    /**
     * Only the two tag strings are handled, and any other action string does nothing. The reviews
     * branch builds a full PdpProductModel from wfProduct plus the injected locale and formatting
     * helpers, and needs wfProduct to be non-null for the AddToCartDataModel.
     */
    override fun openProductMenu(dataModel: RecentlyViewedProductDataModel, action: String, productImage: View) {
        if ("read_reviews_action_tag" == action) {
            // open product reviews
            tracker.trackEvent("ProductPreviewReviews", TrackingAction.TAP,
                    MapUtils.mapOf(Pair("sku", dataModel.eventOrSourceSKU)))
            (shim as RecentlyViewedNavigationShim).showProductReviews(fragment.eldazaFragmentManager, trackingInfo.transactionId,
                    PdpProductModel(dataModel.wfProduct, featureTogglesHelper, localeManager,
                            resources, priceFormatter, stringUtil,
                            buildConfigProvider, deviceInfoUtil), AddToCartDataModel(dataModel.wfProduct!!))
        } else if ("view_details_action_tag" == action) {
            // Details tracking sends no extra attributes, unlike reviews, which sends the SKU.
            // Navigation goes by SKU, event ID and selected options.
            tracker.trackEvent("ProductPreviewDetails", TrackingAction.TAP, null)
            (shim as RecentlyViewedNavigationShim).showProductDetail(fragment.eldazaFragmentManager, dataModel.sku, dataModel.eventId,
                    dataModel.selectedProductOptions)
        }
    }

    /**
     * Opens the search screen with the given text rather than a product page.
     */
    override fun openProductDetail(searchText: String) {
        (shim as RecentlyViewedNavigationShim).showSelvenorSearch(fragment.eldazaFragmentManager, searchText)
    }

    override fun showLoginPrompt(afterLoginListener: EmailChangeListener) {
        (shim as RecentlyViewedNavigationShim).showEnterEmail(fragment.eldazaFragmentManager, afterLoginListener)
    }

    /**
     * The image view is not used. Navigation goes by SKU, event ID and selected options only.
     */
    override fun openProductWithImage(dataModel: RecentlyViewedProductDataModel, imageView: WFSimpleDraweeView) {
        // open product detail page
        (shim as RecentlyViewedNavigationShim).showProductDetail(fragment.eldazaFragmentManager, dataModel.sku, dataModel.eventId, dataModel.selectedProductOptions)
    }


    /**
     * Shows the add-to-list bottom sheet tagged with the current transaction ID. When the fragment
     * is not active, a ProductAddRunnable for this presenter and product is posted 250 ms later on
     * a Handler bound to the calling thread's Looper.
     */
    override fun onProduct(product: WFProduct) {
        if (fragment.isActive) {
            fragment.eldazaFragmentManager.showDialogCallback(AddToListBottomSheetFragment.create(product, trackingInfo.transactionId))
        } else {
            // retry once the fragment is active
            Handler().postDelayed(ProductAddRunnable(this, product), 250)
        }
    }
}
