/*
 * Derives the section owner from the section item. It fetches the bundle through the injected
 * provider, null-checks the module and the bundle, then returns bundle.getOwner(), which must also
 * be non-null.
 */
package app.dravabex.di;

import app.section.SectionContract;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Dagger Factory generated class for creating the owner.
 */
public final class OwnerFactory implements Provider<SectionContract.SectionOwner<?, ?, ?, ?, ?>> {

    private final DravaBexModule module;
    private final Provider<SectionContract.SectionItem> bundleProvider;

    public OwnerFactory(final DravaBexModule module, final Provider<SectionContract.SectionItem> bundleProvider) {

        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    @Override
    public SectionContract.SectionOwner<?, ?, ?, ?, ?> get() {
        DravaBexModule module = this.module;
        // In the component this provider is a DoubleCheck, so repeated gets read the same cached
        // bundle, and the owner comes from that one object.
        SectionContract.SectionItem bundle = bundleProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        SectionContract.SectionOwner<?, ?, ?, ?, ?> owner = bundle.getOwner();
        // A null owner fails here with NullPointerException.
        Objects.requireNonNull(owner, "Cannot return null from a non-@Nullable @Provides method");
        return owner;
    }
}
