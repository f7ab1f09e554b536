package app.di.providers;

import l2.b.u;
import device.identity.DeviceIdentity;
import app.locale.CsnIdRepository;
import app.telemetry.PrivacySafeInfoSource;
import app.logging.consumers.PrivacySafeInfoHandler;
import app.logging.privacy.PrivacySafeMarker;
import m2.a.a_2;

public final class CsnLoggerFactory implements a_2<PrivacySafeMarker> {
    private a_2<CsnIdRepository> csnIdProvider;
    private a_2<DeviceIdentity> deviceInfoUtilProvider;
    private a_2<u> backgroundSchedulerProvider;
    private a_2<PrivacySafeInfoHandler> loggerFacadeProvider;

    /**
     * Builds a new PrivacySafeInfoSource per call.
     */
    public static PrivacySafeMarker provideCsnLogger(final CsnIdRepository csnIdProvider, final DeviceIdentity deviceInfoUtil, final u backgroundScheduler, final PrivacySafeInfoHandler loggerFacade) {
        // Only the device id read at this moment is passed on, not the DeviceIdentity object
        // itself.
        return new PrivacySafeInfoSource(csnIdProvider, deviceInfoUtil.getDeviceId(), backgroundScheduler, loggerFacade);
    }

    @Override
    public PrivacySafeMarker get() {
        return CsnLoggerFactory.provideCsnLogger(this.csnIdProvider.get(), this.deviceInfoUtilProvider.get(), this.backgroundSchedulerProvider.get(), this.loggerFacadeProvider.get());
    }
}
