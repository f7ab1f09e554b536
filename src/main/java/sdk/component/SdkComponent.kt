package sdk.component

import app.core.DebugManager
import app.core.analytics.AnalyticsManager
import app.messaging.FullscreenContext
import d.n.a.d.a.h.experiments.ExperimentsManager
import app.messaging.permissions.PermissionsController
import app.sdk.webview.features.ApiFeaturesManager
import sdk.component2.ServiceComponent
import sdk.config.manager.ConfigManager

/**
 * Each component points to a parent through parentComponent. assetsController and
 * permissionsController are nullable, so callers must cope with their absence; the other members
 * are non-null.
 */
interface SdkComponent {

    /**
     * Returns the reference to the parent component
     */
    var parentComponent: SdkComponent

    /**
     * Returns the reference to the logging functionality
     */
    val analyticsManager: AnalyticsManager

    /**
     * Returns the reference to the logging functionality
     */
    val debugManager: DebugManager

    /**
     * Returns the reference to the config manager
     */
    val configManager: ConfigManager

    /**
     * Returns the reference to the experiments manager
     */
    val experimentsManager: ExperimentsManager

    /**
     * Returns the reference to the assets controller
     */
    val assetsController: ServiceComponent?

    /**
     * Returns the reference to the options controller
     */
    val optionsController: FullscreenContext

    /**
     * Returns the reference to the api features manager
     */
    val apiFeaturesManager: ApiFeaturesManager

    /**
     * Returns the reference to the permissions controller
     */
    val permissionsController: PermissionsController?
}
