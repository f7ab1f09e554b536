/*
 * Provides the redesign phase for the review purchases screen. The fragment's own phase is used
 * unless it is NONE. In that case, the phase name saved in the retained state under a fixed key is
 * parsed back into the enum, and NONE is used when nothing was saved.
 */
package app.ugc.reviews;

import com.eldaza.ugc.reviewpurchases.ReviewPurchasesFragment;

import app.resources2.ReviewPurchasesFactory.RedesignPhase;

import java.util.Objects;

import javax.inject.Provider;

public final class RedesignPhaseFactory implements Provider {
    private Provider<ReviewPurchasesFragment> fragmentProvider;

    @Override
    public Object get() {
        return provideRedesignPhase(fragmentProvider.get());
    }

    public static RedesignPhase provideRedesignPhase(ReviewPurchasesFragment fragment) {
        RedesignPhase fragmentPhase = fragment.getRedesignPhase$jossandmain();
        RedesignPhase none = RedesignPhase.NONE;
        RedesignPhase phase;
        if (fragmentPhase != none) {
            phase = fragment.getRedesignPhase$jossandmain();
        } else {
            // Falls back to the phase stored in the retained state
            String storedPhase = (String) fragment.getRetainedState().getSavedState("arg_war_redesign_phase");
            RedesignPhase retainedPhase;
            if (storedPhase == null) {
                retainedPhase = null;
            } else {
                // valueOf needs the exact constant name and throws IllegalArgumentException for
                // any other string. For example, a stored "NONE" maps back to NONE.
                retainedPhase = RedesignPhase.valueOf(storedPhase);
            }
            // Because NONE stands in for a missing saved value, the phase is non-null on this
            // path.
            phase = retainedPhase != null ? retainedPhase : none;
        }
        Objects.requireNonNull(phase, "Cannot return null from a non-@Nullable @Provides method");
        return phase;
    }
}
