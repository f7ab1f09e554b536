/*
 * Carries out the interactor's navigation requests against one fragment: it shows dialogs, the
 * edit-number screen and web pages. Every method except openWebPage first reads the fragment's
 * manager or activity. When that is null, as it can be once the fragment is detached, the method
 * silently does nothing.
 */
package app.notifications.text.repository

import com.eldaza.notifications.text.editnumber.EditNumberFragment
import com.eldaza.notifications.text.subscribe.TextNotificationsFragment
import app.navigation.NotificationsNavigatorImpl
import app.notifications.NotificationsNavigationShim
import app.notificationpreferences.R
import app.dialog.DialogFactory
import app.dialog.MessageDialogFragment
import editnumber.state.EditNumberState

internal class TextNotificationsFragmentRouter(private val fragment: TextNotificationsFragment, private val dialogFactory: NotificationsDialogFactory, private val shim: NotificationsNavigationShim) : TextNotificationsRouter {
    override fun showSuccessDialog(message: String, onPositiveBtnClickListener: MessageDialogFragment.PositiveButtonListener) {
        // The dialog cannot be cancelled and has no negative button, so it closes only through the
        // positive button. The interactor uses that button's listener to clear the subscription.
        fragment.eldazaFragmentManager?.let { eldazaFragmentManager ->
            val builder = MessageDialogFragment.Builder(R.string.notificationpreferences_successfully_unsubscribed, message)
            val dialog = builder
                    .setPositiveButtonTextResId(R.string.notificationpreferences_ok)
                    .setPositiveButtonClickListener(onPositiveBtnClickListener)
                    .hideNegative()
                    .build()
                    .apply { isCancelable = false }
            eldazaFragmentManager.showDialogCallback(dialog)
        }
    }

    override fun showEditPhoneNumber(phoneNumber: String) {
        // The new screen gets the current number as its starting state through initialState, not
        // through constructor arguments.
        fragment.eldazaFragmentManager?.addFragment(EditNumberFragment().apply { initialState = EditNumberState(phoneNumber) })
    }

    override fun showNetworkUnavailableError() {
        // Both error dialogs come from the shared DialogFactory with a back action; they differ
        // only in their message string.
        fragment.activity?.let { activity ->
            DialogFactory.createErrorDialogWithBackAction(activity, R.string.notificationpreferences_network_unavailable_msg).show()
        }
    }

    /**
     * The shim must be a NotificationsNavigatorImpl; any other implementation makes this cast
     * throw ClassCastException.
     */
    override fun openWebPage(url: String, title: String) {
        (shim as NotificationsNavigatorImpl).showDisplayUrl(fragment.getEldazaFragmentManager(), url, title)
    }

    override fun showErrorDialog() {
        fragment.activity?.let { activity ->
            DialogFactory.createErrorDialogWithBackAction(activity, R.string.notificationpreferences_unexpected_error_occurred).show()
        }
    }
}
