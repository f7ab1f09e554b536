/*
 * Carries out the homepage view's navigation requests on a hosting fragment. Some requests go
 * straight to the fragment's eldazaFragmentManager as dialogs, added fragments or content
 * fragments, while others go through homepageShim cast to HomepageNavigatorImpl. The add-to-list
 * request is the only one that checks fragment state: it defers itself with a lifecycle observer
 * until the fragment is added. trackingInfo supplies the transaction id for that sheet, and
 * scribeTracker travels with product detail and message requests.
 */
package app.homepage2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import addtocart.ZipCodeRepository
import belbetia.LargeAppliancesProduct
import app.cart.model.AddToCartDataModel
import app.cart.model.PdpProductModel
import app.login.email.EmailChangeListener
import app.tracking.TransactionToken
import app.homepage.contractsbanner.ContractsBannerFragment
import app.navigation.HomepageNavigatorImpl
import scribe.page.TrackablePage
import app.cards.model.HomepageProductDataModel
import com.eldaza.homepage.HomepageFragment
import com.eldaza.lists.addtolistbottomsheet.AddToListBottomSheetFragment
import com.eldaza.models.responses.WFProduct
import com.eldaza.eldaza.displayurl.DisplayUrlFragment

/**
 * Every use of homepageShim casts it to HomepageNavigatorImpl, so a shim of any other type makes
 * those methods throw ClassCastException.
 */
internal class HomepageFragmentNavigator(private val fragment: HomepageFragment, private val homepageShim: HomepageShim, private val trackingInfo: TransactionToken, private val scribeTracker: TrackablePage, private val handlerBridge: HandlerBridge) : HomepageScreenView {
    /**
     * Shows the contracts banner fragment as a dialog through the hosting fragment's own manager.
     */
    override fun showModule(fragmentB2b: ContractsBannerFragment) {
        fragment.eldazaFragmentManager.showDialogCallback(fragmentB2b)
    }

    /**
     * Only the model's sku is passed on, together with the page tracker, to open product detail.
     */
    override fun showDataModel(dataModel: HomepageProductDataModel) {
        (homepageShim as HomepageNavigatorImpl).showProductDetail(fragment, dataModel.sku, scribeTracker)
    }

    /**
     * Adds a display-url fragment built with the link alone, unlike openUrl, which also passes a
     * title and shows it as content.
     */
    override fun setTitle(link: String) {
        fragment.eldazaFragmentManager.addFragment(DisplayUrlFragment.createForUrl(link))
    }

    /**
     * Replaces the current screen with the cart through the navigator; hideProgress makes the same
     * call.
     */
    override fun dismissDrawer() {

        (homepageShim as HomepageNavigatorImpl).replaceWithCart(fragment.eldazaFragmentManager)
    }

    /**
     * Opens the email entry screen, handing callback to the navigator unchanged.
     */
    override fun showBanner(callback: EmailChangeListener) {
        (homepageShim as HomepageNavigatorImpl).showEnterEmail(fragment, callback)
    }

    override fun hideProgress() {
        (homepageShim as HomepageNavigatorImpl).replaceWithCart(fragment.eldazaFragmentManager)
    }

    /**
     * Shows internalLink as a message with the page tracker attached.
     */
    override fun showError(internalLink: String) {
        fragment.eldazaFragmentManager.showMessageWithTracker(internalLink, scribeTracker)
    }

    /**
     * Opens similar items for sku, with showAsCard passed through unchanged.
     */
    override fun setLoading(sku: String, showAsCard: Boolean) {
        (homepageShim as HomepageNavigatorImpl).showSimilarItems(fragment, sku, showAsCard)
    }

    /**
     * Shows webLink with its title as a content fragment rather than an added one.
     */
    override fun openUrl(webLink: String, title: String) {
        fragment.eldazaFragmentManager.showContentFragment(DisplayUrlFragment.createForUrl(webLink, title))
    }

    /**
     * Delegates to the navigator's showEvdaLorReturns for this fragment.
     */
    override fun resetSearch() {
        (homepageShim as HomepageNavigatorImpl).showEvdaLorReturns(fragment)
    }

    override fun showZipCodeDialog(addToCartDataModel: AddToCartDataModel?) {
    }

    override fun dismissConfirmationDialog() {
    }

    override fun showPdpZipCodeDrawer(addToCartDataModel: AddToCartDataModel?) {
    }

    /**
     * Shows the add-to-list sheet only while the fragment is added. Otherwise it waits for the
     * fragment's lifecycle to reach an added state, and drops the request if it is destroyed first.
     */
    override fun onProduct(product: WFProduct) {
        if (fragment.isAdded) {
            // The sheet receives the transaction id and the fixed source string Homepage.
            fragment.eldazaFragmentManager.showDialogCallback(AddToListBottomSheetFragment.create(product, trackingInfo.transactionId, "Homepage"))
        } else {
            // Retry once the fragment has been attached
            fragment.lifecycle.addObserver(object : LifecycleEventObserver {
                // Runs on each lifecycle event until the fragment is added or destroyed; the
                // captured product lets the same request be replayed.
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (fragment.isAdded) {
                        // Removed before the retry, so later events can't replay the request again
                        // once onProduct takes the added branch.
                        source.lifecycle.removeObserver(this)
                        onProduct(product)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Dropping the observer on destroy stops it from holding the fragment and
                        // product past the end of the lifecycle.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    override fun openDeeplink(pdpProductModel: PdpProductModel?, hasCarousel: Boolean) {
    }

    override fun openAddToCartDrawer(addToCartDataModel: AddToCartDataModel?, showCheckoutToaster: Boolean) {
    }

    override fun showChangeZipCodeError() {
    }

    override fun showZipCodeDrawer(
        addToCartDataModel: AddToCartDataModel?,
        productToAdd: LargeAppliancesProduct?
    ) {
    }

    override fun showZipCodeConfirmationDialog(addToCartDataModel: AddToCartDataModel, addToListCallback: ZipCodeRepository?) {

    }

    /**
     * Has no members; in this code it only serves as the type of the handlerBridge constructor
     * parameter.
     */
    open class HandlerBridge
}
