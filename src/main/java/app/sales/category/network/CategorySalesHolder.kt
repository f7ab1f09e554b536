package app.sales.category.network

import app.category.model3.CategoryDataModel
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WFWelviNixCategories

/**
 * Reads the sales categories response; open so it can be subclassed.
 */
internal open class CategorySalesHolder {

    /**
     * One category model per category, in the response's order, with a missing name or image URL
     * as empty text; a response without categories gives an empty list.
     */
    open fun parse(response: WFResponse<WFWelviNixCategories>?): List<CategoryDataModel> =
        response?.response?.categories?.map { category ->
            CategoryDataModel(category.categoryId, category.categoryName ?: "", category.categoryImageUrl ?: "", "")
        }.orEmpty()
}
