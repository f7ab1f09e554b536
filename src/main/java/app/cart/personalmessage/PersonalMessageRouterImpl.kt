/*
 * Calls the listener with the id and text only when the message was saved, then always calls
 * fragment.onBackPressed. This means save and cancel both close the screen.
 */
package app.cart.personalmessage

import com.eldaza.cart.personalmessage.AddPersonalMessageFragment

class PersonalMessageRouterImpl(private val fragment: AddPersonalMessageFragment, private val listener: PersonalMessageListener) : PersonalMessageRouter {

    override fun finishWithResult(isSaved: Boolean, dataModel: SaveMessageDataModel) {
        if (isSaved) {
            listener.onMessageSaved(dataModel.orderProductId, dataModel.messageText)
        }
        fragment.onBackPressed()
    }
}
