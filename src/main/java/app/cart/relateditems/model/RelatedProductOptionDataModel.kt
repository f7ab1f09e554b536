/*
 * Binds one option category of a related product, exposing its name and the currently chosen
 * option name.
 */
package app.cart.relateditems.model

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductOptionCategory

open class RelatedProductOptionDataModel(
    open val relatedProductDataModel: RelatedProductDataModel,
    open val product: WFProduct,
    open val optionCategory: WFProductOptionCategory
) : BaseDataModel() {

    open val categoryName = optionCategory.categoryName
    /**
     * Starts from the option id the product has stored under this category's key, or null when no
     * option matches.
     */
    open var selectedOptionName: String? = optionCategory.findOptionById(product.getSelectedOption(optionCategory.buildCategoryKey()))?.name
        set(selectedOptionName) {
            // notifyChange lets bound views refresh when selectOption assigns a new name.
            field = selectedOptionName
            notifyChange()
        }
}
