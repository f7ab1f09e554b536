/*
 * Returns the module's getDeviceInfo() result, typed as PerformanceManager, on each get call. A
 * null result throws NullPointerException with the given message, and the component serves the
 * value from getPerformanceManager().
 */
package app.registry.button.di;

import app.perf.metric.PerformanceManager;

import java.util.Objects;

public final class PerformanceManagerProvider implements javax.inject.Provider {
    private final FenveRaModule module;

    public PerformanceManagerProvider(FenveRaModule fenveRaModule) {
        this.module = fenveRaModule;
    }

    @Override
    public Object get() {
        PerformanceManager deviceInfo = this.module.getDeviceInfo();
        Objects.requireNonNull(deviceInfo, "Cannot return null from a non-@Nullable @Provides method");
        return deviceInfo;
    }
}
