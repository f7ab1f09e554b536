package app.locale

import android.content.Context
import android.content.Intent

/**
 * Restarts the app: starts its launcher activity as a new task and ends this process, so the next
 * start reads the changed settings afresh.
 */
class AppRestarter(private val context: Context) {

    fun restart() {
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        context.startActivity(Intent.makeRestartActivityTask(launchIntent.component))
        Runtime.getRuntime().exit(0)
    }
}
