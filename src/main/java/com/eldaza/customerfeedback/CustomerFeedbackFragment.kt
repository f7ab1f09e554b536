/*
 * Hosts an app-feedback screen: a centred headline, a character-limited text input and a send
 * button that starts disabled and is switched by SendButtonUpdater as the text changes. Once the
 * input is laid out it takes focus and the soft keyboard opens, and tapping send hands the current
 * text to presenter.onSubmit. A back press reports to the presenter whether the input is empty,
 * and showThankYouMessage only runs whatever callback has been assigned, which by default does
 * nothing.
 */
package com.eldaza.customerfeedback

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import app.mvp.RetainedPresenterFragment
import app.charlimit.DefaultCharLimitConfig
import app.design.token.Spacing
import app.design.token.Spacing2
import app.core.design.typography.style.HeadlineTextStyle
import app.ui.common.attrs.EdgePadding
import app.core.designsystem.res.R as DesignSystemR
import app.feedback.FeedbackPresenter
import app.feedback.FeedbackPresenterSlot
import app.feedback.FeedbackRouter
import app.feedback.FeedbackView
import app.core.feedback.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.eldaza.component.common.charlimit.CharLimitComponent
import com.eldaza.component.foundational.text.TextComponent

class CustomerFeedbackFragment : RetainedPresenterFragment<FeedbackPresenter, FeedbackRouter, FeedbackPresenterSlot>(), FeedbackView {

    /**
     * Run by showThankYouMessage; it stays NoOpCallback until a caller assigns another lambda, so
     * thanking the user has no effect before then.
     */
    var showThankYouMessageCallback: () -> Unit = NoOpCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.customerfeedback, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle("")

        // The input is empty at this point, so send starts disabled; from here on only
        // SendButtonUpdater changes it.
        view.findViewById<FloatingActionButton>(R.id.feedback_send_button).isEnabled = false

        // bindView runs before presenter.onOpen, so the headline and input view models are already
        // in place when the presenter is told the screen opened.
        bindView()
        presenter.onOpen()
    }

    override fun onStop() {
        // The keyboard is hidden before super.onStop, and this is skipped if eldazaFragmentManager
        // is null.
        eldazaFragmentManager?.hideKeyboard()
        super.onStop()
    }

    override fun handleBackPress(): Boolean {
        val feedbackInput = view!!.findViewById<CharLimitComponent>(R.id.feedback_input)
        // isEmpty is null if the input's model is not a CharLimitViewModel or its text is null;
        // the presenter gets that Boolean? and its answer becomes this method's result.
        val isEmpty = (feedbackInput.componentViewModel as? CharLimitComponent.CharLimitViewModel)?.text?.isEmpty()
        return presenter.onBackPressed(isEmpty)
    }

    fun showThankYouMessage() {
        showThankYouMessageCallback.invoke()
    }

    fun bindView() {
        val headlineTextComponent = view!!.findViewById<TextComponent>(R.id.feedback_headline_text)
        val textComponentModel = TextComponent.TextViewModel(HeadlineTextStyle)
        textComponentModel.text = resources.getString(R.string.customerfeedback_app_feedback)
        textComponentModel.setAlignedGravity(Gravity.CENTER_HORIZONTAL)
        headlineTextComponent.componentViewModel = textComponentModel

        val feedbackInput = view!!.findViewById<CharLimitComponent>(R.id.feedback_input)
        val defaultCharLimitConfig = DefaultCharLimitConfig()
        val feedbackInputModel = CharLimitComponent.CharLimitViewModel(defaultCharLimitConfig).apply {
            hintMessage = resources.getString(R.string.customerfeedback_tell_us_how_we_can_improve_our_app)
            // The updater gets both the model and this fragment, so it can compare text length
            // with maxChars and find the send button.
            onTextLimitChangedListener = SendButtonUpdater(this, this@CustomerFeedbackFragment)
            // Start, bottom and end use the COMPACT token's value(), while the top uses
            // Spacing2.SPACING_400 as it stands.
            inputTextMargin = EdgePadding(
                paddingStart = Spacing.COMPACT.value(),
                paddingBottom = Spacing.COMPACT.value(),
                paddingEnd = Spacing.COMPACT.value(),
                paddingTop = Spacing2.SPACING_400
            )
        }
        feedbackInput.componentViewModel = feedbackInputModel

        // Focus the text field and open the soft keyboard once the input is laid out
        feedbackInput.post {
            // The input is looked up again because this runs later, after layout; view!! needs the
            // fragment's view to still exist then.
            val input = view!!.findViewById<CharLimitComponent>(R.id.feedback_input)
            val context: Context = requireActivity()
            // Focus goes to the inner text_input_field from the design-system layout, not to the
            // CharLimitComponent wrapper.
            val inputField = input.findViewById<View>(DesignSystemR.id.text_input_field)
            inputField.requestFocus()
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(inputField, InputMethodManager.SHOW_IMPLICIT)
        }

        view!!.findViewById<FloatingActionButton>(R.id.feedback_send_button).setOnClickListener {
            // The model is read at click time, so the latest text is submitted; if it is not a
            // CharLimitViewModel, run is skipped and nothing is sent.
            val charLimitViewModel = view!!.findViewById<CharLimitComponent>(R.id.feedback_input)
                .componentViewModel as? CharLimitComponent.CharLimitViewModel
            charLimitViewModel?.run {
                presenter.onSubmit(text)
            }
        }
    }

    companion object
}
