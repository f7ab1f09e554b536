/*
 * Holds the text being edited, the shipment and the order product id, and updates charsLeft on
 * every text assignment.
 */
package app.cart.personalmessage

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.WFBasketShipment

open class PersonalMessageDataModel(messageText: String, val shipment: WFBasketShipment, val orderProductId: Long) : BaseDataModel() {
    var messageText: String = ""
        set(value) {
            field = value
            // There is no clamping, so 205 characters gives 200 - 205 = -5.
            charsLeft = CHAR_LIMIT - value.length
        }

    var charsLeft: Int = CHAR_LIMIT
        private set

    init {
        this.charsLeft = CHAR_LIMIT
        // This goes through the setter, so charsLeft is computed from the constructor text.
        this.messageText = messageText
    }

    companion object {

        const val CHAR_LIMIT = 200
    }

}
