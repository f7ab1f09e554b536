/*
 * Receives the order product id and message text after a save succeeds.
 */
package app.cart.personalmessage

interface PersonalMessageListener {

    fun onMessageSaved(orderProductId: Long, message: String)
}
