/*
 * Routes add-to-cart outcomes to screens. Each callback builds a fragment or its state from the
 * AddToCartDataModel and hands it to the EldazaFragmentManager passed with that call. A failed add
 * reads a feature toggle on networkThread, then on mainThread it either pushes a related-items
 * screen or wraps that screen in a drawer dialog with a cart badge tied to the basket count.
 * Constructing the shim registers an ActivityLifecycleObserver on the application, which calls
 * back into registerFragmentAttachListener so the latest attached RelatedItemsFragment is kept in
 * a weak reference. Rx subscriptions share one CompositeDisposable.
 */
package app.navigation

import android.app.Application
import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import addtocart.AddToCartCallbacks
import addtocart.AddToCartTrackingData
import addtocart.ZipCodeDialogView
import addtocart.ZipCodeView
import app.badge.BadgeComponent
import app.cart.basket.BasketProvider
import app.cart.basket.CartFragmentFactory
import app.cart.dialog.EldazaFragmentManager
import app.cart.model.AddToCartDataModel
import app.cart.model.ProductOptionDataModel
import app.circlebutton.CircleButtonFactory
import app.drawer.DrawerComponentFragment
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.lists.brarefen.BrareFenProductsNavigator
import app.login.email.EmailChangeListener
import app.login.session.LoginPathType
import app.productoptions2.ProductDisplayState
import app.product2.StringIds
import app.ui.drawable.JalvoRia
import belbetia.LargeAppliancesProduct
import belbetia.StringRes
import app.belbetia.model.WarrantyOptions
import com.eldaza.belbetia2.BelbeTiaFragment
import com.eldaza.jossandmain.R
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.models.responses.WFProductInventory
import com.eldaza.optionselect.OptionSelectFragment
import com.eldaza.relateditems.RelatedItemsFragment
import device.identity.DeviceIdentity
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.lang.ref.WeakReference

/**
 * Implements AddToCartCallbacks by putting cart, sign-in, build-your-order, option-select and
 * related-items screens on the EldazaFragmentManager passed to each call.
 */
