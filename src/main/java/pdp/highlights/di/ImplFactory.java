package pdp.highlights.di;

import app.pdp.highlights.HighlightContentViewFactory;
import java.util.Objects;
import m.v.c.j;
import pdp.highlights.ContentViewFactory;

/**
 * Provides HighlightContentViewFactory as the section's ContentViewFactory. The module is only
 * null-checked, and the factory is returned unchanged.
 */
public final class ImplFactory implements m2.a.a_2 {
    private final HighlightsSectionModule module;
    private final m2.a.a_2<HighlightContentViewFactory> implProvider;

    public ImplFactory(HighlightsSectionModule highlightsSectionModule, m2.a.a_2<HighlightContentViewFactory> factory) {
        this.module = highlightsSectionModule;
        this.implProvider = factory;
    }

    @Override
    public Object get() {
        return provideViewFactory(this.module, this.implProvider.get());
    }

    private ContentViewFactory provideViewFactory(HighlightsSectionModule highlightsSectionModule, HighlightContentViewFactory impl) {
        Objects.requireNonNull(highlightsSectionModule);
        j.e(impl, "impl");
        return impl;
    }
}
