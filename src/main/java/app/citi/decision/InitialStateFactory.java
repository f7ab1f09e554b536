/*
 * Supplies the starting ApplicationResult for the decision screen through a javax.inject Provider,
 * taking the fragment's initial state first, then the value saved under "initialState" in its
 * retained state, and as a last resort a placeholder declined result with empty strings and a zero
 * id.
 */
package app.citi.decision;

import com.eldaza.creditcard.citi.decision.CitiDecisionFragment;

import java.util.Objects;

import javax.inject.Provider;

import d.a.a.a.g.card.model.ApplicationResult;
import kotlin.jvm.internal.Intrinsics;

public final class InitialStateFactory implements Provider {
    private Provider<CitiDecisionFragment> fragmentProvider;

    public InitialStateFactory(Provider<CitiDecisionFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static ApplicationResult provideInitialState(CitiDecisionFragment fragment) {
        Objects.requireNonNull(CitiDecisionConstants.Companion);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        ApplicationResult initialState = fragment.getInitialState$jossandmain();
        // The retained copy is read only when no initial state is set, so a live initial state
        // always wins over a saved one.
        if (initialState == null) {
            initialState = (ApplicationResult) fragment.getRetainedState().getSavedState("initialState");
            if (initialState == null) {
                initialState = new ApplicationResult("", 0L, new ApplicationResult.DecisionInfo.DeclinedDecision("", ""), "");
            }
        }
        return initialState;
    }

    @Override
    public Object get() {
        return provideInitialState((CitiDecisionFragment) this.fragmentProvider.get());
    }
}
