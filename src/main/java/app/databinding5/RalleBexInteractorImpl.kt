/*
 * Connects the RalleBex presenter, router, repository and a ZipCodeView that runs add-to-cart.
 * startObserving registers this object as the ZipCodeView listener and as the repository's bound
 * view, then asks for products. Each loaded GraphQL response becomes a product header model plus a
 * series of presenter calls. Add-to-cart clicks become zip code validations, and the ZipCodeView
 * callbacks report back to the stored header model or to the presenter. setPresenter must run
 * before any method that calls the presenter, because that field is lateinit.
 */
package app.databinding5

import android.content.res.Resources
import addtocart.AddToCartTrackingData
import addtocart.ZipCodeView
import d.a.buildinfo.BuildConfigProvider
import app.cart.model.AddToCartDataModel
import app.cart.model.MediaContentDataModel
import app.cart.model.PdpProductModel
import app.cart.model.SkuQuantityTracker
import app.cart.model.VideoDataModel
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.login.email.EmailChangeListener
import app.price.PriceFormatter
import app.productoverview.documents.ProductHeaderDataModel
import app.text.HtmlTextFormatter
import app.tracking.TransactionToken
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import dagger.Lazy
import device.identity.DeviceIdentity

/**
 * Provides data to the way more presenter. Contains business logic for the way more feature
 *
 */
