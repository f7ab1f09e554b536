/*
 * Navigation actions the interactor can request: closing the screen and handling a support phone
 * number.
 */
package app.creditcard.tracking

import app.mvp.ViperRouter

interface CreditCardMessageRouter : ViperRouter {
    fun dismiss()

    fun dialPhoneNumber(phoneNumber: String?)
}
