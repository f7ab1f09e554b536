/*
 * Injection binding for the module's WfTrackingManager. Its type matches the first provider that
 * PdpInteractorFactory2 takes.
 */
package pdp.di;

import app.tracking.WfTrackingManager;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Returns the WfTrackingManager from the module's getTrackingManager() on each call.
 */
public final class WfTrackingManagerProvider implements Provider {
    private final PdpDataModelFacade module;

    public WfTrackingManagerProvider(PdpDataModelFacade pdpDataModelFacade) {
        this.module = pdpDataModelFacade;
    }

    @Override
    public Object get() {
        WfTrackingManager wfTrackingManager = this.module.getTrackingManager();
        // A null manager throws NullPointerException with this message, so no tracking helper is
        // built without one.
        Objects.requireNonNull(wfTrackingManager, "Cannot return null from a non-@Nullable @Provides method");
        return wfTrackingManager;
    }
}
