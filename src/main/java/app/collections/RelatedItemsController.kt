/*
 * Connects the presenter, repository, router, tracker and basket helper on the related-items
 * screen. User actions arrive as interactor calls, and the init block binds this object to the
 * repository so the repository can call back into it. A collection comes in through
 * collectionResponse, which stores it, registers each product and then hands it to the presenter.
 * Basket actions first ask the basket helper for the logged-out-cart flag and may detour to
 * sign-in. setPresenter must run before collectionResponse or unselectProduct, and router calls
 * quietly do nothing after onViewDestroyed.
 */
package app.collections

import app.auth.LoginStateProvider
import app.cart.basket.BasketRepository
import app.collection.model.CollectionDataModel
import app.productoptions.ProductOptionSelectionListener
import app.productoptions2.ProductOptionCategoryItem
import app.productoptions2.RelatedProductItem
import com.eldaza.models.responses.WFProductOption

/**
 * Concrete implementation of a Related Items interactor.
 *
 * Takes input from the Presenter on user interactions and forwards them and updates the data
 * Conversely, forwards input from the Repository about user action (i.e. events they may have
 * triggered) and forwards them to the Presenter so that the view can be updated
 */
class RelatedItemsController(val repository: RelatedItemsRepository,
                             val tracker: RelatedItemsTracker,
                             private val loginStateProvider: LoginStateProvider,
                             private val basketHelper: BasketRepository) : RelatedItemsInteractor {
    /**
     * The router is nullable so that onViewDestroyed can drop it. Every use goes through ?. and
     * does nothing while it is null.
     */
    var router: RelatedItemsRouter? = null
        private set
    private lateinit var presenter: RelatedItemsPresenter
    /**
     * Holds the latest collection from collectionResponse and stays null until the first one
     * arrives. While it is null, retry reloads instead of replaying, and showProductOptions
     * ignores selections.
     */
    private var collections: CollectionDataModel? = null

    init {
        // The binding happens at construction, before any other method can run, so the repository
        // has a target for its callbacks.
        repository.bindView(this)
    }

    override fun setPresenter(presenter: RelatedItemsPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: RelatedItemsRouter) {
        this.router = router
    }

    override fun incrementQuantity(item: RelatedProductItem) {
        item.incrementQuantity()
    }

    override fun showErrorMessage(errorMessage: String) {
        router?.showErrorDialog(errorMessage)
    }

    override fun selectProductOption(item: RelatedProductItem, category: ProductOptionCategoryItem) {
        repository.updateOption(item, category)

    }

    override fun addToBasket(item: RelatedProductItem) {
        if (item.isOutOfStock) {
            router?.showNotifyMe(item)
        } else {
            basketHelper.checkLoggedOutCartEnabled { logoutEnabled ->
                if (logoutEnabled && !loginStateProvider.isLoggedIn()) {
                    router?.showLogin(ProductActionListener(item, this))
                } else {
                    // The flag is set before the repository call, and unselectProduct clears it
                    // again.
                    item.isAddingToCart = true
                    tracker.trackAddToCart(item)
                    repository.addProduct(item)
                }
            }
        }
    }

    override fun showSelectOptionDialog(item: RelatedProductItem) {
        router?.showSelectOptionDialog(item)
    }

    override fun showProductDetails(item: RelatedProductItem) {
        router?.showProductDetails(item)
    }

    override fun unselectProduct(item: RelatedProductItem) {
        item.isAddingToCart = false
        presenter.updateAddedToCart(item.currentQuantity)
    }

    override fun cleanup() {
        repository.clear()
    }

    override fun retry() {
        // With a stored collection, the last response is replayed, which re-registers its products
        // and shows them again. Otherwise repository.addItems() is called.
        collections?.let {
            collectionResponse(it)

        } ?: repository.addItems()

    }

    override fun checkout() {
        // Uses the same sign-in gate as addToBasket, but passing it opens the basket screen.
        basketHelper.checkLoggedOutCartEnabled { logoutEnabled ->
            if (logoutEnabled && !loginStateProvider.isLoggedIn()) {
                router?.showLogin(SelectionListenerAdapter(this))
            } else {
                router?.showBasket()
            }
        }
    }

    override fun openImage(item: RelatedProductItem) {
        item.addToCart()
        // Before any collection response, only the item records the add.
        collections?.showContinueToCart = true
    }

    override fun collectionResponse(dataModel: CollectionDataModel) {
        this.collections = dataModel
        // Every product is registered with the repository before the presenter shows the
        // collection.
        dataModel.collectionProducts.forEach { item ->
            repository.registerDataModel(item)
        }
        presenter.showProducts(dataModel)
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun showProductOptions(item: RelatedProductItem, category: ProductOptionCategoryItem) {
        // The listener looks up the product by the returned sku in the stored collection rather
        // than using item. It does nothing if no collection is stored or the sku is not found, and
        // it re-registers the updated product.
        router?.showProductOptions(item, category, object : ProductOptionSelectionListener {
            override fun onProductOptionSelected(sku: String, productOptionCategoryId: String, selectedProductOption: WFProductOption) {
                collections?.let {
                    it.findProductBySku(sku)?.let { product ->
                        product.selectOption(sku, productOptionCategoryId, selectedProductOption)
                        repository.registerDataModel(product)
                    }
                }
            }

        })

    }

    override fun decrementQuantity(item: RelatedProductItem) {
        item.decrementQuantity()
    }

    companion object {
        private const val TAG = "z"
    }
}
