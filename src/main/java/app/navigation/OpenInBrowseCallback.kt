/*
 * Forwards email-change events to a Callback, calling onUpdate and ignoring the email.
 */
package app.navigation

import app.login.email.EmailChangeListener
import app.pdp.camera.Callback

class OpenInBrowseCallback(
    private val openInBrowseListener: Callback
) : EmailChangeListener {
    override fun onEmailChanged(email: String) {
        openInBrowseListener.onUpdate()
    }
}
