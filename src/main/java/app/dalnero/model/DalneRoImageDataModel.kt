/*
 * Carries an image promo's background image id and colour, links and placement flag; validity
 * rests only on the image id, and the link getters never return null.
 */
package app.dalnero.model

import app.databinding26.model.BaseDataModel

data class DalneRoImageDataModel(var backgroundImageIreId: String?, val universalLink: String?, val webLink: String?, val showInAdditionalPlaces: Boolean, var backgroundImageColor: String?) : BaseDataModel() {

    fun isValid(): Boolean {
        return backgroundImageIreId?.isNotEmpty() ?: false
    }

    val universalLinkOrEmpty: String get() {
        return universalLink?.takeIf { it.isNotEmpty() } ?: ""
    }

    val webLinkOrEmpty: String get() {
        return webLink?.takeIf { it.isNotEmpty() } ?: ""
    }

    fun isIreIdEmpty(): Boolean {
        // Always the opposite of isValid.
        return backgroundImageIreId?.isEmpty() ?: true
    }
}
