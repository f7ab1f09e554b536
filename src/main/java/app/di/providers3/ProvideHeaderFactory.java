/*
 * Passes through the TryTheseInsteadTitleProvider from headerProvider unchanged, so whether each
 * get() yields a new header depends on how that provider is scoped.
 */
package app.di.providers3;

import java.util.Objects;
import javax.inject.Provider;

import app.di.helpers.TryTheseInsteadTitleProvider;

public final class ProvideHeaderFactory implements Provider {
    private final TryTheseInsteadModule module;
    private final Provider<TryTheseInsteadTitleProvider> headerProvider;

    public ProvideHeaderFactory(TryTheseInsteadModule module, Provider<TryTheseInsteadTitleProvider> headerProvider) {
        this.module = module;
        this.headerProvider = headerProvider;
    }

    @Override
    public Object get() {
        TryTheseInsteadModule module = this.module;
        TryTheseInsteadTitleProvider header = headerProvider.get();
        Objects.requireNonNull(module);
        // A null header throws with 'header' named in the message rather than being returned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(header, "header");
        return header;
    }
}
