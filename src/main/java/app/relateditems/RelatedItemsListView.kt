/*
 * Lists what the related-items list UI must support: adding a header and product rows, showing or
 * hiding a loading indicator, and refreshing one product's inventory, call-to-action text, option,
 * quantity picker or image. It also reports whether the list is empty.
 */
package app.relateditems

import app.cart.relateditems.model.RelatedProductDataModel
import app.cart.relateditems.ui.RelatedProductViewModel
import app.mvp.TransactionBackNavigable
import com.eldaza.component.foundational.text.TextComponent

internal interface RelatedItemsListView : TransactionBackNavigable {
    fun addHeader(header: TextComponent.TextViewModel)
    fun addRelatedProduct(dataModel: RelatedProductViewModel)
    fun showLoadingIndicator()
    fun hideLoadingIndicator()
    fun topmostViewLoaded()
    fun updateProductInventory(dataModel: RelatedProductDataModel)
    fun updateCTAText(dataModel: RelatedProductDataModel)
    fun updateSelectedProductOption(dataModel: RelatedProductDataModel)
    fun updateQuantityPicker(dataModel: RelatedProductDataModel)
    fun updateProductImage(dataModel: RelatedProductDataModel)
    fun isEmpty(): Boolean
}
