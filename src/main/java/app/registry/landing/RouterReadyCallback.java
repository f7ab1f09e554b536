/*
 * Action for the learn-more dialog button. When applied, it reads the interactor's current router
 * through the static getter and tells it that it is ready. If no router is attached at that
 * moment, it does nothing, and it always returns null.
 */
package app.registry.landing;

import androidx.arch.core.util.Function;

public final class RouterReadyCallback
implements Function {
    public final RegistryLandingInteractorImpl interactor;

    public RouterReadyCallback(RegistryLandingInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public final Object apply(Object object) {
        if (RegistryLandingInteractorImpl.getRouter(this.interactor) != null) {
            RegistryLandingInteractorImpl.getRouter(this.interactor).notifyRouterReady();
        }
        return null;
    }
}
