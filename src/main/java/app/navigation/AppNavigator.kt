/*
 * Opens product-page destinations such as overview tabs, option pickers, email login, cart,
 * collections, web pages, the AR view and registry help. Each method builds the destination
 * fragment and hands it to the EldazaFragmentManager passed in by the caller. Apart from its
 * constructor dependencies the class keeps no state, so its methods can be called in any order.
 * Web pages are DisplayUrlFragments whose URL comes from a StoreUrls method, from UrlBuilder, or
 * from a fixed path appended to networkConfig.key. Cart fragments come back through a
 * CartFragmentFactory callback, and the manager is only called when that callback runs.
 */
package app.navigation

import android.content.res.Resources
import app.cart.basket.CartFragmentFactory
import app.cart.dialog.EldazaBaseFragment
import app.cart.dialog.EldazaFragmentManager
import app.deeplink.DeeplinkUrls
import app.network.NetworkConfig2 as NetworkConfig
import d.a.e3.h.invoice.UrlBuilder
import app.registry.cyrotro2.CyroTroItemMarker
import app.shim.RegistryShim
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
import app.databinding13.XrPermission as XrPermissionRequest
import app.deeplink.StoreUrls as EldazaUrls
import app.core.xrpermission.XrPermissionFlow
import app.login.email.EmailChangeListener
import app.login.session.LoginPagePath
import app.login.session.LoginPathType
import app.login.session.LoginSession
import app.pdp.PdpListener
import app.pdp.camera.Callback
import app.productdetail.ProductDetailTab as ProductOverviewType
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
) : CyroTroItemMarker, RegistryShim, PdpListener {
    /**
     * Holds the quantity used when an open-box option is preselected in launchArExperience.
     */
    companion object {
        /**
         * Each preselected open-box option combination is mapped to this count, so one unit is
         * chosen.
         */
        private const val DEFAULT_ITEM_QUANTITY = 1
    }

    /**
     * The four overview methods differ only in the ProductOverviewType tab handed to
     * ProductOverviewFragment. This one opens SPECIFICATIONS and stacks it with addFragment.
     */
    fun showSpecificationsOverview(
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

    /**
     * Same as showSpecificationsOverview, but the fragment opens on the INFORMATION tab.
     */
    fun showInformationOverview(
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

    /**
     * Same as showSpecificationsOverview, but the fragment opens on the SHIPPING_INFORMATION tab.
     */
    fun showShippingOverview(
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

    /**
     * Same as showSpecificationsOverview, but the fragment opens on the AT_A_GLANCE tab.
     */
    fun showAtAGlanceOverview(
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
     * The manufacturer name is passed as the keyword to createKeywordFragment, so the result is a
     * keyword browse screen for that name, added with addFragment.
     */
    fun showSelvenor(eldazaFragmentManager: EldazaFragmentManager, manufacturerName: String) {
        eldazaFragmentManager.addFragment(selvenorFragmentFactory.createKeywordFragment(manufacturerName))
    }

    /**
     * The store name comes from the app_name resource, so it follows the build's resources. The
     * referral source is passed through unchanged, and the fragment is pushed with pushContent.
     */
    fun showPersonalInfo(
        eldazaFragmentManager: EldazaFragmentManager,
        referralSource: String
    ) {
        CyletraPersonalInfoFragment.newInstance(
            storeName = resources.getString(R.string.app_name),
            referralSource = referralSource
        ).also {
            eldazaFragmentManager.pushContent(it)
        }
    }

    fun showUniversalLink(eldazaFragmentManager: EldazaFragmentManager) {
        // Shows the store card URL with an empty title, using showContentFragment instead of
        // pushContent.
        eldazaFragmentManager.showContentFragment(DisplayUrlFragment.createForUrl(universalLinkGenerator.getStoreCardUrl(), ""))
    }

    /**
     * The URL is networkConfig.key followed by a fixed home-services path, so it changes with the
     * configured key.
     */
    fun showHomeServicesHowItWorks(eldazaFragmentManager: EldazaFragmentManager) {
        eldazaFragmentManager.pushContent(
            DisplayUrlFragment.createForUrl(
                url = networkConfig.key + "/home-services/c/acmehome-home-services-how-it-works",
                title = resources.getString(R.string.cart_domain_eldaza_home_services_how_it_works)
            )
        )
    }

    /**
     * Built the same way as showHomeServicesHowItWorks, with the /service/handy path and its own
     * title resource.
     */
    fun showHandyHowItWorks(eldazaFragmentManager: EldazaFragmentManager) {
        eldazaFragmentManager.pushContent(
            DisplayUrlFragment.createForUrl(
                url = networkConfig.key + "/service/handy",
                title = resources.getString(R.string.cart_domain_handy_how_it_works)
            )
        )
    }

    /**
     * Uses the OptionSelectFragment overload that takes no registry model, passing null and false
     * as its second and third arguments.
     */
    fun showOptionSelect(
        eldazaFragmentManager: EldazaFragmentManager,
        productOptionDataModel: ProductOptionDataModel,
        addToCartTrackingData: AddToCartTrackingData,
        addToCartDataModel: AddToCartDataModel
    ) {
        OptionSelectFragment.newInstance(productOptionDataModel, null, false, resources, addToCartTrackingData, addToCartDataModel).let {
            eldazaFragmentManager.pushContent(it)
        }
    }

    /**
     * Uses the longer OptionSelectFragment overload with the registry model and checklist flag.
     * The fixed false and null arguments are kept as constants here.
     */
    fun showRegistryOptionSelect(
        eldazaFragmentManager: EldazaFragmentManager,
        productOptionDataModel: ProductOptionDataModel,
        registryDataModel: RegistryModel,
        isFromRegistryChecklist: Boolean,
        addToCartTrackingData: AddToCartTrackingData,
        addToCartDataModel: AddToCartDataModel
    ) {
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

    /**
     * The anonymous listener calls openInBrowseListener.onUpdate on every email change and does
     * not pass the email on. The LoginSession marks the flow as the NORMAL path from the PDP page.
     */
    fun showEnterEmailForBrowse(
        eldazaFragmentManager: EldazaFragmentManager,
        openInBrowseListener: Callback
    ) {
        eldazaFragmentManager.pushContent(
            EnterEmailFragment.createFragment(
                context,
                object : EmailChangeListener {
                    override fun onEmailChanged(email: String) {
                        openInBrowseListener.onUpdate()
                    }
                },
                enterEmailDataModel = LoginSession(path = LoginPathType.NORMAL, pagePath = LoginPagePath.PDP)
            )
        )
    }

    /**
     * The login path is given both as its own argument and inside the LoginSession, so both carry
     * the same value.
     */
    fun showEnterEmailWithPath(
        eldazaFragmentManager: EldazaFragmentManager,
        afterLoginListener: EmailChangeListener,
        loginPath: LoginPathType
    ) {
        eldazaFragmentManager.pushContent(
            EnterEmailFragment.createFragment(
                context,
                afterLoginListener,
                loginPath,
                enterEmailDataModel = LoginSession(path = loginPath, pagePath = LoginPagePath.PDP)
            )
        )
    }

    /**
     * Shows the cart with showContentFragment once the factory's callback delivers it. It behaves
     * the same as replaceWithCart, while openCart uses addFragment instead.
     */
    fun showCart(eldazaFragmentManager: EldazaFragmentManager) {
        cartFragmentInstanceProvider.createCartFragment(resources) { eldazaFragmentManager.showContentFragment(it) }
    }

    /**
     * Opens collections with no anchor: an empty anchor SKU, an empty initial SKU list and class
     * id 0. Unlike the other screens here, the fragment is placed with attachContent.
     */
    fun showCollections(
        eldazaFragmentManager: EldazaFragmentManager,
        product: WFProduct,
        transactionId: String,
        type: RecommendationType
    ) {
        eldazaFragmentManager.attachContent(CollectionsFragment.newInstance(product, transactionId, resources, type, "", emptyList(), 0))
    }

    /**
     * Same as showCollections, but passes the caller's anchor SKU, initial SKUs and class id
     * instead of the empty defaults.
     */
    fun showCollectionsWithAnchor(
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

    fun showRalleBex(
        eldazaFragmentManager: EldazaFragmentManager,
        productHeaderDataModel: ProductHeaderDataModel,
        addToCartDataModel: AddToCartDataModel
    ) {
        // The header and add-to-cart models are passed as they are, and the fragment is stacked
        // with addFragment.
        eldazaFragmentManager.addFragment(
            RalleBexFragment.createFragment(
                resources = resources,
                productHeaderDataModel = productHeaderDataModel,
                addToCartDataModel = addToCartDataModel
            )
        )
    }

    fun showRelatedItems(
        eldazaFragmentManager: EldazaFragmentManager,
        productDataModel: PdpProductModel,
        addToCartDataModel: AddToCartDataModel,
        listener: RelatedItemsListener
    ) {
        // The product comes from addToCartDataModel.product, not from productDataModel.
        // routedFromArgs is a fixed string that identifies where the fragment was opened from.
        eldazaFragmentManager.addFragment(
            RelatedItemsFragment.create(
                product = addToCartDataModel.product,
                resources = resources,
                listener = listener,
                routedFromArgs = "product_overview_to_warranty_drawer"
            )
        )
    }

    /**
     * Builds an AddToCartDataModel for the product and wraps the XR fragment in a camera
     * permission primer, so the XR screen is reached through the permission flow.
     */
    fun launchArExperience(fragment: EldazaBaseFragment, productDataModel: PdpProductModel, hasOptions: Boolean) {
        // Copies ratingCount onto the product object itself. The same object is then passed to
        // AddToCartDataModel and ProductInfo, so both see the updated count.
        productDataModel.product.numStarRatings = (productDataModel.ratingCount)
        val addToCartDataModel = AddToCartDataModel(productDataModel.product)
        // Open-box products start with their first option combination selected
        if (productDataModel.product.isOpenBox) {
            // With combinations [id 7, id 9], the selection map becomes {7 to 1} and isOpenBox is
            // set. With an empty list or a null id, neither the selection nor isOpenBox is
            // changed.
            productDataModel.optionCombinations.firstOrNull()?.id?.let {
                addToCartDataModel.setSelectedOpenBoxOptions(hashMapOf(it to DEFAULT_ITEM_QUANTITY))
                addToCartDataModel.isOpenBox = true
            }
        }
        // The primer gets the calling fragment and the ready-built XR fragment, and asks for
        // CAMERA only, with its dialog title and text taken from the two string resources.
        xrFragmentFactory.showXrPermissionPrimer(
            fragment = fragment,
            targetFragment = XrFragment.Factory.create(
                productInfo = ProductInfo(
                    productDataModel.sku,
                    productDataModel.marketingCategoryId,
                    productDataModel.product,
                    hasOptions,
                    productDataModel.product.product3dInfo
                ),
                addToCartDataModel = addToCartDataModel
            ),
            xrPermission = XrPermissionRequest(
                permissions = listOf(android.Manifest.permission.CAMERA),
                permissionsDialogTitleResId = R.string.pdp_use_eldaza_camera,
                permissionsDialogPermissionsResId = R.string.pdp_camera
            )
        )
    }

    fun showEvsaRex(eldazaFragmentManager: EldazaFragmentManager, optionCategoryName: String) {
        // Only the option category name and resources are passed, and the fragment is pushed with
        // pushContent.
        val fragment = EvsaRexFragment.newInstance(optionCategoryName, resources)
        eldazaFragmentManager.pushContent(fragment)
    }

    fun showSwatches(eldazaFragmentManager: EldazaFragmentManager, transactionId: String, productDataModel: PdpProductModel) {
        // Only the product's SKU is taken from productDataModel, together with the transaction id.
        eldazaFragmentManager.pushContent(SwatchesFragment.createFragment(productDataModel.sku, transactionId, resources))
    }

    fun showWarrantyFaq(
        eldazaFragmentManager: EldazaFragmentManager,
        addToCartDataModel: AddToCartDataModel,
        transactionId: String
    ) {
        // The SKU, service provider text and warranty service SKUs all come from
        // addToCartDataModel.product. prevLocation is a fixed string naming where the screen was
        // opened from.
        eldazaFragmentManager.addFragment(
            WarrantyFaqFragment.newInstance(
                transactionId = transactionId,
                sku = addToCartDataModel.product.sku,
                prevLocation = "warranty_chip_to_learn_more",
                serviceProvider = addToCartDataModel.product.serviceProviderText,
                serviceSkus = addToCartDataModel.product.warrantyServiceSKUs,
                resources = resources
            )
        )
    }

    fun showEnergyLabel(
        eldazaFragmentManager: EldazaFragmentManager,
        sku: String,
        optionCategoryId: String,
        screenName: String
    ) {
        // The URL comes from getEnergyLabelUrl for this SKU and option category. The page is shown
        // with a screen name and web start timing enabled.
        eldazaFragmentManager.showContentFragment(
            DisplayUrlFragment.createWithScreenName(
                url = universalLinkGenerator.getEnergyLabelUrl(sku, optionCategoryId),
                title = resources.getString(R.string.pdp_energy_label),
                screenName = screenName,
                isWebStartTimingEnabled = true
            )
        )
    }

    override fun showAccountBalances(eldazaFragmentManager: EldazaFragmentManager) {
        // The title is set on the fragment before it is added, so it is in place when the manager
        // shows it.
        val fragment = BalancesMainFragment()
        fragment.title = resources.getString(R.string.accountbalances_account_balance)
        eldazaFragmentManager.addFragment(fragment)
    }


    override fun openCart(eldazaFragmentManager: EldazaFragmentManager) {
        // Stacks the cart with addFragment once the factory's callback delivers it.
        cartFragmentInstanceProvider.createCartFragment(resources) { fragment: EldazaBaseFragment -> eldazaFragmentManager.addFragment(fragment) }
    }

    fun replaceWithCart(eldazaFragmentManager: EldazaFragmentManager) {
        // Replaces the visible content with the cart using showContentFragment.
        cartFragmentInstanceProvider.createCartFragment(resources) { fragment: EldazaBaseFragment -> eldazaFragmentManager.showContentFragment(fragment) }
    }

    override fun showRegistryContactUs(eldazaFragmentManager: EldazaFragmentManager, rgoid: Long) {
        // Delegates to showRegistrySpecialists, with the contact-us string as the page title.
        showRegistrySpecialists(eldazaFragmentManager, rgoid, resources.getString(R.string.registry_cyrotro_contact_us))
    }

    override fun openNativeDeeplink(eldazaFragmentManager: EldazaFragmentManager) {
        // Passes the factory's myOrdersDeeplink value to the manager's showTitle.
        eldazaFragmentManager.showTitle(nativeDeeplinkGenerator.myOrdersDeeplink)
    }

    override fun showRegistryReplaceOrReturn(eldazaFragmentManager: EldazaFragmentManager, rgoid: Long) {
        // Opens the same registry specialists page as showRegistryContactUs, but with the
        // replace-or-return title.
        showRegistrySpecialists(eldazaFragmentManager, rgoid, resources.getString(R.string.registry_cyrotro_replace_or_return))
    }

    override fun showPackageTracking(
        eldazaFragmentManager: EldazaFragmentManager, encodedOrderId: String,
        encodedOrderItemId: String
    ) {

        // The fourth argument is an empty string. If buildTrackPackageUrl returns null, the let is
        // skipped and no screen opens.
        UrlBuilder.buildTrackPackageUrl(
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

    /**
     * Opens the registry specialists web page for one registry id. The title is chosen by the
     * caller, so the contact-us and replace-or-return entries share this page.
     */
    fun showRegistrySpecialists(
        eldazaFragmentManager: EldazaFragmentManager,
        rgoid: Long,
        title: String
    ) {
        // With rgoid 42, the URL is networkConfig.key followed by /registry/specialists?rgoid=42.
        val url = networkConfig.key + "/registry/specialists?rgoid=" + rgoid
        eldazaFragmentManager.addFragment(DisplayUrlFragment.createForUrl(url, title))
    }
}
