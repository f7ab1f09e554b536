package app.tracking;

import d.a.buildinfo.BuildConfigProvider;
import app.locale.CsnIdRepository;
import app.locale.CustomerIdRepository;
import device.identity.DeviceIdentity;
import d.a.tracking.IdGenerator;
import app.core.metrics.TrackingConfig;
import l2.b.u;

import m2.a.a_2;

/**
 * Provider-style factory. Each get() call builds a new TrackingSession with its own state, while
 * SESSION_ID stays shared across all of them.
 */
public final class TrackingSessionFactory implements a_2<WfTrackingManager> {
    private a_2<u> schedulerProvider;
    private a_2<DeviceIdentity> deviceInfoUtilProvider;
    private a_2<CsnIdRepository> csnIdProvider;
    private a_2<IdGenerator> trackIdGeneratorProvider;
    private a_2<TrackingConfig> trackingConfigProvider;
    private a_2<BuildConfigProvider> buildConfigProvider;
    private a_2<CustomerIdRepository> customerIdProvider;

    public static WfTrackingManager create(u scheduler, DeviceIdentity deviceInfoUtil, CsnIdRepository csnIdProvider,
                                           IdGenerator trackIdGenerator, TrackingConfig trackingConfig,
                                           BuildConfigProvider buildConfigProvider,
                                           CustomerIdRepository customerIdRepository) {
        // The constructor takes the customer id repository before the id generator, unlike this
        // method's parameter order. Keep the argument positions matched when editing.
        return new TrackingSession(scheduler, deviceInfoUtil, csnIdProvider, customerIdRepository, trackIdGenerator, trackingConfig, buildConfigProvider);
    }

    @Override
    public WfTrackingManager get() {
        return create(
                schedulerProvider.get(),
                deviceInfoUtilProvider.get(),
                csnIdProvider.get(),
                trackIdGeneratorProvider.get(),
                trackingConfigProvider.get(),
                buildConfigProvider.get(),
                customerIdProvider.get());
    }

}
