package sdk.component

import app.core.DebugManager
import app.core.analyticsManagerFor
import app.core.apiFeaturesManagerFor
import app.core.assetsControllerFor
import app.core.configManagerFor
import app.core.debugManagerFor
import app.core.experimentsManagerFor
import app.core.optionsControllerFor
import app.core.permissionsControllerFor
import app.core.analytics.AnalyticsManager
import app.messaging.FullscreenContext
import d.n.a.d.a.h.experiments.ExperimentsManager
import app.messaging.permissions.PermissionsController
import app.sdk.webview.features.ApiFeaturesManager
import sdk.component2.ServiceComponent
import sdk.config.manager.ConfigManager

/**
 * Each component points to a parent through parentComponent; a manager it does not hold itself
 * is looked up in its parent. Every manager may be absent, so callers must cope with null.
 */
interface SdkComponent {

    /**
     * Returns the reference to the parent component
     */
    var parentComponent: SdkComponent?

    /**
     * Returns the reference to the logging functionality
     */
    val analyticsManager: AnalyticsManager?
        get() = analyticsManagerFor(this)

    /**
     * Returns the reference to the logging functionality
     */
    val debugManager: DebugManager?
        get() = debugManagerFor(this)

    /**
     * Returns the reference to the config manager
     */
    val configManager: ConfigManager?
        get() = configManagerFor(this)

    /**
     * Returns the reference to the experiments manager
     */
    val experimentsManager: ExperimentsManager?
        get() = experimentsManagerFor(this)

    /**
     * Returns the reference to the assets controller
     */
    val assetsController: ServiceComponent?
        get() = assetsControllerFor(this)

    /**
     * Returns the reference to the options controller
     */
    val optionsController: FullscreenContext?
        get() = optionsControllerFor(this)

    /**
     * Returns the reference to the api features manager
     */
    val apiFeaturesManager: ApiFeaturesManager?
        get() = apiFeaturesManagerFor(this)

    /**
     * Returns the reference to the permissions controller
     */
    val permissionsController: PermissionsController?
        get() = permissionsControllerFor(this)
}
