/*
 * Gson model for the custom product information response: a list of items, each with an image URL,
 * title and detail. The private setters leave these fields to be filled by deserialization.
 */
package com.eldaza.evsarex.learnmore.network

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

class WFCustomProductInformation : BrowseSimpleResponse {
    /**
     * Both key spellings are accepted, and the field stays null when neither key is present.
     */
    @SerializedName(value = "information_list", alternate = ["informationList"])
    var informationList: List<WFInformationItem>? = null
        private set

    class WFInformationItem : BrowseSimpleResponse {

        @SerializedName(value = "image_url", alternate = ["imageUrl"])
        var imageUrl: String? = null
            private set

        var title: String? = null
            private set
        var detail: String? = null
            private set
    }
}
