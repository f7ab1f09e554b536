/*
 * Lists the navigation and UI actions a product page can ask for: cart and wishlist changes,
 * dialogs and sheets, tracking, sharing and moves to other products. Nearly every method takes the
 * EldazaFragmentManager it should act through; openLink and setLoading take a fragment or a review
 * config instead. The interface holds no state and fixes no call order.
 */
package pdp.contract

import app.cart.dialog.EldazaBaseFragment
import app.cart.dialog.EldazaFragmentManager
import app.cart.model.AddToCartDataModel
import app.cart.model.PdpProductModel
import app.cart.model.ProductCarousel
import app.cart.model.ProductImageCard
import app.cart.model.ProductOptionDataModel
import app.cart.model.RecommendationType
import app.cart.model.VideoDataModel
import app.login.email.EmailChangeListener
import app.login.session.LoginPathType
import app.pdp.ReviewFragmentConfig
import app.pdp.camera.Callback
import app.assembly.AssemblySelectionListener
import app.product2.RelatedItemsListener
import app.productoverview.documents.ProductHeaderDataModel
import app.registry.product.RegistryModel
import addtocart.AddToCartTrackingData
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.graphql.GraphQLProductResponse

interface PdpFragmentActions {
    /**
     * Takes a delivery-mode string where the two wishlist calls below take a transaction id, with
     * otherwise the same four model arguments.
     */
    fun addItemToCart(manager: EldazaFragmentManager, addToCartModel: AddToCartDataModel, pdpModel: PdpProductModel, productDetailData: ProductHeaderDataModel, deliveryMode: String)
    fun removeFromWishlist(manager: EldazaFragmentManager, addToCartModel: AddToCartDataModel, pdpModel: PdpProductModel, productDetailData: ProductHeaderDataModel, transactionId: String)
    fun addToWishlist(manager: EldazaFragmentManager, addToCartModel: AddToCartDataModel, pdpModel: PdpProductModel, productDetailData: ProductHeaderDataModel, transactionId: String)
    /**
     * pdpModel and productDetailData are nullable here, unlike the add and wishlist calls, so an
     * item can be removed without the page's models.
     */
    fun removeItem(manager: EldazaFragmentManager, addToCartModel: AddToCartDataModel, pdpModel: PdpProductModel?, productDetailData: ProductHeaderDataModel?, transactionId: String)
    fun onBack(fragmentManager: EldazaFragmentManager)
    fun onZipCodeChanged(fragmentManager: EldazaFragmentManager, zipCode: String)
    fun onTabSelected(fragmentManager: EldazaFragmentManager, position: Int)
    fun scrollToPosition(fragmentManager: EldazaFragmentManager, position: Int)
    fun showNotification(fragmentManager: EldazaFragmentManager, sku: String, title: String, productImageUrl: String)
    fun showConfirmation(fragmentManager: EldazaFragmentManager, productDataModel: ProductHeaderDataModel, addToCartModel: AddToCartDataModel)
    fun refresh(fragmentManager: EldazaFragmentManager)
    /**
     * Receives the price-history section key, a flag saying whether to fetch the history, a list
     * of ints and an AssemblySelectionListener as the add-to-cart callback.
     */
    fun showPriceHistory(fragmentManager: EldazaFragmentManager, priceHistorySection: String, fetchPriceHistory: Boolean, firstAddress: List<Int>, addToCartCallback: AssemblySelectionListener)
    fun showFinancingDetails(fragmentManager: EldazaFragmentManager, videoDataModel: VideoDataModel)
    fun showFinancingOffer(fragmentManager: EldazaFragmentManager, videoDataModel: VideoDataModel)
    /**
     * showMobileWebviewHeader is a nullable String, so the header setting may be absent.
     */
    fun openUrl(fragmentManager: EldazaFragmentManager, buttonUrl: String, showMobileWebviewHeader: String?)
    fun openLink(fragment: EldazaBaseFragment, url: String)
    fun showOptions(fragmentManager: EldazaFragmentManager, productOptionDataModel: ProductOptionDataModel, trackingData: AddToCartTrackingData)
    fun showOverlay(fragmentManager: EldazaFragmentManager, callback: Callback)
    fun showMessage(fragmentManager: EldazaFragmentManager, message: String)
    /**
     * Takes both the manager and the fragment, plus the product, its GraphQL response, a variation
     * sku and two flags for page navigation and registry.
     */
    fun trackProductView(fragmentManager: EldazaFragmentManager, fragment: EldazaBaseFragment, pdpProduct: WFProduct, graphQlResponse: GraphQLProductResponse, mixpanelVariationSku: Int, isPageNavigationOn: Boolean, isRegistry: Boolean)
    fun showRecommendations(fragmentManager: EldazaFragmentManager, product: List<ProductImageCard>, pdpRecommendationTitle: Int, productImageUrl: String)
    fun showToast(fragmentManager: EldazaFragmentManager, message: String)
    fun setLoading(fragment: ReviewFragmentConfig, value: Boolean)
    fun openOptions(fragmentManager: EldazaFragmentManager, sellerLoginListener: EmailChangeListener, loginPath: LoginPathType)
    fun showShippingDialog(fragmentManager: EldazaFragmentManager, zipCode: String, productModel: PdpProductModel)
    fun onShow(fragmentManager: EldazaFragmentManager)
    /**
     * The action arrives as a lambda, and whether and when it runs is left to the implementation.
     */
    fun confirmAction(fragmentManager: EldazaFragmentManager, title: String, message: String, action: () -> Unit)
    fun shareProduct(fragmentManager: EldazaFragmentManager, pdpProduct: WFProduct, shareSource: String)
    fun showProductOptions(fragmentManager: EldazaFragmentManager, deliveryMode: ProductOptionDataModel, shareSource: RegistryModel?, isGuestCart: Boolean, options: AddToCartTrackingData, addToCartModel: AddToCartDataModel)
    fun addToBoard(fragmentManager: EldazaFragmentManager, connector: WFProduct, options: String, condition: RecommendationType, itemPos: String, product: List<String>, fromPos: Int)
    /**
     * The RelatedItemsListener is the channel through which the product card reports back.
     */
    fun showProductCard(fragmentManager: EldazaFragmentManager, productCardModel: PdpProductModel, addToCartModel: AddToCartDataModel, productCardListener: RelatedItemsListener)
    /**
     * pdpProduct and registry are nullable, so callers may add to cart without a product object or
     * a registry.
     */
    fun addToCart(fragmentManager: EldazaFragmentManager, pdpProduct: WFProduct?, registry: RegistryModel?, originSection: Long, shareSource: Int, ctaButtonText2: Boolean)
    /**
     * This is the only method here whose fragment manager is nullable.
     */
    fun navigateToSku(fragmentManager: EldazaFragmentManager?, optionId: ProductCarousel, shareSource: String, itemPos: String)
    fun dismiss(fragmentManager: EldazaFragmentManager)
}
