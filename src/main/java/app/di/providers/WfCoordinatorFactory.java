package app.di.providers;

import l2.b.u;
import app.tracking.WfTrackingManager;
import app.preload.PreloadManager;
import app.preload.Preloader;
import app.perf.metric.PerformanceManager;
import m2.a.a_2;

public final class WfCoordinatorFactory implements a_2<Preloader> {
    private a_2<WfTrackingManager> wfTrackingManagerProvider;
    private a_2<u> backgroundSchedulerProvider;
    private a_2<PerformanceManager> wfPerformanceManagerProvider;

    /**
     * Creates a new PreloadManager per call, sharing the given tracking manager, scheduler and
     * performance manager.
     */
    public static Preloader provideWfCoordinator(final WfTrackingManager wfTrackingManager, final u backgroundScheduler, final PerformanceManager wfPerformanceManager) {
        // The fourth argument is the fixed value m.q.s.a, not an injected dependency.
        return new PreloadManager(wfTrackingManager, backgroundScheduler, wfPerformanceManager, m.q.s.a);
    }

    @Override
    public Preloader get() {
        return WfCoordinatorFactory.provideWfCoordinator(this.wfTrackingManagerProvider.get(), this.backgroundSchedulerProvider.get(), this.wfPerformanceManagerProvider.get());
    }
}
