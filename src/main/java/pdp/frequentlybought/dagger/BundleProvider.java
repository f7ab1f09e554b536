/*
 * Hands out the section item that the module returns from getBundle(), refusing a null value.
 */
package pdp.frequentlybought.dagger;

import app.section.SectionContract;

public final class BundleProvider implements javax.inject.Provider {
    private final FrequentlyBoughtTogetherModule module;

    public BundleProvider(FrequentlyBoughtTogetherModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        SectionContract.SectionItem instance = this.module.getBundle();
        // A null bundle fails at once with a NullPointerException instead of being passed on to
        // the owner and the other section parts.
        if (instance != null) {
            return instance;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
