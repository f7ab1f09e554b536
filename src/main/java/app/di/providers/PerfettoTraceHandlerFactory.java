package app.di.providers;

import app.permission.primer.DebugPreferences;
import app.metrics.handler.perfetto.PerfettoMetricsHandler;
import javax.inject.Provider;

public final class PerfettoTraceHandlerFactory implements Provider<PerfettoMetricsHandler> {
    private Provider<DebugPreferences> debugPreferencesStoreProvider;

    /**
     * Perfetto tracing is off unless the "enableTracingForPerfetto" debug preference is true. The
     * preference is read once for each handler built.
     */
    public static PerfettoMetricsHandler providePerfettoTraceHandler(final DebugPreferences debugPreferencesStore) {
        // null with mask 2 leaves the second constructor parameter at its default
        return new PerfettoMetricsHandler(debugPreferencesStore.getBoolean("enableTracingForPerfetto", false), null, 2);
    }

    @Override
    public PerfettoMetricsHandler get() {
        return PerfettoTraceHandlerFactory.providePerfettoTraceHandler(this.debugPreferencesStoreProvider.get());
    }
}
