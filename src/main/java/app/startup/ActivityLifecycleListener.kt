package app.startup

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * An [Application.ActivityLifecycleCallbacks] whose callbacks do nothing unless overridden, so an
 * implementation overrides only the ones it needs.
 * An [ActivityLifecycleListener] can register with [Application.registerActivityLifecycleCallbacks].
 */
interface ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
