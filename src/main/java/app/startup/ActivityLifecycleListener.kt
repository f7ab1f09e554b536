package app.startup

import android.app.Application

/**
 * A marker for [Application.ActivityLifecycleCallbacks] implementations.
 * An [ActivityLifecycleListener] can register with [Application.registerActivityLifecycleCallbacks].
 */
interface ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {

}
