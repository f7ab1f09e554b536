package account.b2b.contactinfo

import app.mvp.ViperRouter

/**
 * Handles navigation for [ContactInfoView]s.
 */
interface ContactInfoRouter : ViperRouter {

    /**
     * Launch a phone call action for the provided phone number.
     *
     * @param number the phone number to call
     */
    fun callNumber(number: String)

    /**
     * Launch an email sending action for the provided email.
     *
     * @param email the email to send an email to
     */
    fun sendEmail(email: String)
}
