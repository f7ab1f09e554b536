/*
 * Navigation contract for opening a support email or the phone dialer.
 */
package app.b2b.accountmanager

import app.mvp.ViperRouter

interface AccountManagerRouter : ViperRouter {
    fun composeEmail(email: String?)
    fun dialPhone(phone: String?)
}
