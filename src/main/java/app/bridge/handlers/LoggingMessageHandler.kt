/*
 * Handles two web view actions that read or change global logging. logMessage formats a line from
 * the sender, action and text, and writes error lines to the Android error log unless Logger's
 * level is Off. toggleLogging parses a level name into LogLevel2 and sets Logger's level and
 * visibility together. A missing or unknown parameter leaves Logger unchanged, and only a missing
 * type or an invalid level is logged.
 */
package app.bridge.handlers

import android.util.Log
import app.config.LogLevel2
import app.core.DebugManager
import app.core.logError
import app.core.logWarning
import app.core.analytics.AnalyticsManager
import app.logging2.LogVisibility
import app.logging2.Logger
import app.messaging.FullscreenContext
import app.messaging.MessageHandler
import app.messaging.NativeMessageController
import d.n.a.d.a.h.experiments.ExperimentsManager
import app.messaging.permissions.PermissionsController
import app.sdk.webview.features.ApiFeaturesManager
import app.util.WeakRefDelegate
import com.klarna.mobile.sdk.core.communication.WebViewMessage
import com.klarna.mobile.sdk.core.communication.h.level as levelParam
import com.klarna.mobile.sdk.core.communication.h.message as messageParam
import com.klarna.mobile.sdk.core.communication.h.isPublic as isPublicParam
import com.klarna.mobile.sdk.core.communication.h.logType
import sdk.component.SdkComponent
import sdk.component2.ServiceComponent
import sdk.config.manager.ConfigManager

internal class LoggingMessageHandler :
    MessageHandler, SdkComponent {

    private val parentComponentDelegate = WeakRefDelegate<SdkComponent?>()

    override var parentComponent by parentComponentDelegate

    /**
     * These getters return the SdkComponent defaults through super and do no lookup of their own.
     */
    override val analyticsManager: AnalyticsManager?
        get() = super.analyticsManager

    override val apiFeaturesManager: ApiFeaturesManager?
        get() = super.apiFeaturesManager

    override val assetsController: ServiceComponent?
        get() = super.assetsController

    override val configManager: ConfigManager?
        get() = super.configManager

    override val debugManager: DebugManager?
        get() = super.debugManager

    override val experimentsManager: ExperimentsManager?
        get() = super.experimentsManager

    override val optionsController: FullscreenContext?
        get() = super.optionsController

    override val permissionsController: PermissionsController?
        get() = super.permissionsController

    override fun canHandle(message: WebViewMessage) =
        when (message.action) {
            "logMessage",
            "toggleLogging",
                -> true
            else -> false
        }

    override fun handle(
        message: WebViewMessage,
        nativeFunctionsController: NativeMessageController
    ) {
        when (message.action) {
            "logMessage" -> {
                // A missing message param becomes an empty string, but a missing type ends
                // handling with a warning.
                val logMessage = message.params.messageParam().orEmpty()
                val type = message.params.logType() ?: run {
                    logWarning(this, "Missing type param in logMessage message.")
                    return
                }

                when (type) {
                    LogType.debug -> {
                        // Debug messages from the web view are built but not printed
                        "[${message.sender}]-[${message.action}]-debug: $logMessage"
                    }
                    // The error line names the sender and is written under this class's simple
                    // name as the log tag, but only while Logger's level is not Off.
                    LogType.error -> {
                        "[${message.sender}]-[logMessage]-error: $logMessage"
                            .also {
                                if (Logger.logLevel != LogLevel2.Off) {
                                    Log.e(LoggingMessageHandler::class.java.simpleName, it)
                                    Logger.logVisibility.name
                                }
                            }
                    }
                }
            }
            "toggleLogging" -> {
                val level = message.params.levelParam()
                val isPublic = message.params.isPublicParam() ?: false

                // A missing level returns before anything is assigned, so visibility stays as it
                // was even when isPublic was sent.
                if (level == null)
                    return

                // capitalize turns "off" into "Off", which matches LogLevel2.Off. A name with no
                // matching constant makes valueOf throw, which is caught and logged, and the
                // current settings are kept.
                val loggingLevel: LogLevel2 = try {
                    LogLevel2.valueOf(
                        level.capitalize()
                    )
                } catch (e: Throwable) {
                    logError(this, "Invalid logging level $level.")
                    return
                }

                // Level and visibility are set together, after parsing succeeds. Logger is shared
                // state, so later checks of Logger.logLevel, such as the Off test above, see the
                // new value.
                Logger.logLevel = loggingLevel
                // isPublic defaults to false, so a message without it sets Private visibility.
                val access = if (isPublic) LogVisibility.Public else LogVisibility.Private
                Logger.logVisibility = access
            }
            else -> logError(this, "Logging delegate: Unhandled message action")
        }
    }

    /**
     * These are the two type values the logMessage branch distinguishes, and its when has a case
     * for each.
     */
    enum class LogType {
        debug,
        error,
    }
}
