/*
 * Supplies a CalmeTiaUpdateAction for checkout, as a WayPayStatusUpdateAction built from a
 * CalmeTiaStateStore and a checkout config. The get() method resolves the state store and the
 * payment dependencies, in that order. The static provideCalmeTiaStateData method checks both for
 * null and builds the action.
 */
package checkout.di;

import app.payment.CalmeTiaDependencies;
import d.a.b.calmetia.CalmeTiaStateStore;
import d.a.b.calmetia.CalmeTiaUpdateAction;
import d.a.b.calmetia.WayPayStatusUpdateAction;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class CalmeTiaStateDataFactory implements Provider {

    public CalmeTiaStateDataFactory(
        Provider<CalmeTiaStateStore> localCalmeTiaStateProvider,
        Provider<CalmeTiaDependencies> paymentDependencyProvider
    ) {
        this.localCalmeTiaStateProvider = localCalmeTiaStateProvider;
        this.paymentDependencyProvider = paymentDependencyProvider;
    }

    private Provider<CalmeTiaStateStore> localCalmeTiaStateProvider;
    private Provider<CalmeTiaDependencies> paymentDependencyProvider;

    @Override
    public Object get() {
        // Each call resolves both providers and returns a new action.
        return provideCalmeTiaStateData(
            (CalmeTiaStateStore) localCalmeTiaStateProvider.get(),
            (CalmeTiaDependencies) paymentDependencyProvider.get()
        );
    }

    public static CalmeTiaUpdateAction provideCalmeTiaStateData(CalmeTiaStateStore localCalmeTiaState, CalmeTiaDependencies paymentDependencyProvider) {
        Objects.requireNonNull(CompanionHolder.Companion);
        Intrinsics.checkNotNullParameter(localCalmeTiaState, "localCalmeTiaState");
        Intrinsics.checkNotNullParameter(paymentDependencyProvider, "paymentDependencyProvider");
        // createCheckoutConfig is called once for each action provided, and its result goes
        // straight into the new action.
        return new WayPayStatusUpdateAction(localCalmeTiaState, paymentDependencyProvider.createCheckoutConfig());
    }
}
