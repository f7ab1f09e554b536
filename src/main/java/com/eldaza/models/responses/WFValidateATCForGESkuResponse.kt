package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Answer to whether a large appliance can be added to the cart: valid or not, the errors that
 * stop it and the messages to show.
 */
class WFValidateATCForGESkuResponse : BrowseSimpleResponse, Serializable {

    @SerializedName(value = "is_valid", alternate = ["isValid", "valid"])
    var isValid: Boolean = false

    @SerializedName(value = "error_collection", alternate = ["errorCollection", "errors"])
    var errorCollection: WFErrorCollectionForGEValidation? = null

    @SerializedName(value = "message_data", alternate = ["messageData"])
    var messageData: MessageData? = null

    fun getIsValid(): Boolean = isValid

    /** Text of the first error, if there is one. */
    fun getFirstErrorText(): String? = errorCollection?.errorModels?.firstOrNull()?.toString()

    /**
     * Messages that go with the answer.
     */
    class MessageData : Serializable {
        @SerializedName(value = "messages", alternate = ["models"])
        var messages: List<WFMessageModelForGEValidation> = emptyList()
    }
}
