package com.eldaza.start

import android.app.Activity
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** Starts the app the way the launcher does: the manifest's MAIN/LAUNCHER intent, resolved by the package manager. */
object Launcher {

    fun launcherIntent(): Intent {
        val context = RuntimeEnvironment.getApplication()
        return requireNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName)) {
            "the manifest names no launcher activity"
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent = launcherIntent()): ActivityController<Activity> {
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(activityClass, intent).setup()
    }
}
