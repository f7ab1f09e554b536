/*
 * Reads two Firebase Remote Config values lazily: whether immediate notifications are enabled, and
 * the timeout for downloading images. Before reading, each value makes sure a FirebaseApp exists.
 * Because the reads are lazy, each value is fetched once per instance and then cached, so later
 * remote changes are not seen by that instance.
 */
package app.push.notification.builder

import android.content.Context
import app.lists.rename.logDebug
import logging.frontend.LogFrameworkStarter
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

open class PushRemoteConfig(private val applicationContext: Context) {

    open val shouldEnableImmediateNotifications: Boolean by lazy {
        initFirebaseIfNeeded(this)
        // Reading a key that has no value returns false, which leaves immediate notifications off.
        val shouldEnable = FirebaseRemoteConfig.getInstance().getBoolean(ENABLE_IMMEDIATE_NOTIFICATION_KEY)
        LogFrameworkStarter.logDebug(TAG, "Push Health Enabled: $shouldEnable")
        shouldEnable
    }

    open val immediateImageDownloadTimeout: Long by lazy {
        initFirebaseIfNeeded(this)

        // Reading a key that has no value returns 0.
        val timeout = FirebaseRemoteConfig.getInstance().getLong(IMMEDIATE_NOTIFICATION_DOWNLOAD_TIMEOUT_KEY)
        LogFrameworkStarter.logDebug(TAG, "immediateImageDownloadTimeout: $timeout")
        timeout
    }

    companion object {
        private const val TAG = "PushRemoteConfig"
        private const val ENABLE_IMMEDIATE_NOTIFICATION_KEY = "enable_immediate_notification"
        private const val IMMEDIATE_NOTIFICATION_DOWNLOAD_TIMEOUT_KEY = "immediate_notification_download_timeout"

        /**
         * FirebaseRemoteConfig.getInstance throws IllegalStateException when the default
         * FirebaseApp has not been set up yet. In that case the app is initialized with this
         * instance's context, so the getInstance call that follows succeeds.
         */
        private fun initFirebaseIfNeeded(pushRemoteConfig: PushRemoteConfig) {
            try {
                FirebaseRemoteConfig.getInstance()
            } catch (ex: IllegalStateException) {
                LogFrameworkStarter.logDebug(TAG, "Needed to initialize FirebaseApp first")
                FirebaseApp.initializeApp(pushRemoteConfig.applicationContext)
            }
        }
    }
}
