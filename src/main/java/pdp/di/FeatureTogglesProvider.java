/*
 * Injection binding for the module's FeatureTogglesHelper. Its type matches the
 * Provider<FeatureTogglesHelper> that PdpInteractorFactory2 takes.
 */
package pdp.di;

import app.featuretoggles.FeatureTogglesHelper;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Returns the FeatureTogglesHelper from the module's getFeatureTogglesHelper() on each call.
 */
public final class FeatureTogglesProvider implements Provider {
    private final PdpDataModelFacade module;

    public FeatureTogglesProvider(PdpDataModelFacade pdpDataModelFacade) {
        this.module = pdpDataModelFacade;
    }

    @Override
    public Object get() {
        FeatureTogglesHelper featureTogglesHelper = this.module.getFeatureTogglesHelper();
        // A null result throws NullPointerException here, so a missing helper fails while
        // injection resolves instead of at first use.
        Objects.requireNonNull(featureTogglesHelper, "Cannot return null from a non-@Nullable @Provides method");
        return featureTogglesHelper;
    }
}
