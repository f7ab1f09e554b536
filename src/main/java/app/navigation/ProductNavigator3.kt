/*
 * Carries out the product-page fragment actions by building a new fragment from each call's
 * arguments and handing it to the caller's EldazaFragmentManager; sharing goes to an Android
 * chooser instead. The fragments are built from the arguments plus the injected Resources, URL
 * generator, browse factory or XR permission flow, and the class keeps no state between calls
 * beyond those constructor values. DismissCallback and OpenInBrowseCallback wrap listeners
 * received here so they can be passed to fragments expecting other listener types. Several
 * overrides open the same fragment type and differ only in one constant argument, such as the
 * ProductDetailTab given to ProductOverviewFragment.
 */
package app.navigation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.res.Resources
import app.assembly.AssemblySelectionListener
import app.browse.BrowseFragmentFactory
import app.cart.basket.CartStrings
import app.cart.dialog.EldazaBaseFragment
import app.cart.dialog.EldazaFragmentManager
import app.cart.model.AddToCartDataModel
import app.cart.model.PdpProductModel
import app.cart.model.ProductCarousel
import app.cart.model.ProductImageCard
import app.cart.model.ProductOptionDataModel
import app.cart.model.RecommendationType
import app.cart.model.VideoDataModel
import app.deeplink.StoreUrls as EldazaUrls
import app.di.providers.CollectionUtils
import app.feedback.alert.ImageZoomDialogFragment
import app.login.email.EmailChangeListener
import app.login.session.LoginPagePath
import app.login.session.LoginPathType
import app.login.session.LoginSession
import app.pdp.ReviewFragmentConfig
import app.pdp.camera.Callback
import pdp.contract.PdpFragmentActions
import app.productdetail.ProductDetailTab
import app.productoverview.documents.ProductHeaderDataModel
import app.product2.RelatedItemsListener
import app.registry.product.RegistryModel
import app.reviews.ProductCardState
import app.reviews.ui.InitialProductReviewsInput
import app.ui.viewids.VideoLocation
import app.ugc.fundedreview.FundedReviewHelpers
import app.melvolix.model.ProductInfo
import addtocart.AddToCartTrackingData
import app.databinding13.XrPermission as XrPermissionRequest
import app.core.xrpermission.XrPermissionFlow
import com.eldaza.draveria.DraveRiaFragment
import com.eldaza.b2b.application.agreement.B2bInterstitialAgreementFragment
import com.eldaza.cart2.Cart2Fragment
import com.eldaza.collections.CollectionsFragment
import com.eldaza.creditcard.citi.landing.CitiLandingFragment
import com.eldaza.evsarex.EvsaRexFragment
import com.eldaza.extendedreality.core.XrFragment
import com.eldaza.jossandmain.R
import com.eldaza.lists.addtolistbottomsheet.AddToListBottomSheetFragment
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.notifyme.NotifyMeFragment
import com.eldaza.optionselect.OptionSelectFragment
import com.eldaza.pdpvideoplayer.PDPVideoPlayerFragment
import com.eldaza.productgrid.ProductGridFragment
import com.eldaza.productoverview.ProductOverviewFragment
import com.eldaza.registry.manage.RegistryManageFragment
import com.eldaza.registry.options.RegistryProductOptionsFragment
import com.eldaza.relateditems.RelatedItemsFragment
import com.eldaza.reviews.ProductReviewsFragment
import com.eldaza.swatches.swatchasskus.SwatchesFragment
import com.eldaza.ugc.faq.FAQsUgcFragment
import com.eldaza.ugc.triedandtrue.TriedAndTrueFragment
import com.eldaza.eldaza.displayurl.DisplayUrlFragment
import com.eldaza.rallebex.RalleBexFragment

/**
 * Only openOptions and showOverlay read context, which they pass to EnterEmailFragment;
 * universalLinkGenerator serves showNotification and onBack, selvenorFragmentFactory serves
 * showToast, and xrFragmentFactory serves trackProductView.
 */
