/*
 * Builds an alert dialog from a custom title layout and a content layout, and keeps references to
 * two text views and two clickable rows from the content. A CustomerServicePresenter passed to
 * bindViewModel later fills those texts and connects the rows' clicks to it. Binding only works
 * after onCreateDialog has run, because until then the references are null and each safe call
 * skips. Back presses are not consumed, and highlightColor falls back to 0 when no context is
 * attached.
 */
package d.a.feedback.troubleshoot

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import app.mvp.BasePresenterScreen as TrackedPresenterFragment
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.support.ui.CustomerServicePresenter
import app.main.stackdialog.R
import app.ui.components.extensions.resolveColor
import com.eldaza.eldaza.common.views.textview.WFTextView

/**
 * Dialog offering the user call and email support options.
 *
 * @see TrackedPresenterFragment
 */
open class FeedbackDialog : TrackedPresenterFragment<
    FeedbackPresenter,
    FeedbackRouter,
    FeedbackBasePresenter
    >(),
    FeedbackView {

    companion object

    // Null until onCreateDialog looks them up in the inflated content.
    private var phoneText: WFTextView? = null
    private var orderText: WFTextView? = null
    private var phoneCall: LinearLayout? = null
    private var orderCall: LinearLayout? = null

    /**
    * Binds said CustomerServicePresenter to the UI, setting the texts and
    * the click handlers of the buttons used to call and/or email support
    *
    * @param viewModel
    */
    override fun bindViewModel(viewModel: CustomerServicePresenter) {
        phoneText?.text = viewModel.getCallServicesText()
        orderText?.text = viewModel.getOrdersText()

        // Each listener passes the clicked view on to the view model's handler.
        phoneCall?.setOnClickListener { viewModel.handleCallClick(it) }
        orderCall?.setOnClickListener { viewModel.handleOrdersClick(it) }
    }

    /** @suppress */
    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(requireActivity())
        // Inflated with a null parent because the dialog attaches it itself, which is why the
        // InflateParams lint warning is suppressed.
        val titleView = requireActivity().layoutInflater
            .inflate(R.layout.stackdialog_fragment_dialog_title, null, false)
        val title = titleView.findViewById<WFTextView>(R.id.title)
        title.text = titleView.resources.getString(
            R.string.stackdialog_title_activity_feedback_or_rate
        )
        builder.setCustomTitle(titleView)
        val contentRoot = requireActivity().layoutInflater
            .inflate(R.layout.stackdialog_feedback_order_dialog, null, false)
        // If an ID is missing from the content layout, its field stays null and bindViewModel
        // leaves that row without text or a click listener.
        orderCall = contentRoot.findViewById(R.id.order_call)
        orderText = contentRoot.findViewById(R.id.order_text)
        phoneText = contentRoot.findViewById(R.id.phone_service)
        phoneCall = contentRoot.findViewById(R.id.phone_call)
        builder.setView(contentRoot)
        return builder.create()
    }

    /** The dialog leaves back presses to the system, which dismisses it. */
    override fun handleBackPress(): Boolean = false

    /** @suppress */
    override val highlightColor: Int
        get() = context?.let { PrimaryLabelFontColor.resolveColor(it).colorValue } ?: 0
}
