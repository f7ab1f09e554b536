/*
 * Supplies WfTrackingManager instances for injection by building a new TrackingSession on every
 * get, taking each dependency from its own Provider at that moment. Nothing is cached, so each
 * call yields a separate session with its own pending data, senders and transaction ids, though
 * all of them share the class-wide session UUID. The static create builds one from values already
 * at hand.
 */
package app.tracking;

import d.a.buildinfo.BuildConfigProvider;
import app.locale.CsnIdRepository;
import app.locale.CustomerIdRepository;
import device.identity.DeviceIdentity;
import d.a.tracking.IdGenerator;
import d.a.tracking.TrackingConfig;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TrackingSessionFactory implements Provider<WfTrackingManager> {
    private Provider<Scheduler> schedulerProvider;
    private Provider<DeviceIdentity> deviceInfoUtilProvider;
    private Provider<CsnIdRepository> csnIdProvider;
    private Provider<IdGenerator> trackIdGeneratorProvider;
    private Provider<TrackingConfig> trackingConfigProvider;
    private Provider<BuildConfigProvider> buildConfigProvider;
    private Provider<CustomerIdRepository> customerIdProvider;

    public static WfTrackingManager create(Scheduler scheduler, DeviceIdentity deviceInfoUtil, CsnIdRepository csnIdProvider,
                                           IdGenerator trackIdGenerator, TrackingConfig trackingConfig,
                                           BuildConfigProvider buildConfigProvider,
                                           CustomerIdRepository customerIdRepository) {
        // The constructor takes the customer id repository before the id generator, while create
        // takes them in the other order; the arguments are reordered here.
        return new TrackingSession(scheduler, deviceInfoUtil, csnIdProvider, customerIdRepository, trackIdGenerator, trackingConfig, buildConfigProvider);
    }

    @Override
    public WfTrackingManager get() {
        // Each dependency Provider is queried once per created session.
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
