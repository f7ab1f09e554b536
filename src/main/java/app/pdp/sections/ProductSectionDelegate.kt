/*
 * Stands in as a single router for the product page: it implements many section router and view
 * interfaces and passes each call on to that section's target. The targets are pulled from the
 * PdpRouters component at construction, except the zip code view, which is the delegate the caller
 * supplies. The finished object then registers itself with routerOwner. Every override makes
 * exactly one call, and setTitle alone goes to the fragment actions. Where interfaces share a
 * member, one override serves both, and overloads such as navigateTo or openDetails are told apart
 * by their parameters.
 */
package app.pdp.sections

import addtocart.ZipCodeDialogView
import addtocart.ZipCodeRepository
import app.assembly.AssemblySelectionListener
import app.basicinfo.BasicInfoContract
import belbetia.LargeAppliancesProduct
import app.cart.model.AddToCartDataModel
import app.cart.model.PdpProductModel
import app.cart.model.RecommendationType
import app.dravabex.api.DravaBexContract
import concierge.contract.ConciergeContract
import app.ids3.PDPConciergeSection
import app.kits.PDPKitsSection
import app.login.email.EmailChangeListener
import app.login.session.LoginPathType
import d.a.z.addtocart.PDPAddToCartSection
import app.pdp.camera.Callback
import pdp.contract.PdpFragmentActions
import pdp.contract.PdpTitleView
import pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection
import pdp.highlights.HighlightsSectionContract
import pdp.imagecarousel.ImageCarouselSection
import shop.pdp.imagecarousel.ImageItem as Image
import shop.pdp.imagecarousel.PDPImageCarouselDataModel.UnityModel
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.model.PdpRalleBexModule as ProductMedia
import d.a.z.optional.Optional
import pdp.productinfo.PdpProductInfoSection
import d.a.z.pb.productoverview.ProductOverviewRouter
import app.pdp.promo.PromoSectionRouter
import app.ui.resources2.Section
import app.ui.layouts.PdpContract
import app.pdp.servicestate.PdpServiceState
import app.pdp.state.base.ValueSetter
import app.product.details.ProductDetailsContract
import app.product2.RelatedItemsListener
import app.daltevel.save.SaveContract
import app.registry.product.RegistryModel
import app.fenvera.FenveRaSection
import app.swatches.callbacks.SwatchSelectionListener as SaveListeners
import app.section.SectionContract
import app.ui.layout.OptionsSectionContract
import pdp.options.model.OptionItem
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.pdp.newarch.impl.PDPFragment
import app.di.factory.PdpRouters

/**
 * Implement all routers and dispatch to the dependent callbacks.
 */
