/*
 * Provides a WayPayFeatures built fresh on each get() from the shared toggle helper and the WayPay
 * status held in the form's InitialState. Each input comes from its own provider.
 */
package app.payment.card;

import app.featuretoggles.FeatureTogglesHelper;
import app.payment.WayPayFeatures;
import app.payment.WayPayFeaturesImpl;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureTogglesFactory implements Provider<WayPayFeatures> {

    private Provider<FeatureTogglesHelper> featureTogglesHelperProvider;
    private Provider<InitialState> initialStateProvider;

    public FeatureTogglesFactory(Provider<FeatureTogglesHelper> featureTogglesHelperProvider, Provider<InitialState> initialStateProvider) {
        this.featureTogglesHelperProvider = featureTogglesHelperProvider;
        this.initialStateProvider = initialStateProvider;
    }

    @Override
    public WayPayFeatures get() {
        // Both providers are resolved on every call and a new instance is built, with nothing
        // cached here.
        return createFeatureToggles(featureTogglesHelperProvider.get(), initialStateProvider.get());
    }

    /**
     * The toggles come from the shared helper. The WayPay status comes from the CalmeTia state
     * passed in this form's arguments.
     */
    public static WayPayFeatures createFeatureToggles(FeatureTogglesHelper featureTogglesHelper, InitialState initialState) {
        Intrinsics.checkNotNullParameter(featureTogglesHelper, "featureTogglesHelper");
        Intrinsics.checkNotNullParameter(initialState, "initialState");

        // The CalmeTia state is non-null when the InitialState comes from InitialStateFactory,
        // which rejects a missing calmetia_state argument. Its WayPay status is passed on as
        // returned.
        return new WayPayFeaturesImpl(featureTogglesHelper, initialState.getCalmeTiaState().getWayPayStatus());
    }
}
