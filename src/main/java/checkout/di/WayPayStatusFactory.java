/*
 * Supplies WayPayFeatures for checkout. These combine the feature toggles helper with a deferred
 * RxJava Single of the wallet pay status. The get() method resolves the toggles helper first and
 * the state store second. The static provideWayPayStatus method checks both for null and wraps a
 * WayPayStatusCallable in a SingleFromCallable.
 */
package checkout.di;

import app.featuretoggles.FeatureTogglesHelper;
import app.payment.WayPayFeatures;
import app.payment.WayPayFeaturesImpl;
import d.a.b.calmetia.CalmeTiaStateStore;
import io.reactivex.internal.operators.single.SingleFromCallable;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class WayPayStatusFactory implements Provider {

    private Provider<CalmeTiaStateStore> localCalmeTiaStateProvider;
    private Provider<FeatureTogglesHelper> featureTogglesHelperProvider;

    @Override
    public Object get() {
        // The toggles helper is resolved before the state store, in the order of
        // provideWayPayStatus's parameters and not the order the fields are declared.
        return provideWayPayStatus(
            (FeatureTogglesHelper) this.featureTogglesHelperProvider.get(),
            (CalmeTiaStateStore) this.localCalmeTiaStateProvider.get()
        );
    }

    public static WayPayFeatures provideWayPayStatus(FeatureTogglesHelper featureTogglesHelper,
        CalmeTiaStateStore localCalmeTiaState) {
        Objects.requireNonNull(CompanionHolder.Companion);
        Intrinsics.checkNotNullParameter(featureTogglesHelper, "featureTogglesHelper");
        Intrinsics.checkNotNullParameter(localCalmeTiaState, "localCalmeTiaState");
        // The status is read from the state store only when the source is subscribed to.
        WayPayStatusCallable callable = new WayPayStatusCallable(localCalmeTiaState);
        // Building RxJava's internal SingleFromCallable directly skips the assembly hook that
        // Single.fromCallable would apply.
        SingleFromCallable wayPayStatus = new SingleFromCallable<>(callable);
        // A freshly constructed object is never null, so this check cannot fail.
        Intrinsics.checkNotNullExpressionValue(wayPayStatus, "fromCallable { localCalmeTiaState.calmeTiaState.wayPayStatus }");
        return new WayPayFeaturesImpl(featureTogglesHelper, wayPayStatus);
    }

    /**
     * The constructor only stores the two providers. Neither is resolved until get() is called.
     */
    public WayPayStatusFactory(Provider<CalmeTiaStateStore> localCalmeTiaStateProvider,
        Provider<FeatureTogglesHelper> featureTogglesHelperProvider) {
        this.localCalmeTiaStateProvider = localCalmeTiaStateProvider;
        this.featureTogglesHelperProvider = featureTogglesHelperProvider;
    }
}
