/*
 * Each overridden action registers a ProductCreatedHandler on the cached product data model and
 * gives the handler this dispatcher. The handler's callback receives the product data model, a
 * header model and an add-to-cart model. Every action except openCart reads the current
 * transaction id inside that callback and forwards the models, the adapter binder and the id to
 * one fragment-actions method. Nothing reaches the fragment actions until the cache invokes the
 * handler, so the effect of each call is deferred to that delivery.
 */
package app.pdp.navigation

import app.cart.dialog.EldazaFragmentManager
import app.cart.model.AddToCartDataModel
import app.cart.model.PdpProductModel
import app.notifications.phone.editnumber.getBaseSku
import app.pdp.Converter2
import app.pdp.ReviewFragmentConfig
import d.a.z.addtocart.AddToCartDataSource
import app.pdp.model.PDPProductDataModel as ProductDataModel
import d.a.z.pb.productoverview.ProductOverviewRouterActions
import app.productoverview.documents.ProductHeaderDataModel
import app.tracking.TransactionToken
import com.eldaza.pdp.newarch.impl.PDPFragment
import pdp.contract.ObservableValue
import pdp.contract.PdpFragmentActions
import product.pdp.adapter.ProductAdapterDependencies
import product.pdp.adapter.ProductDataBinder
import scribe.page.TrackablePage

class PdpActionDispatcher(
        internal val productDataModelAdapterDataModel: ProductAdapterDependencies,
        private val fragmentManager: EldazaFragmentManager,
        private val shim: PdpFragmentActions,
        private val scribeTracker: TrackablePage,
        private val fragment: PDPFragment,
        internal val addToCartDataModelFactory: AddToCartDataSource,
        private val productDataModelCache: ObservableValue<ProductDataModel>,
        internal val productDataModelAdapter: ProductDataBinder,
        internal val productHeaderDataModelTransformer: Converter2<PdpProductModel, ProductHeaderDataModel>,
        private val trackingInfo: TransactionToken) : ProductOverviewRouterActions {

    /**
     * Bundles the fragment, transaction id, add-to-cart model, binder, header model, the
     * "REVIEWS_OPEN" label and the tracker into a ReviewFragmentConfig. It then passes that config
     * to shim.setLoading with true.
     */
    override fun openReviews() {
        productDataModelCache.observe(ProductCreatedHandler(this) { _: ProductDataModel, productHeaderDataModel: ProductHeaderDataModel, addToCartDataModel: AddToCartDataModel ->
            val transactionToken = trackingInfo.getTransactionId()
            val config = ReviewFragmentConfig(
                    fragment,
                    transactionToken,
                    addToCartDataModel,
                    productDataModelAdapter,
                    productHeaderDataModel,
                    "REVIEWS_OPEN",
                    scribeTracker)
            shim.setLoading(config, true)
        })
    }

    /**
     * Forwards the callback's models and the transaction id to shim.removeItem, in the same
     * argument order the other forwarding actions use.
     */
    override fun openDetails() {
        productDataModelCache.observe(ProductCreatedHandler(this) { _: ProductDataModel, productHeaderDataModel: ProductHeaderDataModel, addToCartDataModel: AddToCartDataModel ->
            val transactionToken = trackingInfo.getTransactionId()
            shim.removeItem(fragmentManager, addToCartDataModel, productDataModelAdapter,
                    productHeaderDataModel, transactionToken)
        })
    }

    /**
     * Forwards the same arguments to shim.addToWishlist.
     */
    override fun openSizeGuide() {
        productDataModelCache.observe(ProductCreatedHandler(this) { _: ProductDataModel, productHeaderDataModel: ProductHeaderDataModel, addToCartDataModel: AddToCartDataModel ->
            val transactionToken = trackingInfo.getTransactionId()
            shim.addToWishlist(fragmentManager, addToCartDataModel, productDataModelAdapter,
                    productHeaderDataModel, transactionToken)
        })
    }

    /**
     * Only the base sku of the product data model is used here. The header and add-to-cart models
     * are ignored and no transaction id is read.
     */
    override fun openCart() {
        productDataModelCache.observe(ProductCreatedHandler(this) { productDataModel: ProductDataModel, _: ProductHeaderDataModel, _: AddToCartDataModel ->
            shim.showMessage(fragmentManager, productDataModel.getBaseSku())
        })
    }

    /**
     * Forwards the same arguments to shim.removeFromWishlist.
     */
    override fun openGallery() {
        productDataModelCache.observe(ProductCreatedHandler(this) { _: ProductDataModel, productHeaderDataModel: ProductHeaderDataModel, addToCartDataModel: AddToCartDataModel ->
            val transactionToken = trackingInfo.getTransactionId()
            shim.removeFromWishlist(fragmentManager, addToCartDataModel, productDataModelAdapter,
                    productHeaderDataModel, transactionToken)
        })
    }

    /**
     * Forwards the same arguments to shim.addItemToCart.
     */
    override fun openShare() {
        productDataModelCache.observe(ProductCreatedHandler(this) { _: ProductDataModel, productHeaderDataModel: ProductHeaderDataModel, addToCartDataModel: AddToCartDataModel ->
            val transactionToken = trackingInfo.getTransactionId()
            shim.addItemToCart(fragmentManager, addToCartDataModel, productDataModelAdapter,
                    productHeaderDataModel, transactionToken)
        })
    }
}
