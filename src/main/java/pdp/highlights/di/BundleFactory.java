/*
 * Exposes the module's section item through javax.inject.Provider, so the component can cache it
 * and feed it to the owner lookup.
 */
package pdp.highlights.di;

import app.section.SectionContract;
import java.util.Objects;

public final class BundleFactory implements javax.inject.Provider {
    private final HighlightsSectionModule module;

    public BundleFactory(HighlightsSectionModule highlightsSectionModule) {
        this.module = highlightsSectionModule;
    }

    @Override
    public Object get() {
        return provideBundle(this.module);
    }

    private SectionContract.SectionItem provideBundle(HighlightsSectionModule highlightsSectionModule) {
        // A null from getBundle throws NullPointerException on get rather than handing null on to
        // OwnerFactory.
        return Objects.requireNonNull(highlightsSectionModule.getBundle(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
