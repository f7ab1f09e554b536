package d.a.feedback.troubleshoot

import app.support.email.EmailSender
import app.support.model.CustomerServiceData
import app.feedback.stackdialog.FeedbackSpec

/**
 * Default implementation of the [FeedbackRouter] class.
 *
 * @property emailGenerator Generates the order trouble support email
 * @property dialog The dialog used to get the main fragment manager for navigation
 * @property shim The shim used for navigation to the users orders page
 */
internal class FeedbackRouterImpl(
    private val emailGenerator: EmailSender,
    private val dialog: FeedbackDialog,
    private val shim: FeedbackSpec
) : FeedbackRouter {

    /**
     * Dismisses the dialog and sends the user to their orders
     */
    override fun openPhoneSupport() {
        // The dialog closes first; its fragment manager is then used to open the orders.
        dialog.dismiss()
        shim.showMyOrders(dialog.eldazaFragmentManager)
    }

    /**
     * Method to open e-mail support; sends the user email support
     */
    override fun openEmailSupport() {
        // The dialog is not dismissed here.
        emailGenerator.sendOrderTroubleEmail()
    }

    /**
     * Hands the phone number of the data model to the fragment manager
     *
     * @param dataModel The data model holding the phone number
     */
    override fun showFeedbackMessage(dataModel: CustomerServiceData) {
        // The phone number becomes the screen title.
        dialog.eldazaFragmentManager.setScreenTitle(dataModel.phoneNumber)
    }
}
