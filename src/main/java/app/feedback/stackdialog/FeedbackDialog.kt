/*
 * Shows the feedback help dialog: a custom title and a body of four tappable text rows. Each row
 * forwards its tap to the presenter, which tracks it and then acts through the interactor and
 * router. Back presses are left to the system.
 */
package app.feedback.stackdialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.mvp.BasePresenterScreen as TrackedPresenterFragment
import com.eldaza.eldaza.common.views.textview.WFTextView

public open class FeedbackDialog : TrackedPresenterFragment<
    FeedbackPresenter,
    FeedbackRouter,
    FeedbackScreen
    >(), FeedbackView {

    // Both layouts are inflated with a null parent because AlertDialog supplies their container,
    // so the lint warning for that is suppressed.
    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireActivity())
        .setCustomTitle(requireActivity().layoutInflater.inflate(R.layout.stackdialog_fragment_dialog_title, null, false).apply {
            findViewById<WFTextView>(R.id.title).text = getString(R.string.stackdialog_feedback_help_title)
        })
        .setView(requireActivity().layoutInflater.inflate(R.layout.stackdialog_stack_dialog, null, false).apply {
            // Each row only calls the presenter; tracking, emails, opening contact-us and
            // dismissal all happen further down that chain.
            findViewById<WFTextView>(R.id.app_trouble).setOnClickListener { presenter.onTroubleWithAppClicked() }
            findViewById<WFTextView>(R.id.order_question).setOnClickListener { presenter.onOrderQuestionClicked() }
            findViewById<WFTextView>(R.id.contact_us_feedback).setOnClickListener { presenter.onFeedbackClicked() }
            findViewById<WFTextView>(R.id.cancel).setOnClickListener { presenter.onCancelClicked() }
        })
        .create()

    /** The dialog leaves back presses to the system, which dismisses it. */
    override fun handleBackPress(): Boolean = false

    public companion object {
    }
}
