/*
 * Injection binding that exposes the module's ArFeatureChecker, which PdpInteractorFactory2 takes
 * through xrHelperProvider.
 */
package pdp.di;

import app.ar.ArFeatureChecker;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Returns the ArFeatureChecker from the module's getXRHelper() on each call.
 */
public final class XrHelperProvider implements Provider {
    private final PdpDataModelFacade module;

    public XrHelperProvider(PdpDataModelFacade pdpDataModelFacade) {
        this.module = pdpDataModelFacade;
    }

    @Override
    public Object get() {
        ArFeatureChecker arFeatureChecker = this.module.getXRHelper();
        // A null from getXRHelper() throws NullPointerException with this message, so the failure
        // appears during injection.
        Objects.requireNonNull(arFeatureChecker, "Cannot return null from a non-@Nullable @Provides method");
        return arFeatureChecker;
    }
}
