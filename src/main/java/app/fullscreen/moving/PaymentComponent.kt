/*
 * Keeps a table of request states keyed by every `PaymentAction` enum value (an alias of
 * `LoadStage`), all starting at IDLE. It stores no managers of its own: each manager property
 * calls its lookup function on every read. `PaymentViewController` owns one instance, locks
 * `actionStates` while it reads and writes entries, and uses the instance to send analytics
 * events.
 */
package app.fullscreen.moving

import app.core.getAnalyticsManager
import app.core.getApiFeaturesManager
import app.core.getAssetsController
import app.core.getConfigManager
import app.core.getDebugManager
import app.core.getExperimentsManager
import app.core.getOptionsController
import app.core.getPermissionsController
import sdk.lifecycle.LoadStage as PaymentAction
import app.util.WeakRefDelegate
import sdk.component.SdkComponent

class PaymentComponent(parentComponent: SdkComponent?) : SdkComponent {

    /**
     * `WeakRefDelegate` backs the parent, and the constructor argument may be null.
     */
    override var parentComponent: SdkComponent? by WeakRefDelegate(parentComponent)

    /** Maps each [PaymentAction] to its current [PaymentState]. */
    val actionStates = mutableMapOf<PaymentAction, PaymentState>().apply {
        // Each enum value gets an IDLE entry here, so every valid key exists from construction on
        // and a lookup for one never returns null.
        for (action in PaymentAction.values()) {
            set(action, PaymentState.IDLE)
        }
    }

    /**
     * None of these getters caches its result, so each read goes through the lookup function
     * again.
     */
    override val analyticsManager get() = getAnalyticsManager()

    override val apiFeaturesManager get() = getApiFeaturesManager()

    override val assetsController get() = getAssetsController()

    override val configManager get() = getConfigManager()

    override val debugManager get() = getDebugManager()

    override val experimentsManager get() = getExperimentsManager()

    override val optionsController get() = getOptionsController()

    override val permissionsController get() = getPermissionsController()
}
