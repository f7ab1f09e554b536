/*
 * Turns a provider of HighlightContentViewFactory into the ContentViewFactory binding. get pulls
 * one implementation from the nested provider, null-checks the module and the implementation, and
 * returns the same object under the interface type.
 */
package pdp.highlights.di;

import app.pdp.highlights.HighlightContentViewFactory;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import pdp.highlights.ContentViewFactory;

public final class ImplFactory implements javax.inject.Provider {
    private final HighlightsSectionModule module;
    private final javax.inject.Provider<HighlightContentViewFactory> implProvider;

    public ImplFactory(HighlightsSectionModule highlightsSectionModule, javax.inject.Provider<HighlightContentViewFactory> factory) {
        this.module = highlightsSectionModule;
        this.implProvider = factory;
    }

    @Override
    public Object get() {
        // The implementation is fetched before the module check runs, since it is an argument.
        return provideViewFactory(this.module, this.implProvider.get());
    }

    private ContentViewFactory provideViewFactory(HighlightsSectionModule highlightsSectionModule, HighlightContentViewFactory impl) {
        // Nothing is read from the module, only its null check.
        Objects.requireNonNull(highlightsSectionModule);
        Intrinsics.checkNotNullParameter(impl, "impl");
        return impl;
    }
}
