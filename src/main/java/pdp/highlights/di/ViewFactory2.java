package pdp.highlights.di;

import app.pdp.providers.HighlightsView;
import java.util.Objects;
import m.v.c.j;

/**
 * Exposes a HighlightsView unchanged. Every get calls the inner provider again.
 */
public final class ViewFactory2 implements m2.a.a_2 {
    private final FactoryModule module;
    private final m2.a.a_2<HighlightsView> viewProvider;

    public ViewFactory2(FactoryModule factoryModule, m2.a.a_2<HighlightsView> view) {
        this.module = factoryModule;
        this.viewProvider = view;
    }

    @Override
    public Object get() {
        return provideView(this.module, this.viewProvider.get());
    }

    private static HighlightsView provideView(FactoryModule factoryModule, HighlightsView view) {
        // The module is only null-checked and is otherwise unused.
        Objects.requireNonNull(factoryModule);
        j.e(view, "view");
        return view;
    }
}
