package app.resources.ids3;

import app.debug.overlay.DebugOverlayLifecycleCallbacks;
import app.di.providers.CollectionUtils;
import app.overlay.CoverageOverlayManager;
import app.overlay.OverlayPreferences;
import app.startup.ActivityLifecycleListener;

import java.util.Set;

import m2.a.a_2;

public final class OverlayWorkerSetFactory implements a_2 {
    private a_2<DebugOverlayLifecycleCallbacks> debugOverlayActivityWorkerProvider;
    private a_2<CoverageOverlayManager> overlayActivityWorkerProvider;
    private a_2<OverlayPreferences> overlayPreferencesProvider;

    /**
     * Reads the overlay flag once per call, so a later change applies only to sets built after it.
     */
    public static Set<ActivityLifecycleListener> create(OverlayPreferences overlayPreferences, CoverageOverlayManager coverageOverlayManager, DebugOverlayLifecycleCallbacks debugOverlayLifecycleCallbacks) {
        // The debug worker is always included; the overlay worker only when the overlay is enabled
        return overlayPreferences.isOverlayEnabled()
                ? m.q.h.m0(new ActivityLifecycleListener[]{debugOverlayLifecycleCallbacks, coverageOverlayManager})
                : CollectionUtils.setOf(debugOverlayLifecycleCallbacks);
    }

    @Override
    public Object get() {
        // All three providers are read even when the overlay is disabled and the overlay worker
        // goes unused.
        return create(this.overlayPreferencesProvider.get(), this.overlayActivityWorkerProvider.get(), this.debugOverlayActivityWorkerProvider.get());
    }
}
