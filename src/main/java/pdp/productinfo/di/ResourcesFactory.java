/*
 * Provider that returns the Android Resources object from the module's resources method. When the
 * module supplies null, get throws a NullPointerException instead of passing it on.
 */
package pdp.productinfo.di;

import android.content.res.Resources;
import javax.inject.Provider;

public final class ResourcesFactory implements Provider {
    private final PdpProductInfoModule module;

    public ResourcesFactory(PdpProductInfoModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Resources instance = module.resources();
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
