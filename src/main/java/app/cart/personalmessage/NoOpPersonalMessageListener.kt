/*
 * Implements PersonalMessageListener with an empty onMessageSaved, so saved messages go
 * unreported.
 */
package app.cart.personalmessage

class NoOpPersonalMessageListener : PersonalMessageListener {

    override fun onMessageSaved(orderProductId: Long, message: String) {}
}
