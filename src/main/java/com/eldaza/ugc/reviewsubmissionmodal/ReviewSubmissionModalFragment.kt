/*
 * Shows a modal whose layout is inflated with data binding and bound to the presenter's view
 * model. If a review data model is set before the fragment is created, it is put into the retained
 * state under a fixed key. When the presenter reports a dismiss, the fragment pops itself off the
 * back stack and then passes the exit flag to the optional callback.
 */
package com.eldaza.ugc.reviewsubmissionmodal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.mvp.RetainedPresenterFragment
import app.resources2.UgcLayoutResources
import app.ugc.databinding.ExitReviewModalBinding
import ugc.reviewsubmission.ReviewSubmissionDataModel
import ugc.reviewsubmission.ReviewSubmissionPresenter
import ugc.reviewsubmission.ReviewSubmissionRouter
import ugc.reviewsubmission.ReviewSubmissionSavedStatePresenter
import ugc.reviewsubmission.ReviewSubmissionView

class ReviewSubmissionModalFragment : RetainedPresenterFragment<ReviewSubmissionPresenter, ReviewSubmissionRouter, ReviewSubmissionSavedStatePresenter>(), ReviewSubmissionView {
    /**
     * Set through setDismissOnAction and called from onDismiss with the presenter's
     * shouldExitScreen value; when it is null, dismissing only pops the back stack.
     */
    private var dismissOnAction: ((isLeavingFromButton: Boolean) -> Unit)? = null

    /**
     * Read only in onCreate, so it must be assigned before the fragment is created; a value
     * assigned later is never saved.
     */
    internal var reviewSubmissionDataModel: ReviewSubmissionDataModel? = null

    /**
     * Always reports the back press as consumed, after asking the fragment manager to pop the back
     * stack; nothing happens when that manager is null.
     */
    override fun handleBackPress(): Boolean {
        super.handleBackPress()
        eldazaFragmentManager?.popBackStack()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainedState.run {
            // A null model saves nothing, so the key stays unset in the retained state.
            reviewSubmissionDataModel?.let {
                saveState("review_submission_data", it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<ExitReviewModalBinding>(
                inflater,
                UgcLayoutResources.ugc_review_submission_modal,
                container,
                false
        )
        binding.setViewModel(presenter.viewModel)
        return binding.root
    }

    override fun onDismiss(shouldExitScreen: Boolean) {
        // The pop is requested before the callback runs, so the callback sees the modal already
        // leaving.
        handleBackPress()
        dismissOnAction?.invoke(shouldExitScreen)
    }

    internal fun setDismissOnAction(dismissOnAction: ((isLeavingFromButton: Boolean) -> Unit)?) {
        this.dismissOnAction = dismissOnAction
    }

    companion object
}
