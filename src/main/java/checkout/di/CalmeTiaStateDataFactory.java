package checkout.di;

import app.payment.CalmeTiaDependencies;
import d.a.b.calmetia.CalmeTiaStateStore;
import d.a.b.calmetia.CalmeTiaUpdateAction;
import d.a.b.calmetia.WayPayStatusUpdateAction;

import java.util.Objects;

import m.v.c.j;
import m2.a.a_2;

/**
 * Pairs the local state store with a checkout config and returns the result as an update action.
 */
public final class CalmeTiaStateDataFactory implements a_2 {

    public CalmeTiaStateDataFactory(
        a_2<CalmeTiaStateStore> localCalmeTiaStateProvider,
        a_2<CalmeTiaDependencies> paymentDependencyProvider
    ) {
        this.localCalmeTiaStateProvider = localCalmeTiaStateProvider;
        this.paymentDependencyProvider = paymentDependencyProvider;
    }

    private a_2<CalmeTiaStateStore> localCalmeTiaStateProvider;
    private a_2<CalmeTiaDependencies> paymentDependencyProvider;

    @Override
    public Object get() {
        return provideCalmeTiaStateData(
            (CalmeTiaStateStore) localCalmeTiaStateProvider.get(),
            (CalmeTiaDependencies) paymentDependencyProvider.get()
        );
    }

    public static CalmeTiaUpdateAction provideCalmeTiaStateData(CalmeTiaStateStore localCalmeTiaState, CalmeTiaDependencies paymentDependencyProvider) {
        Objects.requireNonNull(CompanionHolder.Companion);
        j.e(localCalmeTiaState, "localCalmeTiaState");
        j.e(paymentDependencyProvider, "paymentDependencyProvider");
        // createCheckoutConfig() is called once for each action this method provides.
        return new WayPayStatusUpdateAction(localCalmeTiaState, paymentDependencyProvider.createCheckoutConfig());
    }
}
