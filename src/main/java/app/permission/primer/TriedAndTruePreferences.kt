/*
 * Binds PreferenceStore to the tried_and_true_shared_pref file and exposes one flag read. The
 * three key constants are public, so callers can pass them to the inherited getBoolean and
 * putBoolean.
 */
package app.permission.primer

import android.app.Application
import app.common.noop.PreferenceStore

open class TriedAndTruePreferences(context: Application) : PreferenceStore(context)  {

    /**
     * Reads through the cache first and returns false when the key was never stored.
     */
    open fun isTriedAndTrueViolationSuccessBannerEnabled(): Boolean =
        getBoolean(KEY_TRIED_AND_TRUE_VIOLATION_SUCCESS_BANNER, false)

    override fun getPreferencesName(): String {
        return TRIED_AND_TRUE_SHARED_PREF
    }

    companion object {
        const val KEY_TRIED_AND_TRUE_STARTUP_MODAL = "triedAndTrueStartupModal"

        const val KEY_TRIED_AND_TRUE_VIOLATION_ALERT_BANNER = "triedAndTrueViolationAlertBanner"

        const val KEY_TRIED_AND_TRUE_VIOLATION_SUCCESS_BANNER =
            "triedAndTrueViolationSuccessBanner"
        /** Shared pref file for the tried and true settings  */
        const val TRIED_AND_TRUE_SHARED_PREF = "tried_and_true_shared_pref"
    }
}
