/*
 * Holds header text, sub-header text and an image id. isValid requires both texts to be non-empty
 * and does not check the image id.
 */
package app.sales.meltafen.promo.model

import app.databinding26.model.BaseDataModel

data class MeltafenObveZaWelcomeDataModel(
    val headerTitle: String,
    val subHeaderText: String,
    val imageIreId: Int
) : BaseDataModel() {

    val isValid: Boolean
        get() = headerTitle.isNotEmpty() && subHeaderText.isNotEmpty()

    companion object
}
