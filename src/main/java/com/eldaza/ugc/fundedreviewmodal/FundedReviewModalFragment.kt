/*
 * Shows the funded-review modal, bound through data binding to the view model the presenter
 * supplies. Callers may set fundedReviewData and dismissOnAction before creation. onCreate copies
 * fundedReviewData into retainedState under FUNDED_REVIEW_DATA, and a back press invokes
 * dismissOnAction with true before popping the back stack. trackModalDismissFromListener forwards
 * outside dismissals to presenter.onDismiss.
 */
package com.eldaza.ugc.fundedreviewmodal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.mvp.RetainedPresenterFragment
import app.tracking2.ScribeTrackerProvider
import scribe.page.TrackablePage
import app.resources2.UgcLayoutResources
import app.ugc.databinding.FundedReviewBinding
import app.ugc.fundedreview.FundedReviewPresenter
import app.ugc.fundedreview.FundedReviewRouter
import app.ugc.fundedreview.FundedReviewView
import app.ugc.fundedreview.FundedReviewViewModel
import ugc.funded.model.FundedReviewDataModel

class FundedReviewModalFragment :
    RetainedPresenterFragment<
        FundedReviewPresenter,
        FundedReviewRouter,
        FundedReviewViewModel>(),
    FundedReviewView,
    ScribeTrackerProvider {
    override lateinit var scribeTracker: TrackablePage

    /**
     * On back press this is invoked with true. It is skipped silently when null.
     */
    internal var dismissOnAction: ((Boolean) -> Unit)? = null
    internal var fundedReviewData: FundedReviewDataModel? = null

    public override fun handleBackPress(): Boolean {
        dismissOnAction?.invoke(true)
        eldazaFragmentManager.popBackStack()
        // The press is always reported as handled, because this fragment has already popped
        // itself.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainedState.apply {
            // The state is saved only when the data is non-null; otherwise nothing is written
            // under the key.
            fundedReviewData?.let {
                saveState(FUNDED_REVIEW_DATA, it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The !! throws if inflate returns null.
        DataBindingUtil.inflate<FundedReviewBinding>(inflater, UgcLayoutResources.ugc_funded_review_modal, container, false)!!.apply {
            setViewModel(presenter.getViewModel())
            // This return sits inside apply, so it returns from onCreateView itself.
            return root
        }
    }

    fun trackModalDismissFromListener() {
        presenter.onDismiss()
    }

    companion object {
        private const val FUNDED_REVIEW_DATA = "funded_review_data"
    }
}
