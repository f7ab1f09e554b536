package app.sales.meltafen.promo.model

import app.databinding26.model.BaseDataModel

/**
 * One department of the sales hub's shop-by-department card: its title and image, the page it
 * opens and the tracking string sent with the click.
 */
data class SalesByDepartmentItem(
    val title: String,
    val imageId: Int,
    val url: String,
    val trackingString: String
) : BaseDataModel() {

    /** A department is shown only with a title and a page to open. */
    val isValid: Boolean
        get() = title.isNotEmpty() && url.isNotEmpty()
}
