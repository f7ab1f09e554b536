/*
 * Provider that returns the FeatureTogglesHelper produced by the module's featureTogglesHelper
 * method. If the module yields null, get throws a NullPointerException at retrieval time, so the
 * failure shows up here and not later.
 */
package pdp.productinfo.di;

import app.featuretoggles.FeatureTogglesHelper;
import javax.inject.Provider;

public final class EventBusFactory implements Provider {
    private final PdpProductInfoModule module;

    public EventBusFactory(PdpProductInfoModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        FeatureTogglesHelper instance = module.featureTogglesHelper();
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
