/*
 * Gson-mapped style category holding image models and URL strings. imageUrls accepts either the
 * image_urls or the imageUrls key. Both lists start empty.
 */
package com.eldaza.giftcard.networkmodel

import com.google.gson.annotations.SerializedName
import app.catalog.models.BrowseSimpleResponse

class WFGiftcardStyleCategory : BrowseSimpleResponse {
    var images: List<WFGiftcardImage> = emptyList()
        private set

    @SerializedName(value = "image_urls", alternate = ["imageUrls"])
    var imageUrls: List<String> = emptyList()
        private set
}
