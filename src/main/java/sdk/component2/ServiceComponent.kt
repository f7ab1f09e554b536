/*
 * Base SdkComponent whose shared managers are not stored as fields. Each getter looks its manager
 * up again on every access by passing this component to a matching lookup function, so results may
 * differ between reads or be null. The three internal manager slots are left for subclasses to
 * fill and are read by ComponentReleaser.
 */
package sdk.component2

import app.core.DebugManager
import app.core.analytics.AnalyticsManager
import app.core.analyticsManagerFor
import app.core.apiFeaturesManagerFor
import app.core.assetsControllerFor
import app.core.configManagerFor
import app.core.debugManagerFor
import app.core.experimentsManagerFor
import app.core.optionsControllerFor
import app.core.permissionsControllerFor
import app.initscript.load.PersistedInitScriptLoader
import app.messaging.FullscreenContext
import d.n.a.d.a.h.experiments.ExperimentsManager
import app.messaging.permissions.PermissionsController
import app.sdk.webview.features.ApiFeaturesManager
import app.util.WeakRefDelegate
import brasavo.BrasaVo
import telvono.TelvoNo
import sdk.component.SdkComponent
import sdk.config.manager.ConfigManager

abstract class ServiceComponent(parentComponent: SdkComponent) : SdkComponent {

    /**
     * Stored through WeakRefDelegate rather than as a plain field.
     */
    override var parentComponent: SdkComponent? by WeakRefDelegate(parentComponent)

    /**
     * Looked up on every read, so callers should read once and keep the local value rather than
     * assume two reads return the same object.
     */
    override val analyticsManager: AnalyticsManager?
        get() = analyticsManagerFor(this)

    override val apiFeaturesManager: ApiFeaturesManager?
        get() = apiFeaturesManagerFor(this)

    override val assetsController: ServiceComponent?
        get() = assetsControllerFor(this)

    override val configManager: ConfigManager?
        get() = configManagerFor(this)

    override val debugManager: DebugManager?
        get() = debugManagerFor(this)

    override val experimentsManager: ExperimentsManager?
        get() = experimentsManagerFor(this)

    override val optionsController: FullscreenContext?
        get() = optionsControllerFor(this)

    override val permissionsController: PermissionsController?
        get() = permissionsControllerFor(this)

    /**
     * These are declared nullable, so callers must handle a missing manager, as ComponentReleaser
     * does with safe calls.
     */
    internal abstract val secondaryManager: PersistedInitScriptLoader?
    internal abstract val primaryManager: BrasaVo?
    internal abstract val tertiaryManager: TelvoNo?
}
