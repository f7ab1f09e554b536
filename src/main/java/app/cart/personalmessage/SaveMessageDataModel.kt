/*
 * A button model labelled from cart_save that starts enabled and carries the order product id and
 * the message text.
 */
package app.cart.personalmessage

import android.content.res.Resources
import app.cart.basket.CartStrings
import app.ui.model.ActionButtonModel
import com.eldaza.models.responses.WFBasketShipment

open class SaveMessageDataModel(private val basketShipment: WFBasketShipment, val orderProductId: Long, resources: Resources) : ActionButtonModel(resources.getString(CartStrings.cart_save), true) {
    /**
     * This starts empty, and the presenter fills it in just before saving.
     */
    var messageText: String = ""
}
