package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The promotion banner shown above a page: its title and colours, an optional background image
 * (set when the promotion is for an event), and where a tap leads.
 */
class WFEyebrowBanner : BrowseSimpleResponse, Serializable {

    @SerializedName("title")
    var title: String? = null

    @SerializedName(value = "title_color", alternate = ["titleColor"])
    var titleColor: String? = null

    @SerializedName(value = "background_color", alternate = ["backgroundColor"])
    var backgroundColor: String? = null

    @SerializedName(value = "background_ire_id", alternate = ["backgroundIreId"])
    var backgroundIreId: String? = null

    @SerializedName(value = "universal_link_url", alternate = ["universalLinkUrl"])
    var universalLinkUrl: String? = null

    @SerializedName(value = "web_view_url", alternate = ["webViewUrl"])
    var webViewUrl: String? = null

    @SerializedName(value = "show_in_additional_places", alternate = ["showInAdditionalPlaces"])
    var showInAdditionalPlaces: Boolean = false
}
