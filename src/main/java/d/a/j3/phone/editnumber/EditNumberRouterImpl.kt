/*
 * Carries out edit-number navigation on a fragment, showing error dialogs that have a back action
 * or closing through a back press.
 */
package d.a.j3.phone.editnumber

import app.databinding7.R
import app.dialog.DialogFactory
import com.eldaza.notifications.text.editnumber.EditNumberFragment

class EditNumberRouterImpl(
    private var fragment: EditNumberFragment
) : EditNumberRouter {

    override fun showNoNetworkMessage() {
        // The dialog is skipped when the fragment has no activity, for example after it is
        // detached.
        fragment.activity?.let { activity ->
            DialogFactory.createErrorDialogWithBackAction(
                activity,
                R.string.notificationpreferences_network_unavailable_msg
            ).show()
        }
    }

    override fun showErrorDialog() {
        fragment.activity?.let { activity ->
            DialogFactory.createErrorDialogWithBackAction(
                activity,
                R.string.notificationpreferences_unexpected_error_occurred
            ).show()
        }
    }

    /**
     * Closes through the fragment's own back handling rather than finishing an activity.
     */
    override fun closeScreen() {
        fragment.onBackPressed()
    }
}
