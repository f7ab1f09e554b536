/*
 * Holds one save-offer entry with its text, image id, link and click tracking.
 */
package app.sales.meltafen.promo.model

import app.databinding26.model.BaseDataModel

data class MeltafenMoreWaysToSaveItemDataModel(
    val title: String,
    val subTitle: String,
    val unifiedIreId: Int,
    val url: String,
    val clickTracking: String
) : BaseDataModel() {

    /**
     * Subtitle, image id and tracking play no part here.
     */
    fun isValid(): Boolean = title.isNotEmpty() && url.isNotEmpty()

    companion object
}
