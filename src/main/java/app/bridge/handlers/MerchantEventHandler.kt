/*
 * Accepts only merchantEvent messages, reads their eventName param, and loops over a private
 * listener list when the name is present. The component getters return the SdkComponent defaults
 * through super. MerchantEventListener defines equality by class alone.
 */
package app.bridge.handlers

import app.core.DebugManager
import app.core.analytics.AnalyticsManager
import app.messaging.FullscreenContext
import app.messaging.MessageHandler
import app.messaging.NativeMessageController
import d.n.a.d.a.h.experiments.ExperimentsManager
import app.messaging.permissions.PermissionsController
import app.sdk.webview.features.ApiFeaturesManager
import app.util.WeakRefDelegate
import com.klarna.mobile.sdk.core.communication.WebViewMessage
import com.klarna.mobile.sdk.core.communication.h.eventName as eventNameParam
import sdk.component.SdkComponent
import sdk.component2.ServiceComponent
import sdk.config.manager.ConfigManager

internal class MerchantEventHandler :
    MessageHandler,
    SdkComponent {

    private val parentComponentDelegate = WeakRefDelegate<SdkComponent?>()

    override var parentComponent by parentComponentDelegate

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

    /**
     * The list starts empty and is private, and handle only iterates over it.
     */
    private val merchantListeners: MutableList<MerchantEventListener> = mutableListOf()

    override fun canHandle(message: WebViewMessage) =
        when (message.action) {
            "merchantEvent" -> true
            else -> false
        }

    override fun handle(message: WebViewMessage, nativeFunctionsController: NativeMessageController) {
        val eventName = message.params.eventNameParam()

        // A message without eventName is dropped silently, with no log and no reply.
        if (eventName != null) {
            for (merchantListener in merchantListeners) {
                // Listeners are not notified
            }
        }
    }

    /**
     * Every MerchantEventListener equals every other one, and hashCode is the class object's hash,
     * so equal instances share a hash. A contains check or a set therefore treats all listeners as
     * one.
     */
    inner class MerchantEventListener {
        override fun equals(other: Any?): Boolean {
            return if (other is MerchantEventListener) {
                true
            } else {
                false
            }
        }

        override fun hashCode(): Int {
            var result = MerchantEventListener::class.java.hashCode()
            return result
        }
    }
}
