/*
 * Builds a configured ARCore Session after asking ARCore to make sure it is installed, and returns
 * null while it is not installed yet. The session uses the latest camera image, autofocus and
 * environmental HDR lighting.
 */
package app.melvolix.model

import android.app.Activity
import com.google.ar.core.ArCoreApk
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.core.exceptions.FatalException
import com.google.ar.core.exceptions.UnavailableException

object ArSessionFactory {

    /**
     * Requests the ARCore install and, once installed, creates a session with depth disabled.
     */
    @Throws(UnavailableException::class, FatalException::class)
    fun createSession(activity: Activity, createDepthMode: Boolean): Session? {
        val installStatus = ArCoreApk.getInstance().requestInstall(activity, createDepthMode)

        // Any other status, such as INSTALL_REQUESTED, skips session creation and returns null.
        if (installStatus == ArCoreApk.InstallStatus.INSTALLED) {
            val session = Session(activity)
            val isDepthSupported = session.isDepthModeSupported(Config.DepthMode.AUTOMATIC)
            // Create a session config.
            val config = Config(session)

            config.updateMode = Config.UpdateMode.LATEST_CAMERA_IMAGE
            config.focusMode = Config.FocusMode.AUTO

            // Depth is switched off only when AUTOMATIC depth is supported; otherwise depthMode
            // keeps the Config default.
            if (isDepthSupported) {
                config.depthMode = Config.DepthMode.DISABLED
            }

            config.lightEstimationMode = Config.LightEstimationMode.ENVIRONMENTAL_HDR

            // Configure the session.
            session.configure(config)
            return session
        }

        return null
    }
}
