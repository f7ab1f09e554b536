package app.creditcard.rtps.offer;

import com.eldaza.creditcard.rtps.modal.RealTimePrescreenFragment;

import app.model2.PrescreenState;

import java.util.Objects;

import javax.inject.Provider;

public final class InitialStateProvider implements Provider {
    private Provider<RealTimePrescreenFragment> fragmentProvider;

    /**
     * The fragment's own initial state wins. The retained-state lookup and the default are used
     * only when the one before them is null.
     */
    public static PrescreenState provideInitialState(RealTimePrescreenFragment fragment) {
        Objects.requireNonNull(OfferConstants.Companion);
        m.v.c.Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Falls back to the retained state, then to an empty default state.
        PrescreenState initialState = fragment.getInitialState$credit_card_release();
        if (initialState == null) {
            // Read from the retained map under the key "initialState". A value of another type
            // stored there throws ClassCastException.
            initialState = (PrescreenState) fragment.getRetainedState().get("initialState");
            if (initialState == null) {
                initialState = new PrescreenState(0L, null, null, null, null, null, 0L, null, null, null, null, null, 0.0, 0,
                        0, null, null, null, null, 0.0, null, null, 4194303);
            }
        }
        return initialState;
    }

    @Override
    public Object get() {
        // Resolves the fragment on every call, so each result reflects that fragment's current
        // state.
        return provideInitialState(fragmentProvider.get());
    }
}
