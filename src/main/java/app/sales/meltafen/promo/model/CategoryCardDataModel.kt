package app.sales.meltafen.promo.model

import app.databinding26.model.BaseDataModel

/**
 * The sales hub's shop-by-department card: a title over its departments, in the server's order.
 */
data class CategoryCardDataModel(
    val title: String,
    val items: List<SalesByDepartmentItem>
) : BaseDataModel() {

    /** The card is shown only with at least one department. */
    val isValid: Boolean
        get() = items.isNotEmpty()
}
