/*
 * Stores two overlay debugging switches as booleans in a private preferences file named "overlay".
 * One switch is the overlay itself and the other is coverage-by-view reporting. Each read defaults
 * to false when nothing was saved. Each writer uses commit, so the value is on disk before the
 * method returns.
 */
package app.overlay

import android.content.Context
import android.content.SharedPreferences

/**
 * [OverlayPreferences] wraps the overlay debugging options
 */
open class OverlayPreferences(context: Context) {

    private companion object {
        /**
         * Overlay is disabled by default
         */
        @Deprecated(message = "Do not use string preferences.",
            replaceWith = ReplaceWith("ComponentDebugging.isOverlayEnabled"))
        const val OVERLAY_SHARED_PREFERENCES: String = "uicomponents_overlay"
        @Deprecated(message = "Do not use string preferences.",
            replaceWith = ReplaceWith("ComponentDebugging.showCoverage"))
        const val OVERLAY_COMPONENT_COVERAGE_BY_VIEW: String = "uicomponents_overlay_component_coverage_by_view"

        private const val PREF_NAME_OVERLAY: String = "overlay"
    }

    private var sharedPreferences: SharedPreferences = context.getSharedPreferences(PREF_NAME_OVERLAY,
        Context.MODE_PRIVATE)

    open fun isOverlayEnabled(): Boolean = sharedPreferences.getBoolean(OVERLAY_SHARED_PREFERENCES, false)

    open fun isCoverageByViewEnabled(): Boolean = sharedPreferences.getBoolean(OVERLAY_COMPONENT_COVERAGE_BY_VIEW, false)

    open fun setOverlayEnabled(enabled: Boolean) {
        with(sharedPreferences.edit()) {
            putBoolean(OVERLAY_SHARED_PREFERENCES, enabled)
            // commit is synchronous and its success result is ignored.
            commit()
        }
    }

    open fun setCoverageByViewEnabled(enabled: Boolean) {
        with(sharedPreferences.edit()) {
            putBoolean(OVERLAY_COMPONENT_COVERAGE_BY_VIEW, enabled)
            commit()
        }
    }

    open fun toggleOverlay() {
        with(sharedPreferences.edit()) {
            // Reads the current flag and writes its negation, e.g. false becomes true.
            putBoolean(OVERLAY_SHARED_PREFERENCES, !isOverlayEnabled())
            commit()
        }
    }
}