class AddToCartShimImpl(
    internal val resources: Resources,
    internal val cartFragmentInstanceProvider: CartFragmentFactory,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val basketProvider: BasketProvider,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler,
    private val deviceInfoUtil : DeviceIdentity,
    private val appContext: Context
) : AddToCartCallbacks {

    /**
     * Set by the attach listener to the most recently attached RelatedItemsFragment in any watched
     * activity. The weak reference lets that fragment be collected, so get() may return null.
     */
    internal var relatedItemsFragmentWeakReference: WeakReference<RelatedItemsFragment?>? = null
    /**
     * Holds the toggle subscription from onItemAddFailed and each badge subscription from
     * handleAppyAtcToggle. Badge subscriptions are taken out again when their fragment is
     * destroyed.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * appContext has to be the Application itself, or the cast throws ClassCastException.
     * Registration happens once per shim, so only activities created afterwards get the fragment
     * attach listener.
     */
    init {
        (appContext as Application).registerActivityLifecycleCallbacks(
            ActivityLifecycleObserver(
                this
            )
        )
    }

    /**
     * The cart fragment arrives through the factory's callback and is shown with
     * showContentFragment, while the other callbacks use pushContent.
     */
    override fun onItemAdded(eldazaFragmentManager: EldazaFragmentManager) {
        cartFragmentInstanceProvider.createCartFragment(resources) {
            eldazaFragmentManager.showContentFragment(it)
        }
    }

    override fun onItemAddedWithDetails(
        eldazaFragmentManager: EldazaFragmentManager,
        afterLoginListener: EmailChangeListener
    ) {
        // Sends the user to email entry on the checkout login path; afterLoginListener is passed
        // into that fragment unchanged.
        eldazaFragmentManager.pushContent(
            EnterEmailFragment.createFragment(
                appContext,
                afterLoginListener,
                LoginPathType.CHECKOUT
            )
        )
    }

    override fun onItemAddFailed(
        eldazaFragmentManager: EldazaFragmentManager,
        addToCartDataModel: AddToCartDataModel
    ) {
        val product = addToCartDataModel.product
        val isEvsaRexOptionsNotReflected = addToCartDataModel.isEvsaRexOptionsNotReflected
        val resources = resources

        // The fragment gets its title and state before the toggle value is known. Both toggle
        // outcomes and the error consumer therefore show this same instance.
        val relatedItemsFragment = RelatedItemsFragment()
        relatedItemsFragment.title = resources.getString(StringIds.added_to_cart)
        // showWarranty is true only when no warranty SKU was preselected (null or empty). Any
        // preselected SKU and length are passed through unchanged.
        val productDisplayState: ProductDisplayState = ProductDisplayState(
            product = product,
            displayAddedProduct = true,
            optionsNotReflected = isEvsaRexOptionsNotReflected,
            showRelatedItems = true,
            showWarranty = product.selectedWarrantySku.isNullOrEmpty(),
            showValueProps = false,
            selectedWarrantySku = product.selectedWarrantySku,
            selectedWarrantyLength = product.selectedWarrantyLength
        )
        relatedItemsFragment.initialState = productDisplayState

        // The toggle is read on networkThread and the result is handled on mainThread, where the
        // fragment transactions are made. Any error goes to RelatedItemsErrorConsumer with the
        // same manager and fragment. Single.fromObservable needs the toggle stream to emit exactly
        // one value and then complete; otherwise the error path is taken.
        Single.fromObservable(featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_APPY_ATC_DRAWER))
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe(
                { isFeatureEnabled ->
                    handleAppyAtcToggle(eldazaFragmentManager, relatedItemsFragment, isFeatureEnabled)
                },
                RelatedItemsErrorConsumer(
                    this,
                    eldazaFragmentManager,
                    relatedItemsFragment
                )
            ).addTo(compositeDisposable)
    }

    /**
     * Pushes the belbetia2 screen with the model's warranty SKU and the caller's click location.
     * The last flag is always passed as false.
     */
    override fun onLargeApplianceAddToCart(
        eldazaFragmentManager: EldazaFragmentManager,
        addToCartDataModel: AddToCartDataModel,
        clickLocation: String,
        largeAppliancesProduct: LargeAppliancesProduct
    ) {
        eldazaFragmentManager.pushContent(
            BelbeTiaFragment.newInstance(
                largeAppliancesProduct,
                addToCartDataModel.isEvsaRexOptionsNotReflected,
                addToCartDataModel.warrantySku,
                clickLocation,
                false
            )
        )
    }

    /**
     * True when there is no launcher or the launcher is an BrareFenProductsNavigator; any other
     * launcher gives false.
     */
    override fun onAddToCartChecked(launcher: ZipCodeDialogView?): Boolean {
        return launcher == null || launcher is BrareFenProductsNavigator
    }

    /**
     * Uses the com.eldaza.belbetia screen, not the belbetia2 one that
     * onLargeApplianceAddToCart pushes.
     */
    override fun onAddToCartStarted(
        eldazaFragmentManager: EldazaFragmentManager,
        addToCartDataModel: AddToCartDataModel
    ) {
        // Here the warranty SKU comes from addToCartDataModel.warrantySku, while onItemAddFailed
        // reads it from the product.
        val product = addToCartDataModel.product
        val geServices = addToCartDataModel.wfGEProductServices
        val resources = resources
        val evsaRexOptionsNotReflected = addToCartDataModel.isEvsaRexOptionsNotReflected
        val sku = addToCartDataModel.warrantySku

        val belbeTiaFragment = com.eldaza.belbetia.BelbeTiaFragment()
        belbeTiaFragment.title = resources.getString(StringRes.byo_title)
        // WarrantyOptions becomes the fragment's initialState, so it is set before the push; the
        // second argument is always false on this path.
        val warrantyOptions =
                WarrantyOptions(
                        product,
                        false,
                        evsaRexOptionsNotReflected,
                        sku,
                        geServices
                )
        belbeTiaFragment.initialState = warrantyOptions
        eldazaFragmentManager.pushContent(belbeTiaFragment)
    }

    override fun onZipCodeCheck(
        eldazaFragmentManager: EldazaFragmentManager,
        transactionId: String,
        addToCartDataModel: AddToCartDataModel,
        fromIdeaBoards: Boolean,
        interactor: ZipCodeView?)
    {
        // The option category is looked up for the model's own sku, and the inventory map starts
        // empty.
        val productOptionDataModel = ProductOptionDataModel(
            addToCartDataModel.getProductOptionCategory(addToCartDataModel.sku),
            addToCartDataModel.product,
            false,
            HashMap<String, List<WFProductInventory>>(),
            resources,
            deviceInfoUtil
        )
        // Tracking always uses the event name PDPAddToBasket with the caller's transactionId,
        // whether or not the flow started from idea boards.
        eldazaFragmentManager.pushContent(
            OptionSelectFragment.newInstance(
                productOptionDataModel,
                fromIdeaBoards,
                resources,
                AddToCartTrackingData(
                    transactionId = transactionId,
                    addToCartTrackingEventName = "PDPAddToBasket"
                ),
                addToCartDataModel,
                null
            )
        )
    }

    /**
     * Watches the activity's support fragment manager. Because the recursive flag is true, it also
     * watches every child fragment manager under it. Each attach of a RelatedItemsFragment
     * replaces relatedItemsFragmentWeakReference. This runs when each FragmentActivity is created
     * and again from handleAppyAtcToggle.
     */
    fun registerFragmentAttachListener(activity: FragmentActivity) {
        val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(
                fragmentManager: FragmentManager,
                fragment: Fragment,
                context: Context
            ) {
                super.onFragmentAttached(fragmentManager, fragment, context)
                if (fragment is RelatedItemsFragment) {
                    relatedItemsFragmentWeakReference = WeakReference(fragment)
                }
            }
        }
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
            fragmentLifecycleCallbacks,
            true
        )
    }

    /**
     * Decides how a failed add is shown. With the toggle off, the related-items fragment is pushed
     * as plain content. With it on, the fragment goes into a drawer dialog with a cart badge.
     */
    private fun handleAppyAtcToggle(
        fragmentManager: EldazaFragmentManager,
        relatedItemsFragment: RelatedItemsFragment,
        isFeatureEnabled: Boolean
    ) {
        if (!isFeatureEnabled) {
            fragmentManager.pushContent(relatedItemsFragment)
            return
        }

        // The drawer needs a FragmentActivity, so when the toggle is on and the manager is not
        // one, nothing is shown at all.
        if (fragmentManager !is FragmentActivity) return

        registerFragmentAttachListener(fragmentManager)

        // This string is used only as the cart icon's content description.
        val drawerTitle = resources.getString(R.string.cart_cart)

        val cartIcon = CircleButtonFactory.createCircleButton(
            contentDescription = drawerTitle,
            icon = R.drawable.cart_domain_ic_cart_icon,
            onClickListener = OnCartIconClickAction(addToCartShim = this)
        )

        // The badge pins the cart icon. notifyPropertyChanged is sent for pinnedViewModel so that
        // bound views pick up the new icon.
        val cartIconViewModel = BadgeComponent.BadgeViewModel()
        cartIconViewModel.viewModelState.pinnedViewModel = cartIcon
        cartIconViewModel.notifyPropertyChanged(JalvoRia.pinnedViewModel)
        // The badge follows the basket item count until relatedItemsFragment is destroyed.
        // Errors go to BasketCountErrorLogger. No scheduler is set here, so
        // updates arrive on whatever thread the basket stream emits on.
        val basketCountDisposable = basketProvider.observeBasketItemCount()
            .subscribe(CartIconCountConsumer(cartIconViewModel), BasketCountErrorLogger.INSTANCE)
            .addTo(compositeDisposable)
        // In RxJava 2, removing a disposable from the composite also disposes it, which stops the
        // badge updates. Other subscriptions in the composite stay active.
        relatedItemsFragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) compositeDisposable.remove(basketCountDisposable)
        })

        // createWithClose wraps relatedItemsFragment. CartTitleConfigurator receives the shim, the
        // badge view model and the same fragment, and RelatedItemsConfigurer gets the fragment
        // too.
        val drawer = DrawerComponentFragment.createWithClose(
            fragmentActivity = fragmentManager,
            fragment = relatedItemsFragment,
            configureNavigationVM = CartTitleConfigurator(shim = this, viewModel = cartIconViewModel, relatedItemsFragment),
            configure = RelatedItemsConfigurer(relatedItemsFragment)
        )

        // The drawer fragment itself is shown as the dialog, under the fixed tag
        // "DrawerComponentFragment".
        fragmentManager.openDialog(
            dialog = drawer,
            title = "DrawerComponentFragment",
            tracker = null
        )
    }

    /**
     * Height bounds are fractions of the full height: 0.60 is 60 percent and 1.0 is all of it.
     */
    companion object {
        private const val PACKAGE_NAME = "com.eldaza.shims"
        private const val TAG = "AddToCartShimImpl"
        /**
         * Minimum height of AppyAtc drawer.
         */
        private const val APPY_ATC_DRAWER_HEIGHT_MIN_PERCENT = 0.60

        /**
         * Maximum height of AppyAtc drawer.
         */
        private const val APPY_ATC_DRAWER_HEIGHT_MAX_PERCENT = 1.0
    }
}
