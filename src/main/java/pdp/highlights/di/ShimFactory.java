/*
 * Supplies the navigator that the module returns from getNavigator, which the component caches
 * behind getHighlightsNavigator.
 */
package pdp.highlights.di;

import java.util.Objects;
import pdp.highlights.HighlightsNavigator;

public final class ShimFactory implements javax.inject.Provider {
    private final HighlightsSectionModule module;

    public ShimFactory(HighlightsSectionModule highlightsSectionModule) {
        this.module = highlightsSectionModule;
    }

    @Override
    public Object get() {
        return provideNavigator(this.module);
    }

    private HighlightsNavigator provideNavigator(HighlightsSectionModule highlightsSectionModule) {
        // A null navigator throws NullPointerException with the @Provides message instead of being
        // handed out.
        return Objects.requireNonNull(highlightsSectionModule.getNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
