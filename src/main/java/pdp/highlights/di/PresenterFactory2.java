package pdp.highlights.di;

import app.pdp.providers.HighlightsPresenter;
import java.util.Objects;
import m.v.c.j;

/**
 * Exposes a HighlightsPresenter unchanged. Each get pulls a fresh value from the inner provider.
 */
public final class PresenterFactory2 implements m2.a.a_2 {
    private final FactoryModule module;
    private final m2.a.a_2<HighlightsPresenter> presenterProvider;

    public PresenterFactory2(FactoryModule factoryModule, m2.a.a_2<HighlightsPresenter> presenter) {
        this.module = factoryModule;
        this.presenterProvider = presenter;
    }

    @Override
    public Object get() {
        return providePresenter(this.module, this.presenterProvider.get());
    }

    private static HighlightsPresenter providePresenter(FactoryModule factoryModule, HighlightsPresenter presenter) {
        // The module plays no other part; null throws NullPointerException here.
        Objects.requireNonNull(factoryModule);
        j.e(presenter, "presenter");
        return presenter;
    }
}
