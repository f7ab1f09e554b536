/*
 * Dependency-injection provider that builds the payment session repository used as a
 * CalmeTiaStateSource. get resolves both injected providers and passes the results to create,
 * which wires the dependencies' payment session creator and checkout config together with the
 * feature toggles.
 */
package app.ui.components.extensions;

import app.featuretoggles.FeatureTogglesHelper;
import app.payment.CalmeTiaDependencies;
import app.wallet.setup.CalmeTiaStateSource;
import app.wallet.setup.PaymentSessionRepository;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CartDataSourceFactory implements javax.inject.Provider {
    private javax.inject.Provider<CalmeTiaDependencies> dependencyProvider;
    private javax.inject.Provider<FeatureTogglesHelper> featureTogglesHelperProvider;

    public static CalmeTiaStateSource create(CalmeTiaDependencies calmeTiaDependencies, FeatureTogglesHelper featureTogglesHelper) {
        Intrinsics.checkNotNullParameter(calmeTiaDependencies, "dependencyProvider");
        Intrinsics.checkNotNullParameter(featureTogglesHelper, "featureTogglesHelper");
        return new PaymentSessionRepository(calmeTiaDependencies.createNetworkClient().providePaymentSessionCreator(),
                calmeTiaDependencies.createCheckoutConfig(), featureTogglesHelper);
    }

    @Override
    public Object get() {
        // create uses new, so each get call returns a fresh repository rather than a shared one.
        return CartDataSourceFactory.create(this.dependencyProvider.get(), this.featureTogglesHelperProvider.get());
    }
}
