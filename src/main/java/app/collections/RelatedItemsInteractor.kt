/*
 * Declares the actions the screen and its repository call on RelatedItemsController. Through
 * ViperView it also receives its presenter and router.
 */
package app.collections

import app.collection.model.CollectionDataModel
import app.mvp.ViperView
import app.productoptions2.ProductOptionCategoryItem
import app.productoptions2.RelatedProductItem

interface RelatedItemsInteractor : ViperView<RelatedItemsPresenter, RelatedItemsRouter> {
    fun addToBasket(item: RelatedProductItem)
    fun unselectProduct(item: RelatedProductItem)
    fun cleanup()
    fun retry()
    fun showProductDetails(item: RelatedProductItem)
    fun checkout()
    fun openImage(item: RelatedProductItem)
    fun incrementQuantity(item: RelatedProductItem)
    /**
     * Receives a loaded collection. The controller also calls this itself when retrying.
     */
    fun collectionResponse(dataModel: CollectionDataModel)
    fun showProductOptions(item: RelatedProductItem, category: ProductOptionCategoryItem)
    fun showSelectOptionDialog(item: RelatedProductItem)
    fun decrementQuantity(item: RelatedProductItem)
    fun selectProductOption(item: RelatedProductItem, category: ProductOptionCategoryItem)
    fun showErrorMessage(errorMessage: String)
}
