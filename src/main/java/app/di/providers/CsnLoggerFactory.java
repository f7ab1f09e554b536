/*
 * Builds the privacy-safe info source for injection. get() pulls one instance from each of four
 * providers and passes them to provideCsnLogger, which wraps them in a new PrivacySafeInfoSource
 * on every call.
 */
package app.di.providers;

import io.reactivex.Scheduler;
import device.identity.DeviceIdentity;
import app.locale.CsnIdRepository;
import app.telemetry.PrivacySafeInfoSource;
import app.logging.consumers.PrivacySafeInfoHandler;
import app.logging.privacy.PrivacySafeMarker;
import javax.inject.Provider;

public final class CsnLoggerFactory implements Provider<PrivacySafeMarker> {
    private Provider<CsnIdRepository> csnIdProvider;
    private Provider<DeviceIdentity> deviceInfoUtilProvider;
    private Provider<Scheduler> backgroundSchedulerProvider;
    private Provider<PrivacySafeInfoHandler> loggerFacadeProvider;

    public static PrivacySafeMarker provideCsnLogger(final CsnIdRepository csnIdProvider, final DeviceIdentity deviceInfoUtil, final Scheduler backgroundScheduler, final PrivacySafeInfoHandler loggerFacade) {
        // Only the device GUID string, read here at construction, reaches the source, not the
        // DeviceIdentity object itself.
        return new PrivacySafeInfoSource(csnIdProvider, deviceInfoUtil.getDeviceGuid(), backgroundScheduler, loggerFacade);
    }

    @Override
    public PrivacySafeMarker get() {
        return CsnLoggerFactory.provideCsnLogger(this.csnIdProvider.get(), this.deviceInfoUtilProvider.get(), this.backgroundSchedulerProvider.get(), this.loggerFacadeProvider.get());
    }
}
