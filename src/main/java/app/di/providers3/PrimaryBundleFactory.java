/*
 * Exposes the module's SectionItem bundle through the Provider interface and returns the same
 * object getBundle() gives. A null bundle fails fast with a NullPointerException instead of
 * reaching consumers.
 */
package app.di.providers3;

import java.util.Objects;
import javax.inject.Provider;

import app.section.SectionContract.SectionItem;

public final class PrimaryBundleFactory implements Provider {
    private final TryTheseInsteadModule module;

    public PrimaryBundleFactory(TryTheseInsteadModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        SectionItem bundle = module.getBundle();
        Objects.requireNonNull(bundle, "Cannot return null from a non-@Nullable @Provides method");
        return bundle;
    }
}
