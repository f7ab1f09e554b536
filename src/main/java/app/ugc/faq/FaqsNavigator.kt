/*
 * Opens the question-submission screen for this sku from the FAQ fragment, using the default
 * funded-review display and the given page tracker.
 */
package app.ugc.faq

import com.eldaza.ugc.faq.FAQsUgcFragment
import com.eldaza.ugc.questionsubmission.QuestionSubmissionUgcFragment
import scribe.page.TrackablePage
import app.ugc.fundedreview.FundedReviewHelpers

class FaqsNavigator(
    private val faqsUgcFragment: FAQsUgcFragment,
    private val sku: String,
    private val scribeTracker: TrackablePage
) : FaqRouter {

    override fun openAskQuestion() {
        // With no fragment manager nothing opens and no error is raised.
        faqsUgcFragment.eldazaFragmentManager?.let {
            val fragment = QuestionSubmissionUgcFragment()
            fragment.initialSku = sku
            FundedReviewHelpers.showWithDefaults(
                it,
                fragment,
                scribeTracker
            )
        }
    }
}
