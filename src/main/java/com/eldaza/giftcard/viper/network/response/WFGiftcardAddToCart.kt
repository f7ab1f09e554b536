package com.eldaza.giftcard.viper.network.response

import com.eldaza.models.responses.SerializableBaseResponseWithErrors
import com.google.gson.annotations.SerializedName

/**
 * Answer to adding a gift card to the cart: whether it was added, and the request's errors when it
 * was not.
 */
class WFGiftcardAddToCart : SerializableBaseResponseWithErrors() {

    @SerializedName("success")
    var success: Boolean = false
}