class ProductNavigator3(
    private val context: Context,
    private val universalLinkGenerator: EldazaUrls,
    private val selvenorFragmentFactory: BrowseFragmentFactory,
    private val resources: Resources,
    private val xrFragmentFactory: XrPermissionFlow
) : PdpFragmentActions {

    override fun onZipCodeChanged(
        eldazaFragmentManager: EldazaFragmentManager,
        optionCategoryName: String
    ) {
        // The option category name and Resources are the only inputs to the pushed
        // EvsaRexFragment.
        eldazaFragmentManager.pushContent(EvsaRexFragment.newInstance(optionCategoryName, resources))
    }

    override fun showRecommendations(
        eldazaFragmentManager: EldazaFragmentManager,
        images: List<ProductImageCard>,
        startingPosition: Int,
        transactionId: String
    ) {
        // The null third argument is passed as is; the image list, starting index and transaction
        // id come straight from the caller.
        val imageZoomDialogFragment = ImageZoomDialogFragment.newInstance(
            images,
            startingPosition,
            null,
            transactionId
        )

        eldazaFragmentManager.showDialogCallback(imageZoomDialogFragment)
    }

    override fun addToCart(
            eldazaFragmentManager: EldazaFragmentManager,
            product: WFProduct?,
            registryDataModel: RegistryModel?,
            registryItemId: Long,
            quantity: Int,
            isFromRegistryChecklist: Boolean
    ) {
        // The product and registry model may be null here and are forwarded unchanged; addFragment
        // is used rather than pushContent.
        val registryProductOptionsFragment = RegistryProductOptionsFragment.newInstance(
            product,
            registryDataModel,
            registryItemId,
            quantity,
            isFromRegistryChecklist
        )

        eldazaFragmentManager.addFragment(registryProductOptionsFragment)
    }

    override fun showNotification(
        eldazaFragmentManager: EldazaFragmentManager,
        sku: String,
        optionCategoryId: String,
        screenName: String
    ) {
        // The URL depends on both the sku and the option category, so different option choices of
        // one sku can open different pages.
        val url = universalLinkGenerator.getEnergyLabelUrl(sku, optionCategoryId)
        val title = resources.getString(R.string.pdp_energy_label)

        // The title is a fixed localized string, while screenName and the true flag are passed
        // straight through to the fragment.
        eldazaFragmentManager.showContentFragment(
            DisplayUrlFragment.createWithScreenName(
                url, title, screenName, true
            )
        )
    }

    override fun openLink(
        fragment: EldazaBaseFragment,
        productUrl: String
    ) {
        // A plain-text ACTION_SEND intent carrying only the product URL, so any app that accepts
        // shared text can receive it.
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = CONTENT_TYPE
        shareIntent.putExtra(Intent.EXTRA_TEXT, productUrl)
        // figure out if there is an activity for it

        val intentActivities: List<ResolveInfo>? = fragment.context?.packageManager?.queryIntentActivities(shareIntent, 0)

        // A null context or package manager yields null, which maps to -1, and an empty result
        // gives 0; both fail the check, so the chooser opens only when at least one activity
        // handles the intent, and otherwise nothing happens.
        if ((intentActivities?.size ?: -1) > 0) {
            fragment.startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.pdp_share_this_item_with)))
        }
    }

    override fun onBack(
        eldazaFragmentManager: EldazaFragmentManager
    ) {
        // Shows the store card URL from the link generator; no arguments other than the manager
        // are used.
        val fragment = DisplayUrlFragment.createForUrl(universalLinkGenerator.getStoreCardUrl())
        eldazaFragmentManager.showContentFragment(fragment)
    }

    override fun showShippingDialog(
        eldazaFragmentManager: EldazaFragmentManager,
        transactionId: String,
        productDataModel: PdpProductModel,
    ) {
        // Only the sku is taken from the product model; the rest of the model is not passed on.
        val fragment = SwatchesFragment.createFragment(
            productDataModel.sku,
            transactionId,
            resources
        )
        eldazaFragmentManager.pushContent(fragment)
    }

    override fun openOptions(
        eldazaFragmentManager: EldazaFragmentManager,
        afterLoginListener: EmailChangeListener,
        loginPath: LoginPathType
    ) {
        // The caller's loginPath is used twice, as the direct argument and inside the
        // LoginSession, whose page path is always PDP.
        eldazaFragmentManager.pushContent(
            EnterEmailFragment.createFragment(
                context,
                afterLoginListener,
                loginPath,
                enterEmailDataModel = LoginSession(loginPath, LoginPagePath.PDP)
            )
        )
    }

    override fun onShow(fragmentManager: EldazaFragmentManager) {
        // Cart2Fragment is created fresh on each call, so its title is read from Resources every
        // time.
        val resource = resources
        fragmentManager.showContentFragment(getEldazaBaseFragment(resource))
    }

    private fun getEldazaBaseFragment(resource: Resources): EldazaBaseFragment = Cart2Fragment().apply {
        title = resource.getString(CartStrings.cart_cart)
    }

    override fun trackProductView(
        fragmentManager: EldazaFragmentManager,
        fragment: EldazaBaseFragment,
        product: WFProduct,
        graphqlProduct: GraphQLProductResponse,
        position: Int,
        inStock: Boolean,
        hasOptionCombinations: Boolean
    ) {
        // Starts as a plain add-to-cart model for the product; open-box fields are set only by the
        // branch below.
        val addToCartDataModel = AddToCartDataModel(product)

        // Open-box selection requires the flag, a first option combination and a non-null id; if
        // any of these is missing, the model stays non-open-box. For example, a first combination
        // with id "X" yields selectedOpenBoxOptions {"X": 1} and isOpenBox true, and later
        // combinations are ignored.
        if (hasOptionCombinations) {
            val optionCombination = graphqlProduct.optionCombinations.firstOrNull()
            if (optionCombination != null) {
                val optionCombinationId = optionCombination.id
                if (optionCombinationId != null) {
                    val hashMap = HashMap<String, Int>()
                    hashMap[optionCombinationId] = 1
                    addToCartDataModel.selectedOpenBoxOptions = hashMap
                    addToCartDataModel.isOpenBox = true
                }
            }
        }

        // The same sku and product object are passed alongside position, stock state and the
        // product's 3D info.
        val productInfo = ProductInfo(
            product.sku,
            position,
            product,
            inStock,
            product.product3dInfo
        )

        // The XR fragment is not pushed directly; it is handed to the permission flow together
        // with a CAMERA permission request and two string resources for its prompt.
        xrFragmentFactory.showXrPermissionPrimer(
            fragment,
            XrFragment.Factory.create(productInfo, addToCartDataModel),
            XrPermissionRequest(
                CollectionUtils.toPermissionList(Manifest.permission.CAMERA),
                R.string.pdp_use_eldaza_camera,
                R.string.pdp_camera
            )
        )
    }

    override fun showOverlay(
        eldazaFragmentManager: EldazaFragmentManager,
        openInBrowseListener: Callback
    ) {
        // Unlike openOptions, the login path is fixed to NORMAL and the caller's Callback is
        // wrapped so an email change calls its onUpdate.
        eldazaFragmentManager.pushContent(
                EnterEmailFragment.createFragment(
                    context,
                    OpenInBrowseCallback(openInBrowseListener),
                    enterEmailDataModel = LoginSession(LoginPathType.NORMAL, LoginPagePath.PDP)
                )
        )
    }

    override fun shareProduct(
        eldazaFragmentManager: EldazaFragmentManager,
        product: WFProduct,
        transactionId: String
    ) {
        // Uses showDialogCallback, the same call used for the image zoom and notify-me dialogs,
        // rather than pushContent.
        eldazaFragmentManager.showDialogCallback(
            AddToListBottomSheetFragment.create(
                product,
                transactionId
            )
        )
    }

    override fun showFinancingOffer(
        eldazaFragmentManager: EldazaFragmentManager,
        dataModel: VideoDataModel
    ) {
        // Only the VideoLocation constant differs from showFinancingDetails; both push
        // PDPVideoPlayerFragment with the same data model.
        eldazaFragmentManager.pushContent(
                PDPVideoPlayerFragment.newInstance(dataModel, VideoLocation.MainCarouselVideoLocation)
        )
    }

    override fun showFinancingDetails(
        eldazaFragmentManager: EldazaFragmentManager,
        dataModel: VideoDataModel
    ) {
        eldazaFragmentManager.pushContent(
                PDPVideoPlayerFragment.newInstance(dataModel, VideoLocation.RallebexLocation)
        )
    }

    override fun scrollToPosition(
        eldazaFragmentManager: EldazaFragmentManager,
        registryId: Int
    ) {
        // The registry id is the only input to the added fragment.
        eldazaFragmentManager.addFragment(RegistryManageFragment.newInstance(registryId))
    }

    override fun showMessage(
        eldazaFragmentManager: EldazaFragmentManager,
        sku: String
    ) {
        // The sku is set as a property after construction, not through a factory argument.
        val fragment = FAQsUgcFragment()
        fragment.initialSku = sku

        eldazaFragmentManager.pushContent(fragment)
    }

    override fun addItemToCart(
        eldazaFragmentManager: EldazaFragmentManager,
        addToCartDataModel: AddToCartDataModel,
        productDataModel: PdpProductModel,
        productHeaderDataModel: ProductHeaderDataModel,
        transactionId: String
    ) {
        // Identical to addToWishlist, removeFromWishlist and removeItem except for the tab; this
        // one opens INFORMATION.
        val productOverviewFragment = ProductOverviewFragment.newInstance(
            transactionId,
            addToCartDataModel,
            productDataModel,
            productHeaderDataModel,
            resources,
            ProductDetailTab.INFORMATION
        )
        eldazaFragmentManager.addFragment(productOverviewFragment)
    }

    override fun navigateToSku(
        eldazaFragmentManager: EldazaFragmentManager?,
        productCollectionDataModel: ProductCarousel,
        title: String,
        trackingEventName: String
    ) {
        // The fragment is built even when the manager is null; in that case the safe call below
        // skips showing it and it is discarded.
        val fragment = ProductGridFragment.newInstance(
            productCollectionDataModel, title, trackingEventName
        )
        eldazaFragmentManager?.pushContent(fragment)
    }

    override fun addToBoard(
        eldazaFragmentManager: EldazaFragmentManager,
        product: WFProduct,
        transactionId: String,
        type: RecommendationType,
        anchorSku: String,
        initialSkus: List<String>,
        itemQuantity: Int
    ) {
        val fragment = CollectionsFragment.newInstance(
            product,
            transactionId,
            resources,
            type,
            anchorSku,
            initialSkus,
            itemQuantity
        )
        // This is the only override that uses attachContent.
        eldazaFragmentManager.attachContent(fragment)
    }

    override fun showConfirmation(
        eldazaFragmentManager: EldazaFragmentManager,
        productHeaderDataModel: ProductHeaderDataModel,
        addToCartDataModel: AddToCartDataModel
    ) {
        // Combines the header and add-to-cart models with Resources; the fragment is added, not
        // pushed.
        val fragment = RalleBexFragment.createFragment(
            resources,
            productHeaderDataModel,
            addToCartDataModel
        )
        eldazaFragmentManager.addFragment(fragment)
    }

    override fun confirmAction(
        eldazaFragmentManager: EldazaFragmentManager,
        url: String,
        title: String,
        listener: () -> Unit
    ) {
        // The lambda is wrapped in DismissCallback, so the fragment's task-completed event runs
        // the caller's listener.
        val fragment = DisplayUrlFragment.createWithListener(
            url,
            title,
            DismissCallback(listener)
        )
        eldazaFragmentManager.pushContent(fragment)
    }

    override fun showToast(
        fragmentManager: EldazaFragmentManager,
        manufacturerName: String
    ) {
        // The fragment comes from the injected browse factory, keyed by the manufacturer name.
        fragmentManager.addFragment(
            selvenorFragmentFactory.createKeywordFragment(manufacturerName)
        )
    }

    override fun onTabSelected(eldazaFragmentManager: EldazaFragmentManager, agreementId: Int) {
        eldazaFragmentManager.pushContent(B2bInterstitialAgreementFragment.newInstance(agreementId))
    }

    override fun addToWishlist(
        eldazaFragmentManager: EldazaFragmentManager,
        addToCartDataModel: AddToCartDataModel,
        productDataModel: PdpProductModel,
        productHeaderDataModel: ProductHeaderDataModel,
        transactionId: String
    ) {
        // Same as addItemToCart but opening the AT_A_GLANCE tab.
        val productOverviewFragment = ProductOverviewFragment.newInstance(
            transactionId,
            addToCartDataModel,
            productDataModel,
            productHeaderDataModel,
            resources,
            ProductDetailTab.AT_A_GLANCE
        )
        eldazaFragmentManager.addFragment(productOverviewFragment)
    }

    override fun removeFromWishlist(
        eldazaFragmentManager: EldazaFragmentManager,
        addToCartDataModel: AddToCartDataModel,
        productDataModel: PdpProductModel,
        productHeaderDataModel: ProductHeaderDataModel,
        transactionId: String
    ) {
        // Same as addItemToCart but opening the SHIPPING_INFORMATION tab.
        val productOverviewFragment = ProductOverviewFragment.newInstance(
            transactionId,
            addToCartDataModel,
            productDataModel,
            productHeaderDataModel,
            resources,
            ProductDetailTab.SHIPPING_INFORMATION
        )
        eldazaFragmentManager.addFragment(productOverviewFragment)
    }

    override fun showProductCard(
        eldazaFragmentManager: EldazaFragmentManager,
        productDataModel: PdpProductModel,
        addToCartDataModel: AddToCartDataModel,
        listener: RelatedItemsListener
    ) {
        // Only the product inside the add-to-cart model is used; productDataModel is not read, and
        // the fixed string is passed through unchanged.
        val fragment = RelatedItemsFragment.create(
            addToCartDataModel.product,
            resources,
            listener,
            "product_overview_to_warranty_drawer"
        )
        eldazaFragmentManager.addFragment(fragment)
    }

    override fun showProductOptions(
        eldazaFragmentManager: EldazaFragmentManager,
        productOptionDataModel: ProductOptionDataModel,
        registryDataModel: RegistryModel?,
        isFromRegistryChecklist: Boolean,
        addToCartTrackingData: AddToCartTrackingData,
        addToCartDataModel: AddToCartDataModel
    ) {
        // The constant false and null arguments are the same on every call; only the models,
        // Resources, the registry flag and the tracking data vary.
        val fragment = OptionSelectFragment.newInstance(
            productOptionDataModel,
            registryDataModel,
            resources,
            isFromRegistryChecklist,
            addToCartTrackingData,
            false,
            false,
            null,
            addToCartDataModel,
           false
        )
        eldazaFragmentManager.pushContent(fragment)
    }

    override fun showOptions(
        eldazaFragmentManager: EldazaFragmentManager,
        dataModel: ProductOptionDataModel,
        addToCartTrackingData: AddToCartTrackingData
    ) {
        // Uses the shorter newInstance overload, with a null registry model and false, and no
        // add-to-cart model.
        val fragment = OptionSelectFragment.newInstance(dataModel, null, false, resources, addToCartTrackingData)
        eldazaFragmentManager.pushContent(fragment)
    }

    override fun setLoading(
        config: ReviewFragmentConfig,
        isProductCardShown: Boolean
    ) {
        // The boolean maps one to one onto the ProductCardState passed to whichever fragment is
        // built below.
        val eventConfigDetail = if (isProductCardShown) ProductCardState.ProductCardShown else ProductCardState.ProductCardHidden
        val productDataModel = config.productDataModel
        // With a product model, the create factory is used; without one, the fragment is assembled
        // from the sku, event id and image id in the config. Both paths show through
        // FundedReviewHelpers with the config's own fragment manager and scribe tracker.
        if (productDataModel != null) {
            FundedReviewHelpers.showWithDefaults(
                config.fragment.eldazaFragmentManager,
                ProductReviewsFragment.create(
                    config.transactionId,
                    config.addToCartDataModel,
                    productDataModel,
                    resources,
                    config.eventType,
                    eventConfigDetail
                ),
                config.scribeTracker
            )
        } else {
            FundedReviewHelpers.showWithDefaults(
                config.fragment.eldazaFragmentManager,
                getProductReviewsFragment(config, eventConfigDetail),
                config.scribeTracker
            )
        }
    }

    /**
     * Fallback build used only when the config has no product model; all values are set as
     * properties on a no-argument instance.
     */
    private fun getProductReviewsFragment(
        config: ReviewFragmentConfig,
        eventConfigDetail: ProductCardState
    ): ProductReviewsFragment = ProductReviewsFragment()
        .apply {
            argTransactionId = config.transactionId
            addToCartDataModel = config.addToCartDataModel
            initialReviewInput = InitialProductReviewsInput(config.sku, config.eventId, config.imageIreId)
            eventType = config.eventType
            displayMode = eventConfigDetail
        }

    override fun showPriceHistory(
        eldazaFragmentManager: EldazaFragmentManager,
        sku: String,
        isColorProduct: Boolean,
        optionIds: List<Int>,
        listener: AssemblySelectionListener
    ) {
        // All four inputs are set as properties after construction; isColorProduct is stored in
        // isServiceSelected.
        val fragment = DraveRiaFragment()
        fragment.productSku = sku
        fragment.isServiceSelected = isColorProduct
        fragment.selectDraveRiaListener = listener
        fragment.optionIds = optionIds

        eldazaFragmentManager.pushContent(fragment)
    }

    override fun refresh(eldazaFragmentManager: EldazaFragmentManager) {
        // The fragment receives no arguments; the manager is the only input used.
        val fragment = TriedAndTrueFragment()
        eldazaFragmentManager.addFragment(fragment)
    }

    override fun openUrl(eldazaFragmentManager: EldazaFragmentManager, sku: String, commaSeparatedOptionIds: String?) {
        // The option ids travel as one optional comma-separated string, with a fixed false flag,
        // and the result is shown as a dialog.
        val notifyMeFragment = NotifyMeFragment
                .newInstance(sku, commaSeparatedOptionIds, false)

        eldazaFragmentManager.showDialogCallback(notifyMeFragment)
    }

    override fun dismiss(eldazaFragmentManager: EldazaFragmentManager) {
        // Pushes a new CitiLandingFragment with no arguments.
        eldazaFragmentManager.pushContent(CitiLandingFragment.create())
    }

    override fun removeItem(
        eldazaFragmentManager: EldazaFragmentManager,
        addToCartDataModel: AddToCartDataModel,
        productDataModel: PdpProductModel?,
        productHeaderDataModel: ProductHeaderDataModel?, transactionId: String
    ) {
        // Same as addItemToCart but opening SPECIFICATIONS, and here both the product and header
        // models may be null.
        val productOverviewFragment = ProductOverviewFragment.newInstance(
            transactionId,
            addToCartDataModel,
            productDataModel,
            productHeaderDataModel,
            resources,
            ProductDetailTab.SPECIFICATIONS
        )
        eldazaFragmentManager.addFragment(productOverviewFragment)
    }

    private companion object {
        /**
         * MIME type for the share intent in openLink.
         */
        const val CONTENT_TYPE = "text/plain"
        const val DEFAULT_ITEM_QUANTITY = 1
    }
}
