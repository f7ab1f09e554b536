/*
 * Declares the support email actions that callers can trigger without knowing how the messages are
 * composed.
 */
package app.support.email

interface EmailSender {
    fun sendTroubleEmail(basketId: Long?)
    fun sendSupportEmail(toAddress: String?)
    fun sendOrderTroubleEmail()
    fun sendFeedbackEmail(basketId: Long?)
}
