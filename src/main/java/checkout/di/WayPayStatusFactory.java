package checkout.di;

import app.featuretoggles.FeatureTogglesHelper;
import app.payment.WayPayFeatures;
import app.payment.WayPayFeaturesImpl;
import d.a.b.calmetia.CalmeTiaStateStore;
import l2.b.e0.e.f.o;

import java.util.Objects;

import m.v.c.j;
import m2.a.a_2;

/**
 * Provides WayPayFeatures by combining the feature toggles with a status source that reads from
 * the local state store.
 */
public final class WayPayStatusFactory implements a_2 {

    private a_2<CalmeTiaStateStore> localCalmeTiaStateProvider;
    private a_2<FeatureTogglesHelper> featureTogglesHelperProvider;

    @Override
    public Object get() {
        return provideWayPayStatus(
            (FeatureTogglesHelper) this.featureTogglesHelperProvider.get(),
            (CalmeTiaStateStore) this.localCalmeTiaStateProvider.get()
        );
    }

    /**
     * The toggles come first and the store second here, which is the reverse of the constructor
     * order.
     */
    public static WayPayFeatures provideWayPayStatus(FeatureTogglesHelper featureTogglesHelper,
        CalmeTiaStateStore localCalmeTiaState) {
        Objects.requireNonNull(CompanionHolder.Companion);
        j.e(featureTogglesHelper, "featureTogglesHelper");
        j.e(localCalmeTiaState, "localCalmeTiaState");
        // The status is read from the state store only when the source is subscribed to.
        WayPayStatusCallable callable = new WayPayStatusCallable(localCalmeTiaState);
        o wayPayStatus = new o<>(callable);
        j.d(wayPayStatus, "fromCallable { localCalmeTiaState.calmeTiaState.wayPayStatus }");
        return new WayPayFeaturesImpl(featureTogglesHelper, wayPayStatus);
    }

    /**
     * The providers are taken as store then toggles. get() passes each one to its matching
     * parameter.
     */
    public WayPayStatusFactory(a_2<CalmeTiaStateStore> localCalmeTiaStateProvider,
        a_2<FeatureTogglesHelper> featureTogglesHelperProvider) {
        this.localCalmeTiaStateProvider = localCalmeTiaStateProvider;
        this.featureTogglesHelperProvider = featureTogglesHelperProvider;
    }
}
