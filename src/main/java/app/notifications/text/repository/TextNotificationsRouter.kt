/*
 * Navigation contract the interactor calls: success and error dialogs, the edit-number screen and
 * in-app web pages.
 */
package app.notifications.text.repository

import app.dialog.MessageDialogFragment
import app.mvp.ViperRouter

interface TextNotificationsRouter : ViperRouter {

    fun showSuccessDialog(message: String, onPositiveBtnClickListener: MessageDialogFragment.PositiveButtonListener)

    fun showEditPhoneNumber(phoneNumber: String)

    fun showNetworkUnavailableError()

    fun openWebPage(url: String, title: String)

    fun showErrorDialog()
}
