/*
 * Hands out the HighlightsView from its nested provider as this provider's value, after null
 * checks on the FactoryModule and the view.
 */
package pdp.highlights.di;

import app.pdp.providers.HighlightsView;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ViewFactory2 implements javax.inject.Provider {
    private final FactoryModule module;
    private final javax.inject.Provider<HighlightsView> viewProvider;

    public ViewFactory2(FactoryModule factoryModule, javax.inject.Provider<HighlightsView> view) {
        this.module = factoryModule;
        this.viewProvider = view;
    }

    @Override
    public Object get() {
        // Each get pulls a view from the nested provider, and the result is not cached here.
        return provideView(this.module, this.viewProvider.get());
    }

    private static HighlightsView provideView(FactoryModule factoryModule, HighlightsView view) {
        Objects.requireNonNull(factoryModule);
        Intrinsics.checkNotNullParameter(view, "view");
        return view;
    }
}
