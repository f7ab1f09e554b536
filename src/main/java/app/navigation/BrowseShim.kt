/*
 * Builds and shows the browse area's destination screens, such as product detail, reviews,
 * swatches, returns, login, promotion events and web pages, by passing work to fragment factories
 * and fragment-manager calls injected through the constructor. Most methods are single-step
 * delegations that share no state. The exception is subscribeCreditCardFlags, which combines two
 * feature toggles on the injected schedulers. It hands the result to the inner CreditCardCallback,
 * which picks one of three outcomes on the given fragment's manager. Toggle subscriptions are
 * collected in one CompositeDisposable that lives as long as this object.
 */
package app.navigation

import android.content.Context
import android.content.res.Resources
import android.view.View
import app.browse.BrowseFragmentFactory
import app.browse.presenter.BaseBrowseNavigator
import app.browse.presenter.BrowseShimLegacy
import app.browse.presenter.model.BaseProductDataModel
import d.a.buildinfo.BuildConfigProvider
import app.cart.dialog.EldazaBaseFragment
import app.cart.dialog.EldazaFragmentManager
import app.cart.model.AddToCartDataModel
import app.cart.model.PdpProductModel
import app.catalog.models.PromotionEventModel
import app.deeplink.DeeplinkUrls
import app.deeplink.StoreUrls as EldazaUrls
import app.errors.network.NetworkErrorMapper
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.lists.rename.logErrorWrapper
import app.login.email.EmailChangeListener
import app.login.session.LoginPathType
import app.payment.CreditCardDataLoader.CreditCardDataListener
import app.payment.CreditCardDataLoader.CreditCardDataModel
import app.payment.ErrorListenerConsumer
import app.payment.ResultListenerConsumer
import app.pdp.AddToCartArgs.AddToCartArgsBuilder
import app.pdp.AddToCartArgs.BasicProductInfo
import app.pdp.InterstitialFragmentFactory
import app.price.PriceFormatter
import app.productoverview.documents.ProductHeaderDataModel
import app.reviews.ProductCardState
import app.text.HtmlTextFormatter
import app.tracking.WfTrackingManager
import com.facebook.drawee.view.SimpleDraweeView
import com.eldaza.creditcard.citi.landing.CitiLandingFragment
import app.core.navigation.extensions.showDrawerFragment
import app.drawer.DrawerComponentFragment
import app.drawer.EmptyNavigationHandler
import com.eldaza.cyletra.application.modal.CyletraStartApplicationModalFragment
import com.eldaza.jossandmain.R
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.reviews.ProductReviewsFragment
import com.eldaza.evdalor.EvdaLorReturnsFragment
import com.eldaza.swatches.swatchasskus.SwatchesFragment
import com.eldaza.eldaza.displayurl.DisplayUrlFragment
import device.identity.DeviceIdentity
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import logging.frontend.LogFrameworkStarter
import scribe.page.TrackablePage
import ugc.triedandtrue.violation.ViolationModalController

