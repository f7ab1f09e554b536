/*
 * Supplies the starting PrescreenState for the prescreen fragment as a javax.inject Provider.
 * get() fetches the fragment from the injected provider on every call and resolves the state from
 * it. provideInitialState never returns null, since a new default state ends the fallback chain.
 */
package app.creditcard.rtps.offer;

import com.eldaza.creditcard.rtps.modal.RealTimePrescreenFragment;

import app.model2.PrescreenState;

import java.util.Objects;

import javax.inject.Provider;

public final class InitialStateProvider implements Provider {
    private Provider<RealTimePrescreenFragment> fragmentProvider;

    public InitialStateProvider(Provider<RealTimePrescreenFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static PrescreenState provideInitialState(RealTimePrescreenFragment fragment) {
        Objects.requireNonNull(OfferConstants.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Falls back to the retained state, then to an empty default state.
        PrescreenState initialState = fragment.getInitialState$jossandmain();
        if (initialState == null) {
            // The retained state is read under the key "initialState". The value is cast, so
            // another type stored there throws ClassCastException.
            initialState = (PrescreenState) fragment.getRetainedState().getSavedState("initialState");
            if (initialState == null) {
                initialState = new PrescreenState();
            }
        }
        return initialState;
    }

    @Override
    public Object get() {
        return provideInitialState(fragmentProvider.get());
    }
}
