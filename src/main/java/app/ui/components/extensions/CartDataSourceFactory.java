package app.ui.components.extensions;

import app.featuretoggles.FeatureTogglesHelper;
import app.payment.CalmeTiaDependencies;
import app.wallet.setup.CalmeTiaStateSource;
import app.wallet.setup.PaymentSessionRepository;

import java.util.Objects;

import m.v.c.j;

public final class CartDataSourceFactory implements m2.a.a_2 {
    private m2.a.a_2<CalmeTiaDependencies> dependencyProvider;
    private m2.a.a_2<FeatureTogglesHelper> featureTogglesHelperProvider;

    /**
     * Builds a new PaymentSessionRepository from the payment API and session provider of the given
     * dependencies, plus the feature toggles helper.
     */
    public static CalmeTiaStateSource create(CalmeTiaDependencies calmeTiaDependencies, FeatureTogglesHelper featureTogglesHelper) {
        Objects.requireNonNull(CartModule.Companion);
        j.e(calmeTiaDependencies, "dependencyProvider");
        j.e(featureTogglesHelper, "featureTogglesHelper");
        return new PaymentSessionRepository(calmeTiaDependencies.getApiProvider().getPaymentApi(),
                calmeTiaDependencies.getSessionProvider(), featureTogglesHelper);
    }

    @Override
    public Object get() {
        // Each call resolves both providers and constructs a new repository; no instance is
        // cached.
        return CartDataSourceFactory.create(this.dependencyProvider.get(), this.featureTogglesHelperProvider.get());
    }
}
