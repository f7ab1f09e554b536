/*
 * Provider that forwards each get call to the injected PdpTrackingEventLogger provider and returns
 * its result unchanged, so construction and scoping stay with that provider.
 */
package pdp.productinfo.di;

import app.pdp.productinfo.ui.PdpTrackingEventLogger;
import javax.inject.Provider;

public final class TrackerFactory implements Provider {
    private final PdpProductInfoModule module;
    private final Provider<PdpTrackingEventLogger> trackerProvider;

    public TrackerFactory(PdpProductInfoModule module, Provider<PdpTrackingEventLogger> trackerProvider) {
        this.module = module;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        return trackerProvider.get();
    }
}
