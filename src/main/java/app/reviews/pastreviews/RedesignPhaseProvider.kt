/*
 * Supplies the redesign phase of a past-reviews fragment. get takes a fragment from the held
 * provider and hands it to the static resolver. The resolver prefers the fragment's own phase and
 * otherwise reads the phase saved in the fragment's retained state.
 */
package app.reviews.pastreviews

import app.resources2.ReviewPurchasesFactory
import com.eldaza.ugc.reviewpurchases.pastreviews.PastReviewsFragment
import java.util.Objects
import javax.inject.Provider

class RedesignPhaseProvider : Provider<ReviewPurchasesFactory.RedesignPhase> {

    private var fragmentProvider: Provider<PastReviewsFragment>? = null

    override fun get(): ReviewPurchasesFactory.RedesignPhase {
        val fragment = fragmentProvider!!.get()

        return resolveRedesignPhase(fragment)
    }

    companion object {

        @JvmStatic
        fun resolveRedesignPhase(fragment: PastReviewsFragment): ReviewPurchasesFactory.RedesignPhase {
            // Without a phase on the fragment, fall back to the one kept in its retained state.
            val redesignPhase = if (fragment.redesignPhase === ReviewPurchasesFactory.RedesignPhase.NONE) {
                // The cast throws if the saved value is missing or is not a RedesignPhase, so a
                // fragment whose phase is NONE needs this key saved.
                fragment.retainedState.getSavedState<Any>("arg_war_redesign_phase") as ReviewPurchasesFactory.RedesignPhase
            } else {
                fragment.redesignPhase
            }
            return Objects.requireNonNull(redesignPhase, "Cannot return null from a non-@Nullable @Provides method")
        }
    }
}
