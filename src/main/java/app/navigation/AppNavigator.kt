package app.navigation

import android.content.res.Resources
import app.accountbalances.AccountBalancesR
import app.cart.basket.CartFragmentFactory
import app.cart.dialog.EldazaBaseFragment
import app.cart.dialog.EldazaFragmentManager
import app.deeplink.DeeplinkUrls
import app.network.NetworkConfig
import d.a.e3.h.invoice.UrlBuilder
import app.registry.cyrotro2.CyroTroItemMarker
import com.eldaza.accountbalances.main.BalancesMainFragment
import com.eldaza.jossandmain.R
import com.eldaza.eldaza.displayurl.DisplayUrlFragment
import android.content.Context
import com.eldaza.collections.CollectionsFragment
import com.eldaza.evsarex.EvsaRexFragment
import com.eldaza.extendedreality.core.XrFragment
import com.eldaza.cyletra.application.personalinfo.CyletraPersonalInfoFragment
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.models.responses.WFProduct
import com.eldaza.optionselect.OptionSelectFragment
import com.eldaza.productoverview.ProductOverviewFragment
import com.eldaza.relateditems.RelatedItemsFragment
import com.eldaza.swatches.swatchasskus.SwatchesFragment
import com.eldaza.warranties.faq.WarrantyFaqFragment
import com.eldaza.rallebex.RalleBexFragment
import addtocart.AddToCartTrackingData
import app.browse.BrowseFragmentFactory
import app.cart.model.AddToCartDataModel
import app.cart.model.PdpProductModel
import app.cart.model.ProductOptionDataModel
import app.cart.model.RecommendationType
import app.databinding13.XrPermissionRequest
import app.deeplink.EldazaUrls
import app.core.xrpermission.XrPermissionFlow
import app.login.email.EmailChangeListener
import app.login.session.LoginPagePath
import app.login.session.LoginPathType
import app.login.session.LoginSession
import app.pdp.PdpListener
import app.pdp.camera.Callback
import app.productoverview.ProductOverviewType
import app.product2.RelatedItemsListener
import app.productoverview.documents.ProductHeaderDataModel
import app.registry.product.RegistryModel
import app.melvolix.model.ProductInfo

/**
 * Routes gift tracker, cart, balances and registry actions to fragments on the given
 * EldazaFragmentManager.
 *
 * Implements PdpListener by building each destination's fragment and handing it to the caller's
 * EldazaFragmentManager. Each method picks one of addFragment, pushContent, showContentFragment
 * or attachContent, so swapping the call changes how the screen is presented.
 */
