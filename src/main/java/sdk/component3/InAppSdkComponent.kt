/*
 * A child `SdkComponent` that keeps its parent through `WeakRefDelegate` and owns no managers.
 * Each manager property calls its lookup function on every read. Apart from the unused-looking
 * private tag, it has the same shape as `PaymentComponent` without that class's state table.
 */
package sdk.component3

import app.core.getAnalyticsManager
import app.core.getApiFeaturesManager
import app.core.getAssetsController
import app.core.getConfigManager
import app.core.getDebugManager
import app.core.getExperimentsManager
import app.core.getOptionsController
import app.core.getPermissionsController
import app.util.WeakRefDelegate
import sdk.component.SdkComponent

class InAppSdkComponent(parentComponent: SdkComponent) : SdkComponent {

    private val tag = "KlarnaInAppSDK"

    override var parentComponent: SdkComponent? by WeakRefDelegate(parentComponent)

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
