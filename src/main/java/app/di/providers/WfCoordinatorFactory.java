/*
 * Provides the Preloader as a PreloadManager that combines the tracking manager, a background
 * scheduler and the performance manager. get() resolves the three providers and builds a new
 * instance on each call.
 */
package app.di.providers;

import io.reactivex.Scheduler;
import app.tracking.WfTrackingManager;
import app.preload.PreloadManager;
import app.preload.Preloader;
import app.perf.metric.PerformanceManager;
import javax.inject.Provider;

public final class WfCoordinatorFactory implements Provider<Preloader> {
    private Provider<WfTrackingManager> wfTrackingManagerProvider;
    private Provider<Scheduler> backgroundSchedulerProvider;
    private Provider<PerformanceManager> wfPerformanceManagerProvider;

    /**
     * The scheduler argument is whichever Scheduler the backgroundSchedulerProvider supplies; this
     * factory does not choose one itself.
     */
    public static Preloader provideWfCoordinator(final WfTrackingManager wfTrackingManager, final Scheduler backgroundScheduler, final PerformanceManager wfPerformanceManager) {
        // The fourth argument is the fixed empty set, not an injected dependency.
        return new PreloadManager(wfTrackingManager, backgroundScheduler, wfPerformanceManager, kotlin.collections.EmptySet.INSTANCE);
    }

    @Override
    public Preloader get() {
        return WfCoordinatorFactory.provideWfCoordinator(this.wfTrackingManagerProvider.get(), this.backgroundSchedulerProvider.get(), this.wfPerformanceManagerProvider.get());
    }
}
