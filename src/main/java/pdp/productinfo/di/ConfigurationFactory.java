/*
 * Provider that returns the WfTrackingManager supplied by the module's tracker method. A null
 * result is turned into an immediate NullPointerException instead of being passed on.
 */
package pdp.productinfo.di;

import app.tracking.WfTrackingManager;
import javax.inject.Provider;

public final class ConfigurationFactory implements Provider {
    private final PdpProductInfoModule module;

    public ConfigurationFactory(PdpProductInfoModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        WfTrackingManager instance = module.tracker();
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