class AppNavigator(
    private val context: Context,
    private val selvenorFragmentFactory: BrowseFragmentFactory,
    private val nativeDeeplinkGenerator: DeeplinkUrls,
    private val networkConfig: NetworkConfig,
    private val universalLinkGenerator: EldazaUrls,
    private val resources: Resources,
    private val cartFragmentInstanceProvider: CartFragmentFactory,
    private val xrFragmentFactory: XrPermissionFlow
) : CyroTroItemMarker, PdpListener {
    companion object {
        /**
         * Quantity recorded against the preselected open-box option in launchArExperience.
         */
        private const val DEFAULT_ITEM_QUANTITY = 1
    }

    /**
     * The four overview methods differ only in the ProductOverviewType passed. Keep their argument
     * lists in step.
     */
    override fun showSpecificationsOverview(
        eldazaFragmentManager: EldazaFragmentManager,
        addToCartDataModel: AddToCartDataModel,
        productDataModel: PdpProductModel,
        productHeaderDataModel: ProductHeaderDataModel,
        transactionId: String
    ) {
        ProductOverviewFragment.newInstance(
            transactionId,
            addToCartDataModel,
            productDataModel,
            productHeaderDataModel,
            resources,
            ProductOverviewType.SPECIFICATIONS
        ).let {
            eldazaFragmentManager.addFragment(it)
        }
    }

    override fun showInformationOverview(
        eldazaFragmentManager: EldazaFragmentManager,
        addToCartDataModel: AddToCartDataModel,
        productDataModel: PdpProductModel,
        productHeaderDataModel: ProductHeaderDataModel,
        transactionId: String
    ) {
        ProductOverviewFragment.newInstance(
            transactionId,
            addToCartDataModel,
            productDataModel,
            productHeaderDataModel,
            resources,
            ProductOverviewType.INFORMATION
        ).let {
            eldazaFragmentManager.addFragment(it)
        }
    }

    override fun showShippingOverview(
        eldazaFragmentManager: EldazaFragmentManager,
        addToCartDataModel: AddToCartDataModel,
        productDataModel: PdpProductModel,
        productHeaderDataModel: ProductHeaderDataModel,
        transactionId: String
    ) {
        ProductOverviewFragment.newInstance(
            transactionId,
            addToCartDataModel,
            productDataModel,
            productHeaderDataModel,
            resources,
            ProductOverviewType.SHIPPING_INFORMATION
        ).let {
            eldazaFragmentManager.addFragment(it)
        }
    }

    override fun showAtAGlanceOverview(
        eldazaFragmentManager: EldazaFragmentManager,
        addToCartDataModel: AddToCartDataModel,
        productDataModel: PdpProductModel,
        productHeaderDataModel: ProductHeaderDataModel,
        transactionId: String
    ) {
        ProductOverviewFragment.newInstance(
            transactionId,
            addToCartDataModel,
            productDataModel,
            productHeaderDataModel,
            resources,
            ProductOverviewType.AT_A_GLANCE
        ).let {
            eldazaFragmentManager.addFragment(it)
        }
    }

    /**
     * The manufacturer name is used as the keyword for the browse fragment.
     */
    override fun showSelvenor(eldazaFragmentManager: EldazaFragmentManager, manufacturerName: String) {
        eldazaFragmentManager.addFragment(selvenorFragmentFactory.createKeywordFragment(manufacturerName))
    }

    override fun showPersonalInfo(
        eldazaFragmentManager: EldazaFragmentManager,
        referralSource: String
    ) {
        // The toolbar title is always the app name, whatever the referral source.
        CyletraPersonalInfoFragment.newInstance(
            title = resources.getString(R.string.app_name),
            referralSource = referralSource
        ).also {
            eldazaFragmentManager.pushContent(it)
        }
    }

    override fun showUniversalLink(eldazaFragmentManager: EldazaFragmentManager) {
        // The toolbar title is passed as an empty string.
        eldazaFragmentManager.showContentFragment(DisplayUrlFragment.createForUrl(universalLinkGenerator.eldazaCardUrl, ""))
    }

    override fun showHomeServicesHowItWorks(eldazaFragmentManager: EldazaFragmentManager) {
        // The path begins with "/" and is appended to networkConfig.key as is, so the key should
        // have no trailing slash.
        eldazaFragmentManager.pushContent(
            DisplayUrlFragment.createForUrl(
                url = networkConfig.key + "/home-services/c/acmehome-home-services-how-it-works",
                toolbarTitle = resources.getString(R.string.cart_domain_eldaza_home_services_how_it_works)
            )
        )
    }

    override fun showHandyHowItWorks(eldazaFragmentManager: EldazaFragmentManager) {
        eldazaFragmentManager.pushContent(
            DisplayUrlFragment.createForUrl(
                url = networkConfig.key + "/service/handy",
                toolbarTitle = resources.getString(R.string.cart_domain_handy_how_it_works)
            )
        )
    }

    override fun showOptionSelect(
        eldazaFragmentManager: EldazaFragmentManager,
        productOptionDataModel: ProductOptionDataModel,
        addToCartTrackingData: AddToCartTrackingData,
        addToCartDataModel: AddToCartDataModel
    ) {
        // These positional null and false arguments depend on this overload's parameter order. The
        // registry variant below calls an overload with a different order.
        OptionSelectFragment.newInstance(productOptionDataModel, null, false, resources, addToCartTrackingData, addToCartDataModel).let {
            eldazaFragmentManager.pushContent(it)
        }
    }

    override fun showRegistryOptionSelect(
        eldazaFragmentManager: EldazaFragmentManager,
        productOptionDataModel: ProductOptionDataModel,
        registryDataModel: RegistryModel,
        isFromRegistryChecklist: Boolean,
        addToCartTrackingData: AddToCartTrackingData,
        addToCartDataModel: AddToCartDataModel
    ) {
        // Positional arguments must match this overload's order. Here resources is third and
        // isFromRegistryChecklist fourth.
        OptionSelectFragment.newInstance(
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
        ).let {
            eldazaFragmentManager.pushContent(it)
        }
    }

    override fun showEnterEmailForBrowse(
        eldazaFragmentManager: EldazaFragmentManager,
        openInBrowseListener: Callback
    ) {
        eldazaFragmentManager.pushContent(
            EnterEmailFragment.createFragment(
                context,
                object : EmailChangeListener {
                    // The new email is ignored; any change only triggers
                    // openInBrowseListener.onUpdate().
                    override fun onEmailChanged(email: String) {
                        openInBrowseListener.onUpdate()
                    }
                },
                loginSession = LoginSession(loginPathType = LoginPathType.NORMAL, loginPagePath = LoginPagePath.PDP)
            )
        )
    }

    override fun showEnterEmailWithPath(
        eldazaFragmentManager: EldazaFragmentManager,
        afterLoginListener: EmailChangeListener,
        loginPath: LoginPathType
    ) {
        eldazaFragmentManager.pushContent(
            EnterEmailFragment.createFragment(
                context,
                afterLoginListener,
                loginPath,
                loginSession = LoginSession(loginPathType = loginPath, loginPagePath = LoginPagePath.PDP)
            )
        )
    }

    override fun showCart(eldazaFragmentManager: EldazaFragmentManager) {
        // The cart fragment arrives through the callback. Nothing is shown until the factory
        // invokes it.
        cartFragmentInstanceProvider.createCartFragment(resources) { eldazaFragmentManager.showContentFragment(it) }
    }

    override fun showCollections(
        eldazaFragmentManager: EldazaFragmentManager,
        product: WFProduct,
        transactionId: String,
        type: RecommendationType
    ) {
        // Uses attachContent rather than pushContent or addFragment.
        eldazaFragmentManager.attachContent(CollectionsFragment.newInstance(product, transactionId, resources, type))
    }

    override fun showCollectionsWithAnchor(
        eldazaFragmentManager: EldazaFragmentManager,
        product: WFProduct,
        transactionId: String,
        type: RecommendationType,
        anchorSku: String,
        initialSkus: List<String>,
        classId: Int
    ) {
        eldazaFragmentManager.attachContent(
            CollectionsFragment.newInstance(product, transactionId, resources, type, anchorSku, initialSkus, classId)
        )
    }

    override fun showRalleBex(
        eldazaFragmentManager: EldazaFragmentManager,
        productHeaderDataModel: ProductHeaderDataModel,
        addToCartDataModel: AddToCartDataModel
    ) {
        eldazaFragmentManager.addFragment(
            RalleBexFragment.newInstance(
                resources = resources,
                productHeaderDataModel = productHeaderDataModel,
                addToCartDataModel = addToCartDataModel
            )
        )
    }

    override fun showRelatedItems(
        eldazaFragmentManager: EldazaFragmentManager,
        productDataModel: PdpProductModel,
        addToCartDataModel: AddToCartDataModel,
        listener: RelatedItemsListener
    ) {
        // The product comes from addToCartDataModel, and the origin is a fixed string whatever the
        // caller.
        eldazaFragmentManager.addFragment(
            RelatedItemsFragment.newInstance(
                product = addToCartDataModel.product,
                resources = resources,
                relatedItemsListener = listener,
                relatedItemsOrigin = "product_overview_to_warranty_drawer"
            )
        )
    }

    override fun launchArExperience(fragment: EldazaBaseFragment, productDataModel: PdpProductModel, hasOptions: Boolean) {
        // This writes the rating count onto the product object itself before that object is passed
        // to AddToCartDataModel and ProductInfo below.
        productDataModel.product.numStarRatings = (productDataModel.ratingCount)
        val addToCartDataModel = AddToCartDataModel(productDataModel.product)
        // Open-box products start with their first option combination selected
        if (productDataModel.product.isOpenBox) {
            // If there are no option combinations, or the first has no id, no open-box selection
            // is made and isOpenBox is left untouched.
            productDataModel.optionCombinations.firstOrNull()?.id?.let {
                // Maps the first combination's id to a quantity of 1, for example {id → 1}.
                addToCartDataModel.setSelectedOpenBoxOptions(hashMapOf(it to DEFAULT_ITEM_QUANTITY))
                addToCartDataModel.isOpenBox = true
            }
        }
        // The XR fragment is built here and handed to the permission primer together with a CAMERA
        // request. This method never shows it directly.
        xrFragmentFactory.showXrPermissionPrimer(
            eldazaBaseFragment = fragment,
            fragment = XrFragment.newInstance(
                productInfo = ProductInfo(
                    sku = productDataModel.sku,
                    marketingCategoryId = productDataModel.marketingCategoryId,
                    product = productDataModel.product,
                    hasOptions = hasOptions,
                    product3dInfo = productDataModel.product.product3dInfo
                ),
                addToCartDataModel = addToCartDataModel
            ),
            permissionRequest = XrPermissionRequest(
                permissions = setOf(android.Manifest.permission.CAMERA),
                titleRequest = R.string.pdp_use_eldaza_camera,
                headerRequest = R.string.pdp_camera
            )
        )
    }

    override fun showEvsaRex(eldazaFragmentManager: EldazaFragmentManager, optionCategoryName: String) {
        val fragment = EvsaRexFragment.getFragment(optionCategoryName, resources)
        eldazaFragmentManager.pushContent(fragment)
    }

    override fun showSwatches(eldazaFragmentManager: EldazaFragmentManager, transactionId: String, productDataModel: PdpProductModel) {
        eldazaFragmentManager.pushContent(SwatchesFragment.createFragment(productDataModel.sku, transactionId, resources))
    }

    override fun showWarrantyFaq(
        eldazaFragmentManager: EldazaFragmentManager,
        addToCartDataModel: AddToCartDataModel,
        transactionId: String
    ) {
        eldazaFragmentManager.addFragment(
            WarrantyFaqFragment.newInstance(
                transactionId = transactionId,
                sku = addToCartDataModel.product.sku,
                origin = "warranty_chip_to_learn_more",
                serviceProvider = addToCartDataModel.product.serviceProvider,
                warrantySkus = addToCartDataModel.product.warrantyServiceSKUs,
                resources = resources
            )
        )
    }

    override fun showEnergyLabel(
        eldazaFragmentManager: EldazaFragmentManager,
        sku: String,
        optionCategoryId: String,
        screenName: String
    ) {
        // The screen name is passed through and the toolbar is forced on.
        eldazaFragmentManager.showContentFragment(
            DisplayUrlFragment.createWithScreenName(
                url = universalLinkGenerator.getEnergyLabelUrl(sku, optionCategoryId),
                toolbarTitle = resources.getString(R.string.pdp_energy_label),
                screenName = screenName,
                showToolbar = true
            )
        )
    }

    /**
     * The title is set before the fragment is added, so it is in place when the fragment is first
     * shown.
     */
    override fun showAccountBalances(eldazaFragmentManager: EldazaFragmentManager) {
        val fragment = BalancesMainFragment()
        fragment.title = resources.getString(AccountBalancesR.accountbalances_account_balance)
        eldazaFragmentManager.addFragment(fragment)
    }


    /**
     * The cart fragment arrives through the factory callback, and addFragment stacks it over the
     * current content.
     */
    override fun openCart(eldazaFragmentManager: EldazaFragmentManager) {
        cartFragmentInstanceProvider.createCartFragment(resources) { fragment: EldazaBaseFragment -> eldazaFragmentManager.addFragment(fragment) }
    }

    /**
     * Same factory as openCart, but the callback uses showContentFragment instead of addFragment.
     */
    override fun replaceWithCart(eldazaFragmentManager: EldazaFragmentManager) {
        cartFragmentInstanceProvider.createCartFragment(resources) { fragment: EldazaBaseFragment -> eldazaFragmentManager.showContentFragment(fragment) }
    }

    /**
     * Uses the same specialists URL as showRegistryReplaceOrReturn; only the title differs.
     */
    override fun showRegistryContactUs(eldazaFragmentManager: EldazaFragmentManager, rgoid: Long) {
        showRegistrySpecialists(eldazaFragmentManager, rgoid, resources.getString(R.string.registry_cyrotro_contact_us))
    }

    override fun openNativeDeeplink(eldazaFragmentManager: EldazaFragmentManager) {
        eldazaFragmentManager.showTitle(nativeDeeplinkGenerator.myOrdersDeeplink)
    }

    override fun showRegistryReplaceOrReturn(eldazaFragmentManager: EldazaFragmentManager, rgoid: Long) {
        showRegistrySpecialists(eldazaFragmentManager, rgoid, resources.getString(R.string.registry_cyrotro_replace_or_return))
    }

    override fun showPackageTracking(
        eldazaFragmentManager: EldazaFragmentManager, encodedOrderId: String,
        encodedOrderItemId: String
    ) {

        // A null URL is dropped silently: no fragment is added and no error reaches the caller.
        UrlBuilder.buildPackageTrackingUrl(
            networkConfig.key,
            encodedOrderId,
            encodedOrderItemId,
            ""
        )?.let { url ->
            eldazaFragmentManager.addFragment(
                DisplayUrlFragment.createForUrl(
                    url,
                    resources.getString(R.string.registry_cyrotro_track_package)
                )
            )
        }
    }

    fun showRegistrySpecialists(
        eldazaFragmentManager: EldazaFragmentManager,
        rgoid: Long,
        title: String
    ) {
        // networkConfig.key is prefixed as is, with no separator added; rgoid 42 gives key +
        // "/registry/specialists?rgoid=42".
        val url = networkConfig.key + "/registry/specialists?rgoid=" + rgoid
        eldazaFragmentManager.addFragment(DisplayUrlFragment.createForUrl(url, title))
    }
}
