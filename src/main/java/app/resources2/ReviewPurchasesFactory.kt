/*
 * Builds the review-purchases screen for a transaction. When the ImpactStatsTest is enabled, it
 * returns a ReviewPurchasesFragment set to phase 3 and given the deep-link input directly.
 * Otherwise it returns a ReviewPurchasesListFragment that gets the input through its arguments
 * bundle.
 */
package app.resources2

import android.annotation.SuppressLint
import android.os.Bundle
import app.cart.dialog.EldazaBaseFragment
import app.deeplink2.reviews.ReviewsDeepLinkInput
import app.libra.LibraRepository
import app.experiment.tests.ImpactStatsTest
import com.eldaza.ugc.reviewlist.ReviewPurchasesListFragment
import com.eldaza.ugc.reviewpurchases.ReviewPurchasesFragment

class ReviewPurchasesFactory(
    private val libraRepository: LibraRepository
) {

    enum class RedesignPhase {
        PHASE_1, PHASE_2, PHASE_3, NONE
    }

    /**
     * This starts as NONE and becomes PHASE_3 the first time the test branch runs. It is never
     * reset, so later calls on the same factory keep that value.
     */
    private var redesignPhase = RedesignPhase.NONE

    @SuppressLint("CheckResult")
    fun createFragment(transactionId: String, reviewsDeepLinkInput: ReviewsDeepLinkInput?): EldazaBaseFragment {
        return if (libraRepository.isTestEnabled(ImpactStatsTest())) {
            redesignPhase = RedesignPhase.PHASE_3
            val fragment = ReviewPurchasesFragment()
            fragment.argTransactionId = transactionId
            fragment.initialReviewInput = reviewsDeepLinkInput
            fragment.redesignPhase = redesignPhase
            fragment
        } else {
            // The list fragment gets the deep-link input as the parcelable "review_input"
            // argument, while the transaction id is set as a property.
            val fragment = ReviewPurchasesListFragment()
            fragment.argTransactionId = transactionId
            val bundle = Bundle()
            bundle.putParcelable("review_input", reviewsDeepLinkInput)
            fragment.arguments = bundle
            fragment
        }
    }

    companion object {
        private const val TAG = "r"
        private val PACKAGE_NAME = ReviewPurchasesFactory::class.java.`package`?.name
    }
}
