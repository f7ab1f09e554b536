package app.core.devtools.setup

import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.StrictMode
import app.permission.primer.DebugPreferences

/**
 * Starts the developer tools at application startup. Only a debuggable build gets them; a release
 * build is left as it is.
 */
object DebugToolsInitializer {

    fun initialize(debugPreferences: DebugPreferences, application: Application) {
        if (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0) {
            return
        }
        // The debug options are read on every request by the network stack, so their file is
        // loaded into memory once here.
        debugPreferences.load()
        // StrictMode logs disk and network access on the main thread and leaked closeables.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build())
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build())
    }
}
