/*
 * Creates the Perfetto trace handler, which enables tracing only when the enableTracingForPerfetto
 * debug preference is true, and false if it is unset. The preference is read once per get(), so
 * toggling it affects only handlers created afterwards.
 */
package app.di.providers;

import app.permission.primer.DebugPreferences;
import app.metrics.handler.perfetto.PerfettoMeasurementFactory;
import app.metrics.handler.perfetto.PerfettoTraceHandler;
import javax.inject.Provider;

public final class PerfettoTraceHandlerFactory implements Provider<PerfettoTraceHandler> {
    private Provider<DebugPreferences> debugPreferencesStoreProvider;

    public static PerfettoTraceHandler providePerfettoTraceHandler(final DebugPreferences debugPreferencesStore) {
        // The second constructor parameter gets its default, a new measurement factory.
        return new PerfettoTraceHandler(debugPreferencesStore.getBoolean("enableTracingForPerfetto", false), new PerfettoMeasurementFactory());
    }

    @Override
    public PerfettoTraceHandler get() {
        return PerfettoTraceHandlerFactory.providePerfettoTraceHandler(this.debugPreferencesStoreProvider.get());
    }
}
