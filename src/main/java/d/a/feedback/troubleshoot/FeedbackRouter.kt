package d.a.feedback.troubleshoot

import app.mvp.ViperRouter
import app.support.model.CustomerServiceData

/**
 * Router for user feedback.
 *
 * @see [ViperRouter]
 */
interface FeedbackRouter : ViperRouter {

    /**
     * Leave the dialog and open the user's orders
     */
    fun openPhoneSupport()

    /**
     * Open the email support option
     */
    fun openEmailSupport()

    /**
     * Route using the given data model
     *
     * @param dataModel
     */
    fun showFeedbackMessage(dataModel: CustomerServiceData)
}
