/*
 * Two ways out of the dialog: just close it, or pop back and close it.
 */
package app.payment.exit

import app.mvp.ViperRouter

interface ExitDialogRouter : ViperRouter {
    fun dismiss()
    fun popBackStackAndDismiss()
}
