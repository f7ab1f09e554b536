/*
 * Supplies the Android Resources that the module returns from resources(), rejecting null.
 */
package pdp.frequentlybought.dagger;

import android.content.res.Resources;

public final class ResourcesProvider implements javax.inject.Provider {
    private final FrequentlyBoughtTogetherModule module;

    public ResourcesProvider(FrequentlyBoughtTogetherModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Resources instance = this.module.resources();
        // A null Resources object fails here with a NullPointerException instead of surfacing
        // later in code that reads strings or dimensions.
        if (instance != null) {
            return instance;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
