/*
 * Supplies the set of activity lifecycle listeners for the overlay feature. On each get it
 * resolves all three providers and reads the overlay preference again, so the set can differ
 * between calls.
 */
package app.resources.ids3;

import app.debug.overlay.DebugOverlayLifecycleCallbacks;
import app.di.providers.CollectionUtils;
import app.overlay.CoverageOverlayManager;
import app.overlay.OverlayPreferences;
import app.startup.ActivityLifecycleListener;

import java.util.Set;

import javax.inject.Provider;

public final class OverlayWorkerSetFactory implements Provider<Set<ActivityLifecycleListener>> {
    private Provider<DebugOverlayLifecycleCallbacks> debugOverlayActivityWorkerProvider;
    private Provider<CoverageOverlayManager> overlayActivityWorkerProvider;
    private Provider<OverlayPreferences> overlayPreferencesProvider;

    /**
     * Stores the providers without resolving them; nothing is fetched until get runs.
     */
    public OverlayWorkerSetFactory(Provider<OverlayPreferences> overlayPreferencesProvider,
            Provider<CoverageOverlayManager> overlayActivityWorkerProvider,
            Provider<DebugOverlayLifecycleCallbacks> debugOverlayActivityWorkerProvider) {
        this.overlayPreferencesProvider = overlayPreferencesProvider;
        this.overlayActivityWorkerProvider = overlayActivityWorkerProvider;
        this.debugOverlayActivityWorkerProvider = debugOverlayActivityWorkerProvider;
    }

    /**
     * Example: with the overlay disabled the result is a one-element set holding only the debug
     * callbacks, and with it enabled the set holds both listeners.
     */
    public static Set<ActivityLifecycleListener> create(OverlayPreferences overlayPreferences, CoverageOverlayManager coverageOverlayManager, DebugOverlayLifecycleCallbacks debugOverlayLifecycleCallbacks) {
        // The debug worker is always included; the overlay worker only when the overlay is enabled
        return overlayPreferences.isOverlayEnabled()
                ? kotlin.collections.SetsKt.setOf(new ActivityLifecycleListener[]{debugOverlayLifecycleCallbacks, coverageOverlayManager})
                : CollectionUtils.setOf(debugOverlayLifecycleCallbacks);
    }

    @Override
    public Set<ActivityLifecycleListener> get() {
        // The coverage manager is fetched from its provider even when the overlay is off and it is
        // left out of the result.
        return create(this.overlayPreferencesProvider.get(), this.overlayActivityWorkerProvider.get(), this.debugOverlayActivityWorkerProvider.get());
    }
}
