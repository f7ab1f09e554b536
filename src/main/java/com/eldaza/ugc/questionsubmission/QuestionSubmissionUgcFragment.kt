/*
 * Builds a question-submission form out of bricks. Each addUIComponent or addSubmitButtonBrick
 * call wraps a view model with BrickFactory and appends it to dataManager, in call order. A back
 * press pops the back stack and reports a cancel to the presenter unless isBackButtonClicked was
 * set false. qASubmitted stores that flag and then reuses handleBackPress to close the screen.
 */
package com.eldaza.ugc.questionsubmission

import app.mvp.RetainedPresenterFragment
import app.productcard.adapters.ComponentViewModel
import app.tracking2.ScribeTrackerProvider
import scribe.page.TrackablePage
import app.resources2.UgcStringResources
import app.ugc.questionsubmission.QuestionSubmissionPresenter
import app.ugc.questionsubmission.QuestionSubmissionPresenterProvider
import app.ugc.questionsubmission.QuestionSubmissionRouter
import app.ugc.questionsubmission.QuestionSubmissionView
import app.ui.ids3.BrickFactory
import com.eldaza.component.foundational.button.ButtonComponent

open class QuestionSubmissionUgcFragment :
    RetainedPresenterFragment<
        QuestionSubmissionPresenter,
        QuestionSubmissionRouter,
        QuestionSubmissionPresenterProvider>(),
    QuestionSubmissionView,
    ScribeTrackerProvider {

    open var initialSku: String? = null

    override lateinit var scribeTracker: TrackablePage
    /**
     * This defaults to true, so a plain back press counts as a cancel. qASubmitted(false) lets the
     * screen close without calling onCancelClicked.
     */
    private var isBackButtonClicked = true

    override fun closeKeyboard() {
        // The safe call makes this a no-op when the manager is null.
        eldazaFragmentManager?.hideKeyboard()
    }

    override fun handleBackPress(): Boolean {
        if (isBackButtonClicked) {
            presenter.onCancelClicked()
        }
        eldazaFragmentManager?.popBackStack()
        // The press is always reported as handled, even if the manager is null and nothing was
        // popped.
        return true
    }

    override fun onResume() {
        super.onResume()
        activity?.setTitle(UgcStringResources.ugc_ask_a_question)
    }

    override fun addUIComponent(viewModel: ComponentViewModel) {
        val brick = BrickFactory(viewModel).createBrick()
        brick.addTo(dataManager)
    }

    override fun addSubmitButtonBrick(submitViewModel: ButtonComponent.ButtonViewModel) {
        val brick = BrickFactory(submitViewModel).createBrick()
        brick.addTo(dataManager)
    }

    open fun qASubmitted(isBackButtonClicked: Boolean) {
        // This must be assigned before handleBackPress reads it, or the old value would decide
        // whether a cancel is sent.
        this.isBackButtonClicked = isBackButtonClicked
        handleBackPress()
    }

    companion object
}
