package app.permission.primer

import android.app.Application
import d.a.buildinfo.BuildConfigProvider
import app.common.noop.PreferenceStore

/**
 * Debug option flags kept in their own file. Every flag shown reads false when unset, except the
 * frametime monitor, whose default comes from buildConfigProvider.
 */
open class DebugPreferences(
    context: Application,
    private val buildConfigProvider: BuildConfigProvider
) : PreferenceStore(context)  {

    // Debug options
    private var showMinimumVersion by BooleanPreference<Any?>(KEY_FORCE_SHOW_MIN_VERSION, false)
    /**
     * These delegates read through getBoolean with default false and commit each write
     * synchronously.
     */
    private var showRecommendedVersion by BooleanPreference<Any?>(KEY_FORCE_SHOW_RECOMMENDED_VERSION, false)

    open fun isTrackingLogEnabled(): Boolean {
        return getBoolean(TRACKING_LOG, false)
    }

    open fun isXDebugEnabled(): Boolean {
        return getBoolean(KEY_X_DEBUG_ENABLED, false)
    }

    open fun updateShowMinimumVersion(showMinimumVersion: Boolean) {
        // The assignment goes through BooleanPreference, so the value is on disk before this
        // returns.
        this.showMinimumVersion = showMinimumVersion
    }

    open fun updateShowRecommendedVersion(showRecommendedVersion: Boolean) {
        this.showRecommendedVersion = showRecommendedVersion
    }

    open fun isShowMinimumVersion(): Boolean {
        return showMinimumVersion
    }

    open fun isShowRecommendedVersion(): Boolean {
        return showRecommendedVersion
    }

    open fun isLorroRiaEnabled(): Boolean {
        return getBoolean(BUG_HUNTER, false)
    }

    open fun isDatacenterCookiesEnabled(): Boolean {
        return getBoolean(KEY_DATACENTER_COOKIES, false)
    }

    open fun isPerfFrametimeMonitorEnabled(): Boolean {
        // Once read, the build config default is cached. A later change to that default is not
        // seen until the key is written or removed.
        return getBoolean(PERF_FRAMETIME_MONITOR, buildConfigProvider.isBuildTypeDebug)
    }

    open fun isTrackScribeEventsImmediatelyEnabled(): Boolean {
        return getBoolean(KEY_TRACK_SCRIBE_EVENTS_IMMEDIATELY_ENABLED, false)
    }

    override fun getPreferencesName(): String = DEBUG_OPTIONS_PREFERENCES

    /**
     * Changing any key string leaves values stored under the old string unread.
     */
    companion object {
        /** Shared pref file for debug options  */
        private const val DEBUG_OPTIONS_PREFERENCES = "debugOptionsPreferences"

        /** Shared pref key for force showing the minimum version  */
        private const val KEY_FORCE_SHOW_MIN_VERSION = "force_show_min_version"

        /** Shared pref key for force showing the recommended version  */
        private const val KEY_FORCE_SHOW_RECOMMENDED_VERSION = "force_show_recommended_version"

        /** Shared pref key for whether image cache overlay debug info should show  */
        private const val KEY_IMAGE_CACHE_OVERLAY = "image_cache_overlay"

        /** Shared pref key store whether dropped frame stats should show as an overlay  */
        private const val KEY_SHOW_DROPPED_FRAME_OVERLAY = "show_dropped_frame_overlay"

        /** Shared pref key for if user has used the app before  */
        private const val KEY_FIRST_TIME_USER = "firstTimeUser"

        /** Preference for if we should log in debug builds  */
        private const val KEY_LOGGING_IN_DEBUG_BUILDS_ENABLED = "isLoggingInDebugBuildsToggledOn"

        /** Preference key for enabling tracing for Perfetto  */
        private const val ENABLE_TRACING_FOR_PERFETTO = "enableTracingForPerfetto"

        /** Shared pref key for whether site-wide tracking is logged to the console  */
        private const val TRACKING_LOG = "trackingLog"

        /** Shared pref key for whether to log duplicate page views  */
        private const val TRACKING_DUP_PAGE_VIEWS = "trackingDuplicatePageViews"

        /** Shared pref key for whether bug hunter is enabled  */
        private const val BUG_HUNTER = "lorroRia"

        /** Shared pref key for component compliance by brick  */
        private const val COMPONENT_COMPLIANCE_BY_BRICK = "componentComplianceByBrick"

        /** Shared pref key for whether "XDebug" is enabled.  */
        private const val KEY_X_DEBUG_ENABLED = "xdebugEnabled"

        /** Shared pref key for whether datacenter cookie is enabled. */
        private const val KEY_DATACENTER_COOKIES = "datacenterCookies"

        /** Shared pref key for the datacenter to set cookie for. */
        private const val KEY_DATACENTER_OVERRIDE = "datacenter_override"

        /** Shared pref key for whether skip moderation is on  */
        private const val SKIP_MODERATION = "skipModeration"

        /** Shared pref key for PERF frametime monitor  */
        private const val PERF_FRAMETIME_MONITOR = "perfFrametimeMonitor"

        /** Shared pref key to determine whether to immediately track Scribe events  */
        private const val KEY_TRACK_SCRIBE_EVENTS_IMMEDIATELY_ENABLED = "trackScribeEventsImmediatelyEnabled"
    }
}
