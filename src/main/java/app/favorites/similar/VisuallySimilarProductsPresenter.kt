/*
 * Fills a favorites-style list with a lead product followed by cards for related products, and
 * forwards card clicks and back presses to the interactor. The presenter registers itself with the
 * interactor on creation, and attachView copies the mode flag, list and current product from the
 * view before asking the interactor to fetch products for that product. Loaded results come back
 * through showProducts, which does nothing until a view is attached. The mode flag decides whether
 * the lead item is a normal card or an out-of-stock item, which header text follows it, and what
 * the click listeners pass to the interactor.
 */
package app.favorites.similar

import android.content.res.Resources
import app.brick3.TextBrick
import app.brarefen.model.BrareFenProductDataModel
import app.locale.LocaleManager
import app.price.PriceFormatter
import app.recommendations.R
import app.recommendations.similar.item.OosProductDataModel
import app.recommendations.similar.item.OosProductItem
import app.recommendations.similar.item.ProductCardItem
import app.recommendations.similar.item.ProductCardItem.ProductCardListener
import app.recommendations.similar.item.VisuallySimilarProductsDataModel as VisuallySimilarProductDataModel
import app.resources6.StoreConfig
import app.ui.model.HeaderTextDataModel
import app.ui.reviewstars.ReviewStarsFactory
import com.eldaza.models.responses.WFFavoritesList
import com.eldaza.models.responses.WFProduct

class VisuallySimilarProductsPresenter constructor(
    private val interactor: SimilarProductsView,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val localeManager: LocaleManager,
    private val storeFeatureProvider: StoreConfig
) : FavoritesPresenter {

    private var view: FavoritesListView? = null
    override var currentList: WFFavoritesList? = null
        private set
    private var currentProductDataModel: BrareFenProductDataModel? = null
    private var isSimilarProduct: Boolean = false

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: FavoritesListView?, router: FavoritesRouter?) {
        // Both casts throw when the argument is null, and they let the lines below use the
        // parameters as non-null.
        view as FavoritesListView
        router as FavoritesRouter
        this.view = view
        interactor.setRouter(router)

        isSimilarProduct = view.isSimilarProduct

        // Values are only overwritten when the view supplies them, so state kept from an earlier
        // attach survives when the view has none.
        view.currentList?.let { this.currentList = it }
        view.currentProductDataModel?.let { this.currentProductDataModel = it }

        // A fetch starts only when the view has a current product. Without one, nothing is
        // requested and showProducts is never reached from here.
        view.currentProductDataModel?.let { productDataModel ->
            val dataWrapper = productDataModel.listsProductsGraphQLResponse?.productDataWrapper
            val sku = productDataModel.listsProductsGraphQLResponse?.sku
            val irid = dataWrapper?.leadImage?.id
            val price = dataWrapper?.productPricing?.customerPrice?.unitPrice?.value
            // A missing class id becomes 0, while sku, image id and price may reach fetchProducts
            // as null.
            val classId = dataWrapper?.masterClass?.classId ?: 0
            interactor.fetchProducts(sku, irid, price, classId, isSimilarProduct)
        }
    }

    override fun showProducts(dataModels: MutableList<VisuallySimilarProductDataModel>) {
        // only fill the view once, while it is still empty
        val view = this.view
        // A non-empty view is left alone, so a second delivery of results cannot add the lead
        // card, header and list a second time.
        if (view == null || !view.isEmpty()) {
            return
        }

        if (isSimilarProduct) {
            // When the current product has no response, this branch adds only the header with no
            // lead card.
            currentProductDataModel?.listsProductsGraphQLResponse?.let { productRow ->
                val product = productRow.productDataWrapper
                val sku = productRow.sku
                val name = product?.name ?: ""
                val irid = product?.leadImage?.id?.toString() ?: ""
                // Missing prices become NaN rather than 0, so a zero price and an absent price
                // stay different.
                val consolidatedSalePrice = product?.consolidatedSalePrice ?: Double.NaN
                val listPrice = product?.listPrice ?: Double.NaN
                val rating = product?.averageOverallRating?.toFloat() ?: 0f
                val manufacturerName = product?.manufacturerName ?: ""
                val salePrice = product?.salePrice ?: Double.NaN
                val numStarRatings = product?.numStarRatings.toString()
                val productUrl = product?.productUrl ?: ""

                val dataModel = VisuallySimilarProductDataModel(sku, name, irid,
                        consolidatedSalePrice, listPrice, rating,
                        false, manufacturerName, salePrice, numStarRatings, productUrl)
                // The lead card is the product being viewed, so its clicks and add-to-cart taps
                // are ignored.
                val cardStateItemListener = NoOpProductListener()

                view.addProduct(ProductCardItem(
                        dataModel = dataModel,
                        interactions = cardStateItemListener,
                        priceFormatter = priceFormatter,
                        resources = resources,
                        localeManager = localeManager))
            }
            view.addHeader(TextBrick(HeaderTextDataModel(resources.getString(R.string.visual_recommendations_similar_items))))
        } else {
            // The product may be null here, and it is passed to OosProductDataModel unchecked.
            val product = currentProductDataModel?.listsProductsGraphQLResponse?.productDataWrapper

            view.addProduct(OosProductItem(
                    oosProductDataModel = OosProductDataModel(product),
                    priceFormatter = priceFormatter,
                    resources = resources,
                    localeManager = localeManager,
                    storeFeatureProvider = storeFeatureProvider))

            view.addHeader(TextBrick(HeaderTextDataModel(resources.getString(R.string.visual_recommendations_try_these_instead))))
        }

        // Each loaded model gets its own listener. The listener reads the mode through
        // isSimilarProduct() when the click happens, not when the card is built.
        dataModels.forEach {
            val cardStateItemListener = object : ProductCardListener {
                override fun onItemClick(dataModel: VisuallySimilarProductDataModel) {
                    interactor.onProductSelected(dataModel, isSimilarProduct())
                }

                override fun onAddToCart(product: WFProduct) {
                    interactor.onAddToListClicked(product, isSimilarProduct())
                }
            }
            val productItem = ProductCardItem(
                    dataModel = it,
                    interactions = cardStateItemListener,
                    priceFormatter = priceFormatter,
                    resources = resources,
                    localeManager = localeManager)
            // Every related card gets a new small star widget filled with that model's review
            // count and rating.
            val rating = ReviewStarsFactory.createSmallStars().apply {
                reviewCount = it.numStarRatings
                setReviewRating(it.rating)
            }
            view.addSimilarProduct(productItem, rating)
        }
    }

    override fun destroy() {

    }


    override fun detachView() {
        // Teardown goes through detachView; destroy does nothing.
        interactor.onViewDestroyed()
    }

    /**
     * The listeners call this accessor instead of the field so that the click handlers report the
     * current mode.
     */
    fun isSimilarProduct(): Boolean {
        return isSimilarProduct
    }

    override fun handleBackPress() {
        // A back press tells the interactor to change its loading state, passing the current mode.
        interactor.onLoadingChanged(isSimilarProduct)
    }

    /**
     * This listener ignores all card interactions and is used only for the lead card of the
     * current product.
     */
    private class NoOpProductListener : ProductCardListener {

        override fun onItemClick(dataModel: VisuallySimilarProductDataModel) {

        }

        override fun onAddToCart(product: WFProduct) {

        }
    }

    companion object {
        private val TAG = VisuallySimilarProductsPresenter::class.java.simpleName
    }
}
