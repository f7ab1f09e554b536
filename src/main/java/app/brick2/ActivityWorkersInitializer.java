/*
 * Registers every activity lifecycle listener held by the application and times this as a startup
 * measurement for the app screen. It runs as a task and reads the application's worker list only
 * when it runs, so that list must be set before then.
 */
package app.brick2;

import com.eldaza.eldaza.common.MainApplication;

import d.a.u5.metrics.PerformanceMeasurement;
import app.perf.metric.PerformanceManager;
import app.perf.metric.PerformanceScreen;
import app.startup.ActivityLifecycleListener;
import app.meltafen.MeltafenUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityWorkersInitializer implements Runnable {

    public final MainApplication application;

    public ActivityWorkersInitializer(MainApplication application) {
        super();
        this.application = application;
    }
    @Override
    public final void run() {
        MainApplication mainApplication = this.application;
        PerformanceMeasurement performanceMeasurement = MeltafenUtils.startScreenMeasurement$default(mainApplication.getPerformanceManager(), PerformanceManager.MetricKind.STARTUP, PerformanceScreen.APP, "CoreApplication_initActivityWorkers", null, 8, null);
        performanceMeasurement.start();
        Iterable activityWorkers = mainApplication.activityWorkers;
        if (activityWorkers != null) {
            // Each worker is registered with the application, so from then on it gets callbacks
            // for all activities.
            for (ActivityLifecycleListener activityWorker : (Iterable<ActivityLifecycleListener>) activityWorkers) {
               mainApplication.registerActivityLifecycleCallbacks(activityWorker);
            }
            // The measurement is stopped only after every worker has been registered.
            performanceMeasurement.stop();
            return;
        }
        // lateinit property accessed before it was set
        Intrinsics.throwUninitializedPropertyAccessException("activityWorkers");
        throw null;
    }

}
