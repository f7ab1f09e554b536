/*
 * Records a product's option categories, optional customization and kit flag, and reports whether
 * the product has no options to choose.
 */
package registry.checklist.categories

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.WFProductOptionCategory
import com.eldaza.models.responses.graphql.ProductOptionsCustomization

class ProductOptionsDataModel(
    private val optionCategories: List<WFProductOptionCategory>,
    private val customization: ProductOptionsCustomization?,
    private val isKit: Boolean
) : BaseDataModel() {

    /**
     * True only when the product is not a kit, has no option categories and has no customization.
     * For example, a kit with empty options gives false.
     */
    fun hasNoOptions() = !isKit && optionCategories.isEmpty() && customization == null
}
