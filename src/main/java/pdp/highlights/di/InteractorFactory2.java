/*
 * Passes through the HighlightsInteractor from its nested provider as this provider's value, after
 * rejecting a null FactoryModule or a null interactor. Nothing is read from the module.
 */
package pdp.highlights.di;

import app.pdp.providers.HighlightsInteractor;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class InteractorFactory2 implements javax.inject.Provider {
    private final FactoryModule module;
    private final javax.inject.Provider<HighlightsInteractor> interactorProvider;

    public InteractorFactory2(FactoryModule factoryModule, javax.inject.Provider<HighlightsInteractor> interactor) {
        this.module = factoryModule;
        this.interactorProvider = interactor;
    }

    @Override
    public Object get() {
        // Each get asks the nested provider again, so any caching belongs to whatever wraps this
        // factory.
        return provideInteractor(this.module, this.interactorProvider.get());
    }

    private static HighlightsInteractor provideInteractor(FactoryModule factoryModule, HighlightsInteractor interactor) {
        Objects.requireNonNull(factoryModule);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        return interactor;
    }
}
