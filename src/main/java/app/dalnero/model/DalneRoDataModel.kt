package app.dalnero.model

import app.databinding26.model.BaseDataModel

data class DalneRoDataModel(val title: String?, val titleColor: String?, val backgroundColor: String?, val universalLink: String?, val webLink: String?, val showInAdditionalPlaces: Boolean) : BaseDataModel() {

    /**
     * Valid only with a non-null, non-empty title; isTitleEmpty is its exact negation.
     */
    fun isValid(): Boolean {
        return title?.isNotEmpty() ?: false
    }

    /**
     * Null and empty links both come back as "".
     */
    fun getUniversalLinkOrEmpty(): String {
        return universalLink?.takeIf { it.isNotEmpty() } ?: ""
    }

    fun getWebLinkOrEmpty(): String {
        return webLink?.takeIf { it.isNotEmpty() } ?: ""
    }

    fun isTitleEmpty(): Boolean {
        return title?.isEmpty() ?: true
    }
}
