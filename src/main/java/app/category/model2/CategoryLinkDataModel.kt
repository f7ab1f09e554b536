/*
 * Holds a category link's name and one of three link types, which decides where its click
 * navigates.
 */
package app.category.model2

import app.databinding26.model.BaseDataModel

class CategoryLinkDataModel(
    val categoryName: String,
    val type: CategoryType,
) : BaseDataModel() {

    enum class CategoryType {
        REGISTRY,
        CREDIT_CARD,
        GIFT_CARD,
    }
}