class BrowseShim
constructor(subscribeOn: Scheduler, observeOn: Scheduler, private val context: Context,
            val universalLinkGenerator: EldazaUrls,
            private val featureTogglesHelper: FeatureTogglesHelper,
            private val localeManager: LocaleManager,
            val resources: Resources,
            private val priceFormatter: PriceFormatter,
            private val stringUtil: HtmlTextFormatter,
            private val buildConfigProvider: BuildConfigProvider,
            private val wfTrackingManager: WfTrackingManager,
            private val nativeDeeplinkGenerator: DeeplinkUrls,
            private val selvenorFragmentFactory: BrowseFragmentFactory,
            private val triedAndTrueViolationModal: ViolationModalController,
            private val pdpFragmentFactory: InterstitialFragmentFactory,
            private val deviceInfoUtil: DeviceIdentity) : BrowseShimLegacy {
    // Collects each subscription made by subscribeCreditCardFlags, so every call to that method
    // adds one more subscription here.
    private val compositeDisposable: CompositeDisposable
            = CompositeDisposable()

    private var observeOn: Scheduler = observeOn
    private var subscribeOn: Scheduler = subscribeOn

    companion object {
        /**
         * TAG and PACKAGE_NAME label the error that CreditCardCallback.onError wraps and logs.
         */
        private const val TAG = "BrowseShimImpl"
        private const val PACKAGE_NAME = "com.acme.shims"
    }

    // Passes LoginPathType.FAVORITES with the listener that runs after login, and returns the
    // email-entry factory's result, which may be null.
    override fun createFavoritesLoginFragment(afterLoginListener: EmailChangeListener): EldazaBaseFragment? {
        return EnterEmailFragment.createFragment(context, afterLoginListener, LoginPathType.FAVORITES)
    }

    override fun createSelvenorForEvent(event: PromotionEventModel): EldazaBaseFragment {
        return selvenorFragmentFactory.createFragmentFromEvent(event)
    }

    override fun getNativeDeeplink(): String {
        return nativeDeeplinkGenerator.homepageDeeplink
    }

    // Starts the PDP builder from the SKU alone. When an image view is given, the brand, name and
    // rating data plus the view's transition name are set as the selection for the detail screen.
    // Without an image the fragment gets only the SKU.
    override fun createProductDetailFragmentWithTransition(dataModel: BaseProductDataModel, productImage: SimpleDraweeView?): EldazaBaseFragment {
        val builder = pdpFragmentFactory.createBuilder(AddToCartArgsBuilder(dataModel.sku))
        if (productImage != null) {
            builder.setSelection(BasicProductInfo(dataModel.manufacturerName, dataModel.productNameText, dataModel.ratingBarRating, dataModel.numRatings),
                    productImage.transitionName)
        }

        return builder.newInstance()
    }

    // Works like createProductDetailFragmentWithTransition, except that eventId is set as the
    // registry id on the args before the factory wraps them, so it is part of the built fragment's
    // arguments.
    override fun createRegistryProductDetailFragment(dataModel: BaseProductDataModel, productImage: SimpleDraweeView?, eventId: Int): EldazaBaseFragment {
        val argsBuilder = AddToCartArgsBuilder(dataModel.sku)
        argsBuilder.setRegistryId(eventId)
        val builder = pdpFragmentFactory.createBuilder(argsBuilder)
        if (productImage != null) {
            builder.setSelection(BasicProductInfo(dataModel.manufacturerName, dataModel.productNameText, dataModel.ratingBarRating, dataModel.numRatings),
                    productImage.transitionName)
        }
        return builder.newInstance()
    }

    override fun createProductReviewsFragment(dataModel: BaseProductDataModel, transactionId: String): EldazaBaseFragment {

        // The product model is filled from the browse data plus the injected locale, price, text,
        // build and device helpers. The literal 0, 0 and false arguments are fixed values and are
        // not taken from dataModel.
        val productModel = PdpProductModel(dataModel.sku, dataModel.manufacturerName, 0, dataModel.productNameText, false, dataModel.imageUrl, featureTogglesHelper,
                dataModel.ratingBarRating, dataModel.numRatings, dataModel.listPrice, dataModel.salePrice, localeManager, 0, resources, priceFormatter,
                stringUtil, buildConfigProvider, deviceInfoUtil)
        // The header model's dataModel supplies both the product for the add-to-cart model and the
        // model given to the reviews screen, and the product card starts as ProductCardHidden.
        val headerDataModel = ProductHeaderDataModel(productModel, null, localeManager)
                return ProductReviewsFragment.create(transactionId, AddToCartDataModel(headerDataModel.dataModel.product), headerDataModel.dataModel, resources, null, ProductCardState.ProductCardHidden)
    }

    override fun createGarnoRenFragment(): EldazaBaseFragment {
        return EvdaLorReturnsFragment.createFragment(resources)
    }

    override fun createSwatchesFragment(sku: String, transactionId: String): EldazaBaseFragment {
        return SwatchesFragment.createFragment(sku, transactionId, resources)
    }

    // Wraps the caller's args builder with the PDP factory and shows the result through
    // showContent, passing along the view and the previous page tracker.
    override fun showProductDetailWithBuilder(eldazaFragmentManager: EldazaFragmentManager, builder: AddToCartArgsBuilder, view: View, previousPageTracker: TrackablePage) {
        eldazaFragmentManager.showContent(pdpFragmentFactory.createBuilder(builder).newInstance(), view, previousPageTracker)
    }

    override fun showTriedAndTrueModal(eldazaFragmentManager: EldazaFragmentManager, showLoading: Boolean, onBackNavigation: () -> Unit) {
        triedAndTrueViolationModal.showViolationModal(eldazaFragmentManager, showLoading, onBackNavigation)
    }

    override fun showDisplayUrl(eldazaFragmentManager: EldazaFragmentManager, url: String, title: String) {
        eldazaFragmentManager.pushContent(DisplayUrlFragment.createForUrl(url, title))
    }

    override fun subscribeCreditCardFlags(router: BaseBrowseNavigator, fragment: EldazaBaseFragment) {
        // The callback keeps the given fragment, so the toggle results act on that fragment's
        // manager and activity.
        val callback = CreditCardCallback(fragment)
        val citiFlag = featureTogglesHelper.getToggleValueAsObservable(
                FeatureToggleKey.ANDROID_WFCC_CITI_INTEGRATION)

        val cyletraFlag = featureTogglesHelper.getToggleValueAsObservable(
                FeatureToggleKey.ELDAZA_NATIVE_APP_CYLETRA)
        // Both toggles are combined into a pair and handed to the callback together
        val toggleStream = Observables.zip(citiFlag, cyletraFlag)

        // The stream subscribes on subscribeOn and delivers on observeOn. Values go through
        // ResultListenerConsumer and errors through ErrorListenerConsumer, and both wrap the same
        // callback.
        compositeDisposable.add(toggleStream
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(ResultListenerConsumer(callback), ErrorListenerConsumer(callback)))
    }

    // Declared inner so it can read universalLinkGenerator from the enclosing shim. The fragment's
    // manager and activity are looked up when data arrives, not when the callback is created.
    private inner class CreditCardCallback internal constructor(private val fragment: EldazaBaseFragment) : CreditCardDataListener {

        /**
         * The flags are checked in a fixed order: the first integration flag wins, then the
         * second, and otherwise the store card fallback runs. Example: with both flags enabled,
         * only the landing screen is pushed; with both disabled, the subtitle is set. In every
         * branch a null fragment manager means nothing happens.
         */
        override fun onCreditCardData(dataModel: CreditCardDataModel) {
            var eldazaFragmentManager: EldazaFragmentManager? = null
            if (dataModel.citiIntegrationEnabled) {
                eldazaFragmentManager = fragment.eldazaFragmentManager
                if (eldazaFragmentManager != null) {
                    eldazaFragmentManager.pushContent(CitiLandingFragment.create())
                }
            } else if (dataModel.cyletraIntegrationEnabled) {
                eldazaFragmentManager = fragment.eldazaFragmentManager
                if (eldazaFragmentManager != null) {
                    // The application starts with its modal in the drawer; its Apply now opens the
                    // personal info form, which receives the app name from string resources.
                    val manager: EldazaFragmentManager = eldazaFragmentManager
                    // If the fragment has no activity, the drawer is not built and nothing is
                    // shown. The trailing empty lambda is the last argument to
                    // createWithoutAccessory.
                    fragment.activity?.let { activity ->
                        showDrawerFragment(DrawerComponentFragment.createWithoutAccessory(
                            activity, CyletraStartApplicationModalFragment(), EmptyNavigationHandler) {}, manager)
                    }

                }
            } else {
                eldazaFragmentManager = fragment.eldazaFragmentManager
                if (eldazaFragmentManager != null) {
                    // This is the fallback when neither flag is set: the manager's subtitle
                    // becomes the URL generator's store card URL.
                    eldazaFragmentManager.setSubtitle(universalLinkGenerator.getStoreCardUrl())
                }
            }
        }

        /**
         * Errors are only logged. The throwable is wrapped with TAG, PACKAGE_NAME and a message
         * and then passed to the logger, so no screen changes. Under Rx rules, no further toggle
         * values arrive after an error.
         */
        override fun onError(throwable: Throwable) {
            val logWrapper = NetworkErrorMapper.wrapError(
                    TAG, PACKAGE_NAME, "Error getting Acme Credit Card", throwable)
            LogFrameworkStarter.logErrorWrapper(TAG, "Error getting Acme Credit Card", logWrapper)
        }
    }
}
