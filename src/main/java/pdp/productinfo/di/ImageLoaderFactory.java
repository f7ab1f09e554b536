/*
 * Provider that returns the StoreConfig produced by the module's configProvider method. A null
 * from that method is turned into an immediate NullPointerException when get is called.
 */
package pdp.productinfo.di;

import app.resources6.StoreConfig;
import javax.inject.Provider;

public final class ImageLoaderFactory implements Provider {
    private final PdpProductInfoModule module;

    public ImageLoaderFactory(PdpProductInfoModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        StoreConfig instance = module.configProvider();
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
