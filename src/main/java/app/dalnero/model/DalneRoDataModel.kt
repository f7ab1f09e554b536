/*
 * Carries a text promo's title, colours, links and placement flag, with checks on the title and
 * link getters that never return null.
 */
package app.dalnero.model

import app.databinding26.model.BaseDataModel

data class DalneRoDataModel(val title: String?, val titleColor: String?, val backgroundColor: String?, val universalLink: String?, val webLink: String?, val showInAdditionalPlaces: Boolean) : BaseDataModel() {

    fun isValid(): Boolean {
        // Null and empty titles both fail, so this is always the opposite of isTitleEmpty.
        return title?.isNotEmpty() ?: false
    }

    val universalLinkOrEmpty: String get() {
        return universalLink?.takeIf { it.isNotEmpty() } ?: ""
    }

    val webLinkOrEmpty: String get() {
        return webLink?.takeIf { it.isNotEmpty() } ?: ""
    }

    fun isTitleEmpty(): Boolean {
        return title?.isEmpty() ?: true
    }
}
