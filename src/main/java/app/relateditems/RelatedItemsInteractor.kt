/*
 * Connects the network object held as repository, the presenter and the nullable router for the
 * related-items screen. The constructor hands itself to repository through bindView, and the
 * presenter and router are set later. User actions change the data model, refresh the presenter
 * and start requests on repository. Repository answers come back through showItems, showHeader,
 * updateInventory, onProductInventoryLoaded and the dialog methods.
 */
package app.relateditems

import app.cart.relateditems.model.RelatedProductDataModel
import app.cart.relateditems.model.RelatedProductOptionDataModel
import com.eldaza.models.responses.WFProductInventory

internal class RelatedItemsInteractor(
    private val repository: RelatedItemsPresenter,
    private val tracker: RelatedItemsTracking
) : RelatedItemsScreen {
    /**
     * Set by setPresenter, which RelatedItemsPresenter2 calls from its init; any callback that
     * reaches presenter before that throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: RelatedItemsPresenterView
    /**
     * Nullable and cleared in onViewDestroyed, so each router call is skipped while no view is
     * attached.
     */
    private var router: RelatedItemsView? = null

    init {
        repository.bindView(this)
    }

    override fun setPresenter(viperPresenter: RelatedItemsPresenterView) {
        presenter = viperPresenter
    }

    override fun setRouter(viperRouter: RelatedItemsView?) {
        router = viperRouter
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun dismiss() {
        repository.clear()
    }

    /**
     * Starts the first load: tracks it, shows the spinner and asks repository for items; items
     * return through showItems, while errors or an empty answer return through showHeader.
     */
    override fun showEmptyState() {
        tracker.trackDisplay()
        presenter.showLoadingIndicator()
        repository.loadRelatedItems()
    }

    /**
     * Repository calls this after every add-to-cart answer or failure, undoing the flag set in
     * onAddToCartClicked.
     */
    override fun updateInventory(dataModel: RelatedProductDataModel) {
        dataModel.isAddingToCart = false
        presenter.updateCTAText(dataModel)
    }

    override fun showSelectionError(message: String?) {
        router?.showErrorDialog(message)
    }

    override fun clearSelection() {
        router?.showAddedToCartMessage()
    }

    override fun showHeader() {
        presenter.hideLoadingIndicator()
        router?.showUnexpectedErrorDialog()
    }

    override fun showItems(dataModels: List<RelatedProductDataModel>) {
        presenter.showRelatedItems(dataModels)
        presenter.topmostViewLoaded()
        // Each item starts its own inventory request, so a list of five items sends five requests;
        // each answer lands in onProductInventoryLoaded.
        dataModels.forEach { repository.onItemSelected(it) }
    }

    override fun updateOption(dataModel: RelatedProductDataModel) {
        // Falls back to an empty string when there is no unselected category.
        val message: String = dataModel.product.firstUnselectedCategory?.categoryNameOrEmpty ?: ""
        router?.showOptionNotSelectedDialog(message)
    }

    override fun onProductInventoryLoaded(
        productInventory: WFProductInventory,
        dataModel: RelatedProductDataModel
    ) {
        dataModel.setProductInventory(productInventory)
        presenter.updateProductInventory(dataModel)
    }

    override fun onAddToCartClicked(dataModel: RelatedProductDataModel) {
        // An out-of-stock item opens the product page instead. Otherwise the flag is set before
        // updateCTAText, so the button shows the adding state until updateInventory clears it.
        if (!dataModel.isOutOfStock) {
            dataModel.isAddingToCart = true
            presenter.updateCTAText(dataModel)
            tracker.trackAddToCart(dataModel)
            repository.onAddToCartClicked2(dataModel)
        } else {
            router?.openProductPage(dataModel)
        }
    }

    override fun onProductClicked(dataModel: RelatedProductDataModel) {
        dataModel.decrementQuantity()
        presenter.updateQuantityPicker(dataModel)
    }

    override fun onProductViewed(dataModel: RelatedProductDataModel) {
        dataModel.incrementQuantity()
        presenter.updateQuantityPicker(dataModel)
    }

    override fun onViewDetailsClicked(dataModel: RelatedProductDataModel) {
        tracker.trackViewDetails(dataModel)
        router?.addItemToCart(dataModel)
    }

    override fun onOptionCategoryClicked(dataModel: RelatedProductOptionDataModel) {
        tracker.trackCategoryTap(dataModel.categoryName)
        // The picker callback applies the option and swaps the image only for a non-zero thumbnail
        // id, so an id of 0 keeps the current image. It then refreshes the view and reloads
        // inventory for the new selection.
        router?.showOptionPicker(
            dataModel,
            { optionCategoryId, productOption ->
                dataModel.relatedProductDataModel.selectOption(optionCategoryId, productOption)
                productOption.thumbnailImage?.imageId?.let { imageId ->
                    if (imageId != 0L) {
                        dataModel.relatedProductDataModel.imageIreID = imageId.toString()
                    }
                }

                presenter.updateSelectedProductOption(dataModel.relatedProductDataModel)

                repository.onItemSelected(dataModel.relatedProductDataModel)
            }
        )
    }
}
