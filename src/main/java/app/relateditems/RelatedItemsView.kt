/*
 * Router contract for related items: product and cart navigation, confirmation and error dialogs,
 * the option-not-selected prompt, and an option picker that returns the chosen option with its
 * category id through a callback.
 */
package app.relateditems

import app.cart.relateditems.model.RelatedProductDataModel
import app.cart.relateditems.model.RelatedProductOptionDataModel
import app.mvp.ViperRouter
import com.eldaza.models.responses.WFProductOption

interface RelatedItemsView : ViperRouter {
    fun openProductPage(dataModel: RelatedProductDataModel)
    fun showOptionNotSelectedDialog(unselectedCategoryName: String)
    fun addItemToCart(dataModel: RelatedProductDataModel)
    fun showAddedToCartMessage()
    fun showErrorDialog(message: String?)
    fun showUnexpectedErrorDialog()
    fun showOptionPicker(
        dataModel: RelatedProductOptionDataModel,
        onOptionSelectedListener: (
            optionCategoryId: String,
            selectedOption: WFProductOption) -> Unit
    )
}
