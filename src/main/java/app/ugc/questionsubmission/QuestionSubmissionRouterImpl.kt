/*
 * Shows the result dialogs of a question submission through the fragment's dialog manager. On
 * success it shows a message dialog; both the confirm button and dismissal call
 * qASubmitted(false), and only the confirm is tracked. On failure it shows an error dialog whose
 * text comes from the HTTP error body when one can be read. When the fragment has no manager, no
 * dialog is shown.
 */
package app.ugc.questionsubmission

import android.content.res.Resources
import app.dialog.MessageDialogFragment
import app.resources2.UgcStringResources
import com.eldaza.models.responses.BaseResponseWithErrors
import com.eldaza.ugc.questionsubmission.QuestionSubmissionUgcFragment
import network.error.ErrorResponseParser
import retrofit2.HttpException

class QuestionSubmissionRouterImpl(
    private val questionSubmissionUgcFragment: QuestionSubmissionUgcFragment,
    private val resources: Resources,
    private val errorBodyParser: ErrorResponseParser,
    private val tracker: QuestionSubmissionTracker) : QuestionSubmissionRouter {

    override fun showSubmitSuccessDialog() {
        val dialogTitle = UgcStringResources.ugc_question_submission_submit_success_dialog_title
        val dialogMessage = UgcStringResources.ugc_question_submission_submit_success_dialog_message
        val eldazaFragmentManager = questionSubmissionUgcFragment.eldazaFragmentManager
        val dialog = MessageDialogFragment.Builder(dialogTitle, dialogMessage)
            .setPositiveButtonClickListener {
                (tracker as QuestionSubmissionScribeTracker).trackSubmissionOk()
                questionSubmissionUgcFragment.qASubmitted(false)
            }
            .setOnDismissListener { questionSubmissionUgcFragment.qASubmitted(false) }
            .hideNegative()
            .allowRotation()
            .build()
        // With a null manager the dialog is built but never shown.
        eldazaFragmentManager?.showDialogCallback(dialog)
    }

    override fun showSubmitError(throwable: Throwable) {
        // Only HTTP errors carry a body to parse. An error list whose first message is "" gives
        // the generic message. A missing list or an unreadable body gives null, and so does any
        // non-HTTP throwable.
        val errorMessage = if (throwable is HttpException) {
            errorBodyParser
                .parseErrorBody(throwable, BaseResponseWithErrors::class.java)
                ?.requestErrors
                ?.firstOrNull()
                ?.message
                ?.ifEmpty { resources.getString(UgcStringResources.ugc_error_message) }
        } else null

        val eldazaFragmentManager = questionSubmissionUgcFragment.eldazaFragmentManager
        // A null message from above falls back to the generic error text, so the dialog always has
        // a message; the title is the fixed ugc_oops string.
        val dialog = MessageDialogFragment.Builder(
                UgcStringResources.ugc_oops,
                errorMessage ?: resources.getString(UgcStringResources.ugc_error_message))
            .hideNegative()
            .allowRotation()
            .build()
        eldazaFragmentManager?.showDialogCallback(dialog)
    }
}
