/*
 * Turns home-card callbacks into navigation. Each handler either shows a fragment or dialog
 * through the host fragment's manager, or hands off to the shim, which every call casts to
 * TarotShimImpl. The add-to-cart, zip-code and continue-shopping callbacks do nothing. The
 * constructor supplies four things: the host fragment, the shim, the transaction token used as the
 * list popup's transaction id, and the page tracker passed to the transition-based product page
 * opening. Only onProduct waits on the fragment lifecycle, and only when the fragment is not yet
 * added.
 */
package app.homepage3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.facebook.drawee.view.SimpleDraweeView
import com.eldaza.lists.addtolistbottomsheet.AddToListBottomSheetFragment
import com.eldaza.models.responses.WFProduct
import com.eldaza.sales.flashdeals.flashdealsviewpager.BelviViaViewPagerFragment
import com.eldaza.tarot.TarotFragment
import com.eldaza.eldaza.displayurl.DisplayUrlFragment
import app.cart.model.AddToCartDataModel
import app.cart.model.PdpProductModel
import app.login.email.EmailChangeListener
import app.homepage.contractsbanner.ContractsBannerFragment
import belbetia.LargeAppliancesProduct
import addtocart.ZipCodeRepository
import app.deals.model.TarotItemInfo
import app.navigation.TarotShimImpl
import app.dalnero.model.DalneRoDataModel
import app.tracking.TransactionToken
import scribe.page.TrackablePage

/**
 * tarotShim must be a TarotShimImpl; each navigating method casts it and would throw
 * ClassCastException for any other implementation.
 */
class HomeFragmentRouter(private val fragment: TarotFragment, private val tarotShim: TarotShim,
                         private val trackingInfo: TransactionToken,
                         private val previousPageTracker: TrackablePage) :
        TarotCardView {

    /**
     * Left empty, like the other cart and zip-code callbacks below, so these events trigger no
     * navigation from this router.
     */
    override fun onAddToCart(addToCartDataModel: AddToCartDataModel?, enabled: Boolean) {
    }

    override fun onViewCart() {

    }

    override fun onLargeApplianceAddToCart(addToCartDataModel: AddToCartDataModel, product: LargeAppliancesProduct?) {
    }

    override fun onAddToCartSuccess(addToCartDataModel: AddToCartDataModel?) {
    }

    override fun onProductOptionsSelected(productModel: PdpProductModel?, enabled: Boolean) {
    }

    override fun onZipCodeRequired(addToCartDataModel: AddToCartDataModel?, zipCodeRepository: ZipCodeRepository?) {
    }

    override fun onContinueShopping() {
    }

    override fun onAddToCartFailure(addToCartDataModel: AddToCartDataModel?) {
    }

    override fun showCardMedia(fragmentB2b: ContractsBannerFragment) {
        // Shows the contracts banner fragment as a dialog rather than pushing it as a page.
        fragment.getEldazaFragmentManager().showDialogCallback(fragmentB2b)
    }

    /**
     * Opens the cart through the shim, exactly as navigateToCart does.
     */
    override fun hideCardMedia() {
        (tarotShim as TarotShimImpl).openCart(fragment.getEldazaFragmentManager())
    }

    override fun showCardImageView(dataModel: TarotItemInfo<*>, view: SimpleDraweeView) {
        // The animated product-page opening is used only when both subtitle and name are
        // non-blank. For example, subtitle "Sofa" with a null name falls back to the plain openPdp
        // by link URL. Because null names are excluded here, orEmpty below only satisfies the
        // type.
        val formattedShopLook = (!dataModel.subtitle.isBlank()
                && !dataModel.name.isNullOrBlank())
        if (formattedShopLook) {
            (tarotShim as TarotShimImpl).openPdpWithTransition(fragment, dataModel.linkUrl,
                    dataModel.name.orEmpty(), dataModel.subtitle, dataModel.ireId, dataModel.rating, view,
                    previousPageTracker)
        } else {
            (tarotShim as TarotShimImpl).openPdp(fragment, dataModel.linkUrl)
        }
    }

    override fun showCardCaption(link: String?) {
        // A null link does nothing; otherwise the URL opens in a DisplayUrlFragment with an empty
        // title.
        link?.let { fragment.getEldazaFragmentManager().addFragment(DisplayUrlFragment.createForUrl(it, "")) }
    }

    override fun showCardSheetView(dalneRoDataModel: DalneRoDataModel) {
        // Chooses by priority. A universal link goes to showTitle; failing that, a web link opens
        // in DisplayUrlFragment titled with the model title or empty; if both links are empty it
        // falls through to openGarnoRen.
        if (dalneRoDataModel.universalLinkOrEmpty.isNotEmpty()) {
            fragment.getEldazaFragmentManager().showTitle(dalneRoDataModel.universalLinkOrEmpty)
        } else if (dalneRoDataModel.webLinkOrEmpty.isNotEmpty()) {
            fragment.getEldazaFragmentManager().showContentFragment(DisplayUrlFragment.createForUrl(dalneRoDataModel.webLinkOrEmpty,
                            dalneRoDataModel.title ?: ""))
        } else {
            (tarotShim as TarotShimImpl).openGarnoRen(fragment)
        }
    }

    override fun navigateToCart() {
        (tarotShim as TarotShimImpl).openCart(fragment.getEldazaFragmentManager())
    }

    override fun resetCardView() {
        // Pushes a new BelviViaViewPagerFragment instance on every call; nothing is reused.
        fragment.getEldazaFragmentManager().addFragment(BelviViaViewPagerFragment())
    }

    /**
     * Passes the listener on so the email entry screen can report back through it.
     */
    override fun showCardDialog(callback: EmailChangeListener) {
        (tarotShim as TarotShimImpl).openEnterEmail(fragment, callback)
    }

    override fun showCardMessage(internalLink: String?) {
        val link = internalLink
        // A null link does nothing; a non-null one is passed to showTitle.
        link?.let { fragment.getEldazaFragmentManager().showTitle(link) }
    }

    /**
     * Forwards the sku and enabled flag unchanged to the shim's recommendations screen.
     */
    override fun setCardText(sku: String, enabled: Boolean) {
        (tarotShim as TarotShimImpl).openRecommendations(fragment, sku, enabled)
    }

    /**
     * A detached fragment cannot use its fragment manager, so the request waits for the fragment's
     * lifecycle to reach an added state, and is dropped if the fragment is destroyed first.
     */
    override fun onProduct(product: WFProduct) {
        if (fragment.isAdded()) {
            // Popup for adding the product to a list
            val transId: String = trackingInfo.transactionId
            // The list popup is tagged with the current transaction id and a fixed Homepage source
            // label.
            fragment.getEldazaFragmentManager().showDialogCallback(AddToListBottomSheetFragment.create(product, transId,
                    "Homepage"))
        } else {
            fragment.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // isAdded is checked on every lifecycle event rather than a specific one, so
                    // the first event after attachment triggers the retry.
                    if (fragment.isAdded) {
                        // The observer removes itself before retrying, so one request cannot fire
                        // twice; the recursive call then takes the isAdded branch and shows the
                        // popup.
                        source.lifecycle.removeObserver(this)
                        onProduct(product)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }
}
