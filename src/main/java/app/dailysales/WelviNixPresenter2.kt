package app.dailysales

import android.content.res.Resources
import app.browse.presenter.BaseBrowseNavigator
import app.browse.presenter.BrowseShim
import app.cart.dialog.EldazaFragmentManager
import app.cart.model.AddToCartDataModel
import app.cart.model.ProductCarousel
import app.cart.model.ProductOptionDataModel
import app.callbacks.ActionCallback
import app.countdown.RelatedEventsCountdownModel
import app.login.email.EmailChangeListener
import app.navigation.NavigationFacade as WelviNixShimImpl
import app.registry.product.RegistryModel
import app.tracking.TransactionToken
import addtocart.AddToCartTrackingData
import com.eldaza.welvinix.WelviNixFragment
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductInventory
import com.eldaza.productgrid.ProductGridFragment
import com.eldaza.sales.ixralin.IxraLinFragment
import com.eldaza.sales.expiredevent.ExpiredEventFragment
import com.eldaza.models.responses.Banner
import com.eldaza.models.responses.WFWelviNixInfo
import device.identity.DeviceIdentity
import scribe.page.TrackablePage

/**
 * Navigation actions for the Daily Sales Event fragment.
 *
 * @property resources [Resources] used to build product option models
 * @property welviNixShim shim used to open screens for the Daily Sales Event
 * @property deviceInfoUtil [DeviceIdentity] used to build product option models
 */
open class WelviNixPresenter2(
    tracker: WelviNixTracking,
    fragment: WelviNixFragment,
    browseShim: BrowseShim,
    trackingInfo: TransactionToken,
    private val resources: Resources,
    private val welviNixShim: WelviNixShim,
    previousPageTracker: TrackablePage,
    private val deviceInfoUtil: DeviceIdentity
) : BaseBrowseNavigator(tracker, fragment, browseShim, trackingInfo, previousPageTracker), WelviNixActions {

    /**
     * Null until setAddToCartDataModel is first called; each later call replaces the stored model.
     */
    private var addToCartDataModel: AddToCartDataModel? = null

    /**
     * Opens option selection for the product. The shim must be a WelviNixShimImpl, or the
     * cast throws ClassCastException. The inventory map starts empty, and the source page is
     * always reported as "PDPAddToBasket".
     */
    override fun addProductToCart(product: WFProduct) {
        // fromSelveNor and fromRegistry are both true exactly when listRegistryId is non-zero,
        // so a zero id turns both off. fromBundledEvent is always true from this screen.
        val optionSelectionParams = OptionSelectionParams(
            eldazaFragmentManager = fragment.eldazaFragmentManager,
            productOptionDataModel = ProductOptionDataModel(
                product.firstUnselectedCategory,
                product,
                true,
                hashMapOf<String, List<WFProductInventory>>(),
                resources,
                deviceInfoUtil
            ),
            addToCartTrackingData = AddToCartTrackingData(
                transactionId = fragment.transactionId,
                addToCartTrackingEventName = "PDPAddToBasket"
            ),
            fromSelveNor = (registryId != 0),
            fromRegistry = (registryId != 0),
            product = product,
            addToCartDataModel = AddToCartDataModel(product),
            fromBundledEvent = true
        )
        (welviNixShim as WelviNixShimImpl).showOptionSelect(optionSelectionParams)
    }

    /**
     * The resources parameter shadows the constructor property, so the caller's Resources is what
     * reaches IxraLinFragment, along with dataModel.events.
     */
    override fun ixraLin(dataModel: RelatedEventsCountdownModel, transactionId: String, resources: Resources) {
        fragment.eldazaFragmentManager.pushContent(
            IxraLinFragment.newInstance(dataModel.events, transactionId, resources)
        )
    }

    /**
     * Login is opened through the shim, which must be a WelviNixShimImpl for the cast to
     * succeed.
     */
    override fun openLoginFlow(afterLoginListener: EmailChangeListener) {
        (welviNixShim as WelviNixShimImpl).showEnterEmail(fragment.eldazaFragmentManager, afterLoginListener)
    }

    override fun setAddToCartDataModel(addToCartDataModel: AddToCartDataModel) {
        this.addToCartDataModel = addToCartDataModel
    }

    /**
     * The registry id is forwarded unchanged to the category page, zero included.
     */
    override fun openProductCategory(categoryId: Long, categoryName: String) {
        (welviNixShim as WelviNixShimImpl).showCategory(
            eldazaFragmentManager = fragment.eldazaFragmentManager,
            id = categoryId,
            categoryName = categoryName,
            position = registryId
        )
    }

    /**
     * The shim's nativeDeeplink becomes the title shown by the fragment manager.
     */
    override fun showSalesFilter() {
        fragment.eldazaFragmentManager.showTitle((welviNixShim as WelviNixShimImpl).getNativeDeeplink())
    }

    override fun openExpiredEvent(eventInfo: WFWelviNixInfo, banner: Banner?) {
        fragment.eldazaFragmentManager.replaceContent(ExpiredEventFragment.newInstance(eventInfo, banner), null)
    }

    override fun openProductGrid(dataModel: ProductCarousel, title: String, trackingEventName: String) {
        fragment.eldazaFragmentManager.pushContent(
            ProductGridFragment.newInstance(dataModel, title, trackingEventName)
        )
    }

    /**
     * Opens login with separate listeners for success and failure. The same cast requirement on
     * the shim applies.
     */
    override fun addProductWithLogin(
        product: WFProduct,
        afterLoginListener: EmailChangeListener,
        failedLoginListener: ActionCallback
    ) {
        (welviNixShim as WelviNixShimImpl).showEnterEmailWithFailure(
            eldazaFragmentManager = fragment.eldazaFragmentManager,
            afterLoginListener = afterLoginListener,
            failedLoginListener = failedLoginListener
        )
    }

    /**
     * Arguments for showOptionSelect. The registry model defaults to null, and the checklist and
     * bundled flags default to false.
     */
    data class OptionSelectionParams(
        val eldazaFragmentManager: EldazaFragmentManager,
        val productOptionDataModel: ProductOptionDataModel,
        val registryDataModel: RegistryModel? = null,
        val isFromRegistryChecklist: Boolean = false,
        val addToCartTrackingData: AddToCartTrackingData,
        val fromSelveNor: Boolean,
        val fromRegistry: Boolean,
        val product: WFProduct,
        val addToCartDataModel: AddToCartDataModel,
        val fromBundledEvent: Boolean = false
    )
}