class RalleBexInteractorImpl(
    private val addToCartDataModelLazy: Lazy<AddToCartDataModel>,
    private val addToCartInteractor: ZipCodeView,
    private val repository: RalleBexRepository,
    private val trackingInfoLazy: Lazy<TransactionToken>,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val localeManager: LocaleManager,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val stringUtil: HtmlTextFormatter,
    private val buildConfigProvider: BuildConfigProvider,
    private val deviceInfoUtil: DeviceIdentity
) : RalleBexInteractor, ZipCodeView.ZipCodeViewListener {
    private lateinit var presenter: RalleBexPresenter
    /**
     * Nullable so it can be dropped in onViewDestroyed; router calls below are skipped while it is
     * null.
     */
    private var router: RalleBexRouter? = null

    /**
     * Header model from the most recent onProductLoaded; null until the first load, so onDismissed
     * and hideLoading do nothing before then.
     */
    private var productHeaderDataModel: ProductHeaderDataModel? = null

    override fun setPresenter(presenter: RalleBexPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: RalleBexRouter?) {
        this.router = router
        // The same router reference, possibly null, is handed to the add-to-cart interactor so
        // both share it.
        addToCartInteractor.attachView(router)
    }

    /**
     * Clears the router here and in the add-to-cart interactor, so later router calls from this
     * class are skipped.
     */
    override fun onViewDestroyed() {
        router = null
        addToCartInteractor.onViewDestroyed()
    }

    /**
     * Listener and binding are set before loadProducts, so a result delivered during loading
     * already reaches this object.
     */
    override fun startObserving() {
        addToCartInteractor.setListener(this)
        repository.bindView(this)
        repository.loadProducts()
    }

    override fun onMediaClicked(mediaContentDataModel: MediaContentDataModel) {
        // Missing ids become 0 and only the first source's URL is used, with an empty string when
        // there is no source; the presenter then sends the model back to openVideoPlayer below.
        val videoDataModel =
            VideoDataModel(
                mediaContentDataModel.resourceId ?: 0,
                mediaContentDataModel.posterImageDataModel?.id ?: 0,
                mediaContentDataModel.sourceDataModels?.firstOrNull()?.url ?: ""
            )
        presenter.openVideoPlayer(videoDataModel)
    }

    override fun onProductLoaded(graphQLProductResponse: GraphQLProductResponse) {
        val product = graphQLProductResponse.toWFProduct(graphQLProductResponse)
        // The model gets the converted product and helpers, then is bound again with the product
        // and with the raw response, in that order.
        val pdpProductModel =
            PdpProductModel(
                product,
                featureTogglesHelper,
                localeManager,
                resources,
                priceFormatter,
                stringUtil,
                buildConfigProvider,
                deviceInfoUtil
            )
        pdpProductModel.bindProduct(product, buildConfigProvider, deviceInfoUtil)
        pdpProductModel.bindGraphQlResponse(graphQLProductResponse)
        // The SKU tracker starts from the product's SKU and registers the product as its main item
        // before the header model is built from both.
        val skuQuantityTracker = SkuQuantityTracker(pdpProductModel.sku)
        skuQuantityTracker.setMainProduct(pdpProductModel)
        val productHeaderDataModel =
            ProductHeaderDataModel(pdpProductModel, skuQuantityTracker, localeManager)
        // The transaction id is read from the lazy token on every load; the card is shown before
        // the model is stored.
        presenter.showAddToCartCard(productHeaderDataModel, trackingInfoLazy.get().getTransactionId())
        this.productHeaderDataModel = productHeaderDataModel
        // For each module, a flagged related-videos module adds its heading before that module's
        // media, and a null flag counts as false, so two flagged modules add the heading twice.
        // Blocks with media content show as images, others with video data as videos, and blocks
        // with neither are skipped.
        for (rallebexModuleDataModel in pdpProductModel.ralleBex.modules) {
            if (rallebexModuleDataModel.isRelatedVideosModule == true) {
                presenter.showRelatedVideos()
            }
            for (mediaTypeDataModel in rallebexModuleDataModel.mediaContentDataModels) {
                if (mediaTypeDataModel.hasMediaContent()) {
                    presenter.showImageBlock(mediaTypeDataModel)
                } else if (mediaTypeDataModel.hasVideoData()) {
                    presenter.showVideoBlock(mediaTypeDataModel)
                }
            }
        }
    }

    override fun clearProductData() {
        repository.clear()
    }

    /**
     * A listener is set on the data model first, so that after an email login the same validation
     * runs again with this transaction id; then validation starts at once. Both calls tag tracking
     * with ADD_TO_CART_TRACKABLE_ID.
     */
    override fun onAddToCartClicked(
        productHeaderDataModel: ProductHeaderDataModel,
        transactionId: String
    ) {
        val addToCartDataModel = addToCartDataModelLazy.get()
        addToCartDataModel.setAfterLoginListener(object : EmailChangeListener {
            override fun onEmailChanged(email: String) {
                addToCartWithTransaction(transactionId)
            }
        })
        addToCartInteractor.validateZipCode(
            addToCartDataModelLazy.get(),
            AddToCartTrackingData(transactionId, RalleBexConstants.ADD_TO_CART_TRACKABLE_ID)
        )
    }

    private fun addToCartWithTransaction(transactionId: String) {
        addToCartInteractor.validateZipCode(
            addToCartDataModelLazy.get(),
            AddToCartTrackingData(transactionId, RalleBexConstants.ADD_TO_CART_TRACKABLE_ID)
        )
    }

    /**
     * Opens the product detail of the header's product model; does nothing without a router.
     */
    override fun onNotifyMeClicked(
        productHeaderDataModel: ProductHeaderDataModel,
        transactionId: String
    ) {
        router?.showProductDetail(productHeaderDataModel.productDataModel)
    }

    override fun openVideoPlayer(videoPlayerDataModel: VideoDataModel) {
        if (null != router) {
            router!!.openVideoPlayer(videoPlayerDataModel)
        }
    }

    /**
     * ZipCodeView callback: starts add-to-cart on the stored header model, if a product has been
     * loaded.
     */
    override fun onDismissed() {
        if (productHeaderDataModel != null) {
            productHeaderDataModel!!.beginAddToCart()
        }
    }

    /**
     * ZipCodeView error callback, forwarded to the presenter for display.
     */
    override fun displayError(message: String) {
        presenter.showAddToCartError(message)
    }

    /**
     * After a successful add-to-cart the presenter returns to the product page.
     */
    override fun onSuccess() {
        presenter.goBack()
    }

    /**
     * Ends the header model's add-to-cart state, if a product has been loaded.
     */
    override fun hideLoading() {
        if (productHeaderDataModel != null) {
            productHeaderDataModel!!.onAddToCartFinished()
        }
    }
}
