package app.locale

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Process

/**
 * Restarts the app: starts its launcher activity as a new task and ends this process, so the next
 * start reads the changed settings afresh.
 */
class AppRestarter(private val context: Context) {

    fun restart() {
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        context.startActivity(Intent.makeRestartActivityTask(launchIntent.component))
        Process.killProcess(Process.myPid())
    }

    /**
     * Restarts once the main thread has finished its current work, so that a preference written
     * with apply() and the tapped control's state are done first.
     */
    fun scheduleRestart() {
        Handler(Looper.getMainLooper()).post { restart() }
    }
}
