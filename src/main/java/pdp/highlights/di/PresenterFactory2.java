/*
 * Returns the HighlightsPresenter from its nested provider as this provider's value once the
 * FactoryModule and the presenter pass null checks. The module supplies nothing else.
 */
package pdp.highlights.di;

import app.pdp.providers.HighlightsPresenter;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class PresenterFactory2 implements javax.inject.Provider {
    private final FactoryModule module;
    private final javax.inject.Provider<HighlightsPresenter> presenterProvider;

    public PresenterFactory2(FactoryModule factoryModule, javax.inject.Provider<HighlightsPresenter> presenter) {
        this.module = factoryModule;
        this.presenterProvider = presenter;
    }

    @Override
    public Object get() {
        // Arguments are evaluated first, so the presenter provider runs even when the module is
        // null, and the check then fails.
        return providePresenter(this.module, this.presenterProvider.get());
    }

    private static HighlightsPresenter providePresenter(FactoryModule factoryModule, HighlightsPresenter presenter) {
        Objects.requireNonNull(factoryModule);
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        return presenter;
    }
}
