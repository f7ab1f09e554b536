/*
 * Observable label for one option category: it shows the chosen option's name, or a formatted
 * prompt built from the category name when nothing is chosen, and updates when setSelectedOption
 * is called.
 */
package app.productoptions2

import android.content.res.Resources
import app.binding11.R
import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductOption
import com.eldaza.models.responses.WFProductOptionCategory

open class ProductOptionCategoryItem(
        val categoryName: String,
        selectedOptionName: String,
        val category: WFProductOptionCategory
) : BaseDataModel() {

    var selectedOptionName: String = selectedOptionName

    fun setSelectedOption(selectedProductOption: WFProductOption) {
        // An option with a null name leaves the current label unchanged and skips notifyChange.
        selectedOptionName = selectedProductOption.name ?: return
        notifyChange()
    }

    companion object {
        /**
         * Looks up the option stored under the category's buildCategoryKey on the product; an
         * unknown or missing selection falls back to the prompt string.
         */
        fun create(product: WFProduct, category: WFProductOptionCategory, resources: Resources) =
            ProductOptionCategoryItem(
                category.categoryName,
                category.findOptionById(
                    product.getSelectedOption(category.buildCategoryKey()))
                    ?.name
                    ?: resources.getString(R.string.domain_select_option_format, category.categoryName),
                category
            )
    }
}
