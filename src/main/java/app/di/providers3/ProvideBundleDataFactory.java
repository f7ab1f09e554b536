/*
 * Derives the PdpServiceState from the injected SectionItem: each get() pulls the bundle from its
 * provider and returns bundle.getState().
 */
package app.di.providers3;

import java.util.Objects;
import javax.inject.Provider;

import app.pdp.servicestate.PdpServiceState;
import app.section.SectionContract.SectionItem;

public final class ProvideBundleDataFactory implements Provider {
    private final TryTheseInsteadModule module;
    private final Provider<SectionItem> bundleProvider;

    public ProvideBundleDataFactory(TryTheseInsteadModule module, Provider<SectionItem> bundleProvider) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    @Override
    public Object get() {
        TryTheseInsteadModule module = this.module;
        SectionItem bundle = bundleProvider.get();
        Objects.requireNonNull(module);
        // A null bundle fails here with 'bundle' named in the message, before getState() could
        // throw a plainer NullPointerException.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        PdpServiceState state = bundle.getState();
        // A null state also throws instead of being handed to consumers.
        Objects.requireNonNull(state, "Cannot return null from a non-@Nullable @Provides method");
        return state;
    }
}