internal class ProductSectionDelegate(
    routerOwner: ValueSetter<SectionContract.SectionRouter>,
    sectionsComponent: PdpRouters,
    addToCartDelegate: ZipCodeDialogView,
    private val pdpFragment: PDPFragment,
    private val shim: PdpFragmentActions
) : PdpTitleView,
    BasicInfoContract.BasicInfoRouter,
    ImageCarouselSection.Router,
    DravaBexContract.Router,
    FrequentlyBoughtTogetherSection.Router,
    SaveContract.SaveDataView,
    PDPAddToCartSection.Router,
    ZipCodeDialogView,
    OptionsSectionContract.Router,
    FenveRaSection.FenveRaRouter,
    ProductOverviewRouter,
    PdpProductInfoSection.Router,
    Section.Router,
    PDPConciergeSection.Router,
    HighlightsSectionContract.Router,
    ProductDetailsContract.ProductDetailsDisplay,
    ConciergeContract.ConciergeEvent,
    PromoSectionRouter,
    PDPKitsSection.Router,
    PdpContract.ContractEvents {
    /**
     * All targets are read-only and set once in init, so a target that PdpRouters hands out later
     * is never seen here.
     */
    private val basicInfoRouter: BasicInfoContract.BasicInfoRouter
    private val imageCarouselRouter: ImageCarouselSection.Router
    private val dravaBexRouter: DravaBexContract.Router
    private val frequentlyBoughtRouter: FrequentlyBoughtTogetherSection.Router
    private val saveDataView: SaveContract.SaveDataView
    private val addToCartRouter: PDPAddToCartSection.Router
    private val zipCodeDialogView: ZipCodeDialogView
    private val optionsRouter: OptionsSectionContract.Router
    private val fenveRaRouter: FenveRaSection.FenveRaRouter
    private val productOverviewRouter: ProductOverviewRouter
    private val productInfoRouter: PdpProductInfoSection.Router
    private val sectionRouter: Section.Router
    private val conciergeRouter: PDPConciergeSection.Router
    private val highlightsRouter: HighlightsSectionContract.Router
    private val productDetailsDisplay: ProductDetailsContract.ProductDetailsDisplay
    private val conciergeEvents: ConciergeContract.ConciergeEvent
    private val promoRouter: PromoSectionRouter
    private val kitsRouter: PDPKitsSection.Router
    private val contractEvents: PdpContract.ContractEvents

    init {
        basicInfoRouter = sectionsComponent.basicInfoRouter()
        imageCarouselRouter = sectionsComponent.imageCarouselRouter()
        dravaBexRouter = sectionsComponent.dravaBexRouter()
        frequentlyBoughtRouter = sectionsComponent.frequentlyBoughtRouter()
        saveDataView = sectionsComponent.saveDataView()
        addToCartRouter = sectionsComponent.addToCartRouter()
        // The zip code target is the constructor's delegate rather than a component router, so it
        // is the only target the caller chooses directly.
        zipCodeDialogView = addToCartDelegate
        optionsRouter = sectionsComponent.optionsRouter()
        fenveRaRouter = sectionsComponent.fenveRaRouter()
        productOverviewRouter = sectionsComponent.productOverviewRouter()
        productInfoRouter = sectionsComponent.productInfoRouter()
        this.sectionRouter = sectionsComponent.sectionRouter()
        conciergeRouter = sectionsComponent.conciergeRouter()
        highlightsRouter = sectionsComponent.highlightsRouter()
        productDetailsDisplay = sectionsComponent.productDetailsDisplay()
        conciergeEvents = sectionsComponent.conciergeEvents()
        promoRouter = sectionsComponent.promoRouter()
        kitsRouter = sectionsComponent.kitsRouter()
        contractEvents = sectionsComponent.contractEvents()
        // Registration comes last, after every target is assigned; handing this out earlier would
        // let a call arriving during init reach a field not yet set.
        routerOwner.set(this)
    }

    /**
     * Kit navigation to options, quantity, detail and cart all goes to kitsRouter, with the item
     * passed unchanged.
     */
    override fun navigateToOptions(item: ProductDataModel) {
        kitsRouter.navigateToOptions(item)
    }

    /**
     * The selected tab, quantity and dialog flag reach fenveRaRouter in the same order, with no
     * checks on their values.
     */
    override fun navigateToRegistry(
        registryDataModel: RegistryModel,
        selectedTab: Long,
        quantity: Int,
        showDialog: Boolean
    ) {
        fenveRaRouter.navigateToRegistry(registryDataModel, selectedTab, quantity, showDialog)
    }

    override fun navigateToQuantity(item: ProductDataModel) {
        kitsRouter.navigateToQuantity(item)
    }

    /**
     * The kit state, model and chosen option item reach kitsRouter in the same order.
     */
    override fun navigateToKitDetail(
        kitState: PdpServiceState,
        kitDataModel: ProductDataModel,
        kitOptionItem: OptionItem
    ) {
        kitsRouter.navigateToKitDetail(kitState, kitDataModel, kitOptionItem)
    }

    override fun navigateToCart(item: ProductDataModel) {
        kitsRouter.navigateToCart(item)
    }

    /**
     * Closing the screen is left to productInfoRouter rather than the fragment.
     */
    override fun closeScreen() {
        productInfoRouter.closeScreen()
    }

    /**
     * The go-back flag is passed through untouched; nothing about the dialog is decided here.
     */
    override fun openDialog(
        productDataModel: ProductDataModel,
        registryDataModel: RegistryModel,
        isGoBackDialogPresented: Boolean
    ) {
        fenveRaRouter.openDialog(
            productDataModel,
            registryDataModel,
            isGoBackDialogPresented
        )
    }

    /**
     * All registry calls go to fenveRaRouter.
     */
    override fun navigateToTab(position: Int) {
        fenveRaRouter.navigateToTab(position)
    }

    /**
     * Both highlight calls, opening one video block and opening the full list, go to
     * highlightsRouter.
     */
    override fun openTarget(video: ProductMedia.MediaContentBlock.VideoBlock) {
        highlightsRouter.openTarget(video)
    }

    override fun openAllHighlights() {
        highlightsRouter.openAllHighlights()
    }

    /**
     * The login listener and path type reach productInfoRouter unchanged; nothing here reacts to
     * the login result.
     */
    override fun openBottomSheet(afterLoginListener: EmailChangeListener, path: LoginPathType) {
        productInfoRouter.openBottomSheet(afterLoginListener, path)
    }

    /**
     * This gallery call goes to productInfoRouter, while openGallery2 further down goes to
     * productOverviewRouter.
     */
    override fun openGallery() {
        productInfoRouter.openGallery()
    }

    /**
     * The argument is handled as a URL. It goes to shim.openLink together with the fragment, and no
     * title is set here.
     */
    override fun setTitle(productUrl: String) {
        shim.openLink(pdpFragment, productUrl)
    }

    /**
     * The option category id is passed to productInfoRouter.openUrl as it is.
     */
    override fun openUrl(optionCategoryId: String) {
        productInfoRouter.openUrl(optionCategoryId)
    }

    /**
     * Wishlist and search both go to productInfoRouter as well.
     */
    override fun openWishlist() {
        productInfoRouter.openWishlist()
    }

    override fun openSearch() {
        productInfoRouter.openSearch()
    }

    /**
     * The product info and add-to-cart routers both declare openCart; this one override answers for
     * the two and goes to productInfoRouter. The overview's is openCart2.
     */
    override fun openCart() {
        productInfoRouter.openCart()
    }

    /**
     * Unlike openCart, which goes to productInfoRouter, opening the cart with options goes to
     * addToCartRouter, together with both callbacks.
     */
    override fun openCartWithOptions(
        productUrl: String,
        productTitle: Optional<String>,
        listener: () -> Unit,
        openInBrowseListener: Callback
    ) {
        addToCartRouter.openCartWithOptions(productUrl, productTitle, listener, openInBrowseListener)
    }

    /**
     * navigateToProduct, which the frequently bought and drava bex routers both declare, goes to
     * frequentlyBoughtRouter.
     */
    override fun navigateToProduct(sku: String) {
        frequentlyBoughtRouter.navigateToProduct(sku)
    }

    /**
     * Both list calls (save and remove) go to saveDataView, with the completion listener passed on unchanged.
     */
    override fun saveToBrareFen(
        sku: String,
        quantity: Int,
        source: String,
        onSaveComplete: SaveListeners.BooleanResultListener
    ) {
        saveDataView.saveToBrareFen(sku, quantity, source, onSaveComplete)
    }

    override fun removeFromBrareFen(
        sku: String,
        quantity: Int,
        source: String,
        onSaveComplete: SaveListeners.BooleanResultListener
    ) {
        saveDataView.removeFromBrareFen(sku, quantity, source, onSaveComplete)
    }

    /**
     * Cart calls are split between two targets. The zip code dialogs, drawers and deeplink go to
     * zipCodeDialogView. Nullable models and listeners are passed on as they
     * are.
     */
    override fun openDeeplink(productModel: PdpProductModel?, isUpdate: Boolean) {
        zipCodeDialogView.openDeeplink(productModel, isUpdate)
    }

    override fun openAddToCartDrawer(addToCartDataModel: AddToCartDataModel?, isUpdate: Boolean) {
        zipCodeDialogView.openAddToCartDrawer(addToCartDataModel, isUpdate)
    }

    override fun dismissDrawer() {
        zipCodeDialogView.dismissDrawer()
    }

    override fun showZipCodeDialog(addToCartDataModel: AddToCartDataModel?) {
        zipCodeDialogView.showZipCodeDialog(addToCartDataModel)
    }

    override fun showPdpZipCodeDrawer(addToCartDataModel: AddToCartDataModel?) {
        zipCodeDialogView.showPdpZipCodeDrawer(addToCartDataModel)
    }

    override fun showZipCodeConfirmationDialog(addToCartDataModel: AddToCartDataModel?, listener: ZipCodeRepository?) {
        zipCodeDialogView.showZipCodeConfirmationDialog(addToCartDataModel, listener)
    }

    /**
     * Both confirmation dialog calls, show and dismiss, stay on zipCodeDialogView, so the same
     * view handles opening and closing.
     */
    override fun dismissConfirmationDialog() {
        zipCodeDialogView.dismissConfirmationDialog()
    }

    /**
     * Add-to-cart outcomes go to addToCartRouter: success, snackbar, dismiss, progress and error
     * message.
     */
    override fun onAddToCartSuccess() {
        addToCartRouter.onAddToCartSuccess()
    }

    /**
     * The zip code error goes to zipCodeDialogView, while the snackbar below goes to addToCartRouter.
     */
    override fun showChangeZipCodeError() {
        zipCodeDialogView.showChangeZipCodeError()
    }

    override fun showAddToCartSnackbar() {
        addToCartRouter.showAddToCartSnackbar()
    }

    override fun onDismiss() {
        addToCartRouter.onDismiss()
    }

    /**
     * Unlike the other zip code calls, this one needs a non-null model; only the appliance product
     * may be null.
     */
    override fun showZipCodeDrawer(addToCartDataModel: AddToCartDataModel, product: LargeAppliancesProduct?) {
        zipCodeDialogView.showZipCodeDrawer(addToCartDataModel, product)
    }

    override fun showProgress() {
        addToCartRouter.showProgress()
    }

    /**
     * The message string is passed to addToCartRouter without change.
     */
    override fun showErrorMessage(message: String) {
        addToCartRouter.showErrorMessage(message)
    }

    /**
     * This six-argument openDetails goes to imageCarouselRouter, while the no-argument openDetails
     * below goes to productOverviewRouter; Kotlin picks between them by their parameters.
     */
    override fun openDetails(image: Image.MelvoLixImage, onlyVideos: Boolean, source: String, sku: String, unityModel: UnityModel, currentPosition: Int) {
        imageCarouselRouter.openDetails(image, onlyVideos, source, sku, unityModel, currentPosition)
    }

    /**
     * The selected image and the full image list reach imageCarouselRouter together.
     */
    override fun navigateToItems(selectedImage: Image, images: List<Image>) {
        imageCarouselRouter.navigateToItems(selectedImage, images)
    }

    /**
     * Only video images can reach the error screen call, as the parameter type requires.
     */
    override fun showErrorScreen(image: Image.VideoImage) {
        imageCarouselRouter.showErrorScreen(image)
    }

    /**
     * This is the one call forwarded to dravaBexRouter.
     */
    override fun navigateToSeeAll(wfProduct: WFProduct, parentSku: String, initialSkus: List<String>, dravaBexList: Int) {
        dravaBexRouter.navigateToSeeAll(wfProduct, parentSku, initialSkus, dravaBexList)
    }

    /**
     * The numbered overview calls, openGallery2, openCart2 and openReviews2, go to
     * productOverviewRouter. The same-named calls without the suffix go to productInfoRouter.
     */
    override fun openGallery2() {
        productOverviewRouter.openGallery2()
    }

    override fun openCart2() {
        productOverviewRouter.openCart2()
    }

    /**
     * Size guide, details and share also go to productOverviewRouter.
     */
    override fun openSizeGuide() {
        productOverviewRouter.openSizeGuide()
    }

    override fun openDetails() {
        productOverviewRouter.openDetails()
    }

    override fun openShare() {
        productOverviewRouter.openShare()
    }

    override fun openReviews2() {
        productOverviewRouter.openReviews2()
    }

    /**
     * openReviews goes to productInfoRouter, unlike openReviews2 just above.
     */
    override fun openReviews() {
        productInfoRouter.openReviews()
    }

    /**
     * A recommendation type goes to sectionRouter; the navigateTo taking an assembly listener near
     * the end goes to contractEvents instead.
     */
    override fun navigateTo(type: RecommendationType) {
        sectionRouter.navigateTo(type)
    }

    /**
     * Selecting and deselecting an option item go to optionsRouter, while clearing the selection
     * and choosing a manufacturer go to basicInfoRouter.
     */
    override fun routeDeselect(item: OptionItem) {
        optionsRouter.routeDeselect(item)
    }

    override fun routeSelectionCleared() {
        basicInfoRouter.routeSelectionCleared()
    }

    override fun routeManufacturerSelected(manufacturerName: String) {
        basicInfoRouter.routeManufacturerSelected(manufacturerName)
    }

    override fun routeSelect(item: OptionItem) {
        optionsRouter.routeSelect(item)
    }

    /**
     * The phone number is passed to conciergeRouter unchanged.
     */
    override fun dialPhoneNumber(phoneNumber: String) {
        conciergeRouter.dialPhoneNumber(phoneNumber)
    }

    /**
     * The product itself goes to saveDataView, the same target as the list save and remove calls.
     */
    override fun onProduct(product: WFProduct) {
        saveDataView.onProduct(product)
    }

    /**
     * Showing a product carousel and its error go to productDetailsDisplay, while tracking the
     * same carousel goes to promoRouter through trackCarouselViewed.
     */
    override fun showProduct(name: String, seedSku: String, items: List<GraphQLProductResponse>) {
        productDetailsDisplay.showProduct(name, seedSku, items)
    }

    override fun showError(sku: String) {
        productDetailsDisplay.showError(sku)
    }

    /**
     * Item added, item removed and carousel viewed tracking all go to promoRouter, with the SKU or
     * list unchanged.
     */
    override fun trackItemAdded(sku: String) {
        promoRouter.trackItemAdded(sku)
    }

    override fun trackItemRemoved(sku: String) {
        promoRouter.trackItemRemoved(sku)
    }

    override fun trackCarouselViewed(name: String, seedSku: String, items: List<GraphQLProductResponse>) {
        promoRouter.trackCarouselViewed(name, seedSku, items)
    }

    /**
     * Assembly navigation and the related-items snackbar both go to contractEvents, each listener
     * passed on as it is.
     */
    override fun navigateTo(listener: AssemblySelectionListener) {
        contractEvents.navigateTo(listener)
    }

    override fun showSnackbar(listener: RelatedItemsListener) {
        contractEvents.showSnackbar(listener)
    }
}
