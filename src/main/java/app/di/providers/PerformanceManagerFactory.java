/*
 * Builds the app's performance manager. A DefaultMetricsTracker backed by
 * LogFrameworkStarter.INSTANCE receives handlers for Influx, Firebase Performance, optionally
 * Datadog, and Perfetto, and is then wrapped in a ScreenTimerTracker. Every get() builds a new
 * tracker and handler set, though the Datadog and Perfetto handlers come from their own providers.
 */
package app.di.providers;

import app.tracking.metrics.InfluxMetrics;
import logging.frontend.LogFrameworkStarter;
import d.a.tracking.TrackingConfig;
import d.a.u5.metrics.DefaultMetricsTracker;
import app.metrics.handler.DataDogMetricsHandler;
import app.metrics.handler.FirebasePerfMetricsHandler;
import app.metrics.handler.FirebaseTraceFactory;
import app.metrics.handler.InfluxMetricsHandler;
import app.metrics.handler.perfetto.PerfettoTraceHandler;
import app.perf.metric.PerformanceManager;
import app.perf.metric.ScreenTimerTracker;
import javax.inject.Provider;

public final class PerformanceManagerFactory implements Provider<PerformanceManager> {
    private Provider<InfluxMetrics> influxMetricsProvider;
    private Provider<TrackingConfig> trackingConfigProvider;
    private Provider<DataDogMetricsHandler> datadogMetricsHandlerProvider;
    private Provider<PerfettoTraceHandler> perfettoTraceHandlerProvider;

    public static PerformanceManager providePerformanceManager(final InfluxMetrics influxMetrics, final TrackingConfig trackingConfig, final DataDogMetricsHandler datadogMetricsHandler, final PerfettoTraceHandler perfettoTraceHandler) {
        DefaultMetricsTracker metricsTracker = new DefaultMetricsTracker(LogFrameworkStarter.INSTANCE);
        metricsTracker.addHandler(new InfluxMetricsHandler(influxMetrics));
        // The Firebase trace factory gets the inverse of the debug flag, so with debug enabled it
        // receives false.
        metricsTracker.addHandler(new FirebasePerfMetricsHandler(new FirebaseTraceFactory(!trackingConfig.isDebugEnabled())));
        // Datadog metrics are only collected when the tracking config enables them
        if (trackingConfig.isOfflineModeEnabled()) {
            metricsTracker.addHandler(datadogMetricsHandler);
        }
        // Handlers are added in this order: Influx, Firebase, Datadog when present, then Perfetto.
        metricsTracker.addHandler(perfettoTraceHandler);
        return new ScreenTimerTracker(metricsTracker);
    }

    @Override
    public PerformanceManager get() {
        return PerformanceManagerFactory.providePerformanceManager(this.influxMetricsProvider.get(), this.trackingConfigProvider.get(), this.datadogMetricsHandlerProvider.get(), this.perfettoTraceHandlerProvider.get());
    }
}
