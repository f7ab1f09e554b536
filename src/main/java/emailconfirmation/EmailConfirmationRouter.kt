/*
 * Lists the two navigations the interactor triggers: opening an email client and showing a thanks
 * message.
 */
package emailconfirmation

import app.mvp.ViperRouter

interface EmailConfirmationRouter : ViperRouter {
    fun openEmailClient(email: String)
    fun showThanksMessage()
}
