/*
 * Navigation contract: go back, or open the email type screen.
 */
package app.account.email

import app.mvp.ViperRouter

interface EmailRouter : ViperRouter {
    fun goBack()
    fun navigateToEmailType(email: String, emailType: String)
}
