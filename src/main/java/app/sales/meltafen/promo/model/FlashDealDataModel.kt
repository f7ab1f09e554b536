package app.sales.meltafen.promo.model

import app.databinding26.model.BaseDataModel

/**
 * A flash deal shown as a product carousel: its title and subtitle, the deal's end date as sent by
 * the server, and the products on sale. itemIndexTrackingKey is reported when the carousel is
 * swiped.
 */
data class FlashDealDataModel(
    val dealId: String,
    val title: String,
    val subTitle: String,
    val endDateString: String,
    val products: List<MeltafenProductDataModel>,
    val itemIndexTrackingKey: String
) : BaseDataModel() {

    /** The carousel is shown only with at least one product. */
    val isValid: Boolean
        get() = products.isNotEmpty()
}
