/*
 * Supplies a ConfirmSetupIntentFactory for injection. It asks the shared dependencies for a
 * payment error handler and takes the repository that handler exposes.
 */
package app.payment.confirmation;

import app.payment.CalmeTiaDependencies;
import app.payment.savedcard.setup.ConfirmSetupIntentFactory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutPaymentDependencyFactory implements Provider {

    private Provider<CalmeTiaDependencies> dependencyProvider;

    /**
     * The dependencies provider is stored here and read on each get() call.
     */
    public CheckoutPaymentDependencyFactory(Provider<CalmeTiaDependencies> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static ConfirmSetupIntentFactory provideCheckoutPaymentDependency(CalmeTiaDependencies calmeTiaDependencies) {
        Intrinsics.checkNotNullParameter(calmeTiaDependencies, "dependencyProvider");
        // A null repository throws NullPointerException with this message instead of being
        // injected.
        return Objects.requireNonNull(calmeTiaDependencies.createPaymentErrorHandler().getStripeRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideCheckoutPaymentDependency(this.dependencyProvider.get());
    }
}
