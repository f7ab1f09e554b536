/*
 * Adapts the module's FeatureTogglesHelper method to a Provider. The component caches the result
 * through DoubleCheck and hands it out from getFeatureTogglesHelper, so the module is asked only
 * until one non-null helper has been returned.
 */
package app.pdp.concierge.di;

import app.featuretoggles.FeatureTogglesHelper;

import java.util.Objects;

import javax.inject.Provider;

public final class FeatureTogglesHelperFactory implements Provider<FeatureTogglesHelper> {
    private final PDPConciergeSectionModule module;

    public FeatureTogglesHelperFactory(PDPConciergeSectionModule pDPConciergeSectionModule) {
        this.module = pDPConciergeSectionModule;
    }

    @Override
    public FeatureTogglesHelper get() {
        // The FeatureTogglesHelper comes from module.provideUserSession(). A null result throws
        // NullPointerException here.
        FeatureTogglesHelper userSession = this.module.provideUserSession();
        Objects.requireNonNull(userSession, "Cannot return null from a non-@Nullable @Provides method");
        return userSession;
    }
}
