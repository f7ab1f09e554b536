/*
 * Callable that runs the host's runPreload with the stored measurement and preload info and
 * returns Unit.INSTANCE so it fits Callable<Unit>; the preload runs each time call is invoked, not
 * at construction.
 */
package app.preload;

import java.util.concurrent.Callable;

import d.a.u5.metrics.PerformanceMeasurement;
import kotlin.Unit;

public final class TaskCallable implements Callable<Unit> {
    public final PreloadInfo source;
    public final PerformanceMeasurement performanceMeasurement;
    public final PreloadManager host;

    public TaskCallable(PerformanceMeasurement performanceMeasurement, PreloadInfo source, PreloadManager host) {
        this.performanceMeasurement = performanceMeasurement;
        this.source = source;
        this.host = host;
    }

    @Override
    public Unit call() {
        host.runPreload(performanceMeasurement, source);
        return Unit.INSTANCE;
    }
}
