package app.reviews.pastreviews

import com.eldaza.ugc.ReviewPurchasesFragmentFactory
import com.eldaza.ugc.reviewpurchases.pastreviews.PastReviewsFragment
import java.util.Objects
import m2.a.a_2

class RedesignPhaseProvider : a_2<ReviewPurchasesFragmentFactory.WARRedesignPhase> {

    private var fragmentProvider: a_2<PastReviewsFragment>? = null

    override fun get(): ReviewPurchasesFragmentFactory.WARRedesignPhase {
        // Throws NullPointerException while fragmentProvider is unset.
        val fragment = fragmentProvider!!.get()

        return resolveRedesignPhase(fragment)
    }

    companion object {

        @JvmStatic
        fun resolveRedesignPhase(fragment: PastReviewsFragment): ReviewPurchasesFragmentFactory.WARRedesignPhase {
            // Without a phase on the fragment, fall back to the one kept in its retained state.
            val redesignPhase = if (fragment.redesignPhase === ReviewPurchasesFragmentFactory.WARRedesignPhase.NONE) {
                // A missing entry or one of another type fails this cast with an exception.
                fragment.retainedState["arg_war_redesign_phase"] as ReviewPurchasesFragmentFactory.WARRedesignPhase
            } else {
                fragment.redesignPhase
            }
            return Objects.requireNonNull(redesignPhase, "Cannot return null from a non-@Nullable @Provides method")
        }
    }
}
