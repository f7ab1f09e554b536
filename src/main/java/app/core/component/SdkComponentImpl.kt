/*
 * Sets up an SDK component root. It creates the communication object, installs a fixed API feature
 * list and posts a controller-initialized analytics event. It then wires the web view bridge and
 * the native message controller, both of which hold the communication object only weakly. Finally
 * it warns when the configuration lists a newer SDK version. Property initializers run before
 * init, so communication, versionChecker and sessionId already exist when init uses them.
 */
package app.core.component

import android.util.Log
import app.bridge.payload.CommonSdkControllerPayload
import app.core.*
import app.core.analytics.EventType
import app.messaging.MessageHandler
import app.messaging.NativeMessageController
import sdk.component3.InAppSdkComponent
import app.ar.util.HelperUtils
import app.util.UuidUtils
import app.util.WeakRefDelegate
import com.klarna.mobile.sdk.core.io.configuration.model.sdk.Version
import com.klarna.mobile.sdk.core.webview.k
import sdk.component.SdkComponent
import java.lang.ref.WeakReference

internal class SdkComponentImpl(
    parentComponent: SdkComponent
) : SdkComponent {

    /**
     * Held weakly, so this component does not keep its parent alive.
     */
    override var parentComponent: SdkComponent? by WeakRefDelegate(parentComponent)

    /**
     * Only this field holds the object strongly; the bridge and the controller get weak
     * references, so this field keeps it alive.
     */
    private val communication: com.klarna.mobile.sdk.core.communication.b =
        com.klarna.mobile.sdk.core.communication.b(this)
    /**
     * This is assigned in init, and addDelegate depends on that assignment having happened.
     */
    private var delegateRegistry: NativeMessageController
    private var webViewBridge: k
    private val versionChecker: InAppSdkComponent = InAppSdkComponent(this)

    /**
     * A per-instance random id, separate from AnalyticLogger's session id, that is sent in the
     * initialization payload.
     */
    private val sessionId: String = UuidUtils.randomUuid().toString()

    /**
     * Registers the handler; if the handler is also a component, it is re-parented to the
     * controller.
     */
    fun addDelegate(delegate: MessageHandler) {
        delegateRegistry.messageHandlers.add(delegate)
        (delegate as? SdkComponent)?.parentComponent = delegateRegistry
    }

    init {
        // This writes a global static, so the most recently constructed instance wins.
        HelperUtils.logger = optionsController?.integration

        // 1. Manual ApiFeaturesManager Initialization
        apiFeaturesManager?.let { manager ->
            val features = listOf(
                app.sdk.webview.features.ApiFeature(name = "card-scanning", version = 1, enabled = false),
                app.sdk.webview.features.ApiFeature(name = "3ds-browser", version = 1, enabled = true),
                app.sdk.webview.features.ApiFeature(name = "internal-browser", version = 1, enabled = true),
                app.sdk.webview.features.ApiFeature(name = "internal-browser", version = 2, enabled = false)
            )
            // Replaces the manager's features with a fixed list. "internal-browser" appears twice:
            // version 1 is enabled and version 2 is disabled.
            manager.features = ArrayList(features)

            // The manager is published globally only if none is set yet, so the first one wins.
            if (app.sdk.webview.features.ApiFeaturesManager.instance == null) {
                app.sdk.webview.features.ApiFeaturesManager.instance = manager
            }
        }

        val event = createAnalyticsEvent(this, EventType.CONTROLLER_INITIALIZED)
        event.addPayload(CommonSdkControllerPayload(sessionId, optionsController?.integration))
        // The event is posted before the bridge and controller exist.
        post(event)

        webViewBridge = k(this, WeakReference(communication))

        delegateRegistry = NativeMessageController(
            WeakReference(communication),
            WeakReference(webViewBridge)
        )
        // Setting the parent here routes the controller's component lookups through this instance.
        delegateRegistry.parentComponent = this

        // 2. Version Check: warn when the configuration announces a newer SDK release
        try {
            val latestVersion = versionChecker.configManager?.loadAsset()
                ?.configuration?.sdkVersions?.android
            if (latestVersion != null) {
                val currentVersion = Version.parse("2.0.43")
                val availableVersion = Version.parse(latestVersion.versionName)
                // The warning is logged only when both versions parse and the available one
                // compares greater than the current one.
                if (currentVersion != null && availableVersion != null && availableVersion > currentVersion) {
                    Log.w(
                        versionChecker.tag,
                        "Please consider updating the Klarna In-App SDK to v$availableVersion. Current version: v$currentVersion."
                    )
                }
            }
        } catch (_: Throwable) { }
    }
}
