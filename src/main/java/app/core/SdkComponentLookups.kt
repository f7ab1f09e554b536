package app.core

import app.core.analytics.AnalyticsManager
import app.messaging.FullscreenContext
import app.messaging.permissions.PermissionsController
import app.sdk.webview.features.ApiFeaturesManager
import d.n.a.d.a.h.experiments.ExperimentsManager
import sdk.component.SdkComponent
import sdk.component2.ServiceComponent
import sdk.config.manager.ConfigManager

/*
 * How a component finds a manager it does not hold itself: it asks its parent, which holds it or
 * asks its own parent in turn. Null when no component up the chain holds one.
 */

fun analyticsManagerFor(component: SdkComponent): AnalyticsManager? = component.parentComponent?.analyticsManager

fun debugManagerFor(component: SdkComponent): DebugManager? = component.parentComponent?.debugManager

fun configManagerFor(component: SdkComponent): ConfigManager? = component.parentComponent?.configManager

fun experimentsManagerFor(component: SdkComponent): ExperimentsManager? = component.parentComponent?.experimentsManager

fun assetsControllerFor(component: SdkComponent): ServiceComponent? = component.parentComponent?.assetsController

fun optionsControllerFor(component: SdkComponent): FullscreenContext? = component.parentComponent?.optionsController

fun apiFeaturesManagerFor(component: SdkComponent): ApiFeaturesManager? = component.parentComponent?.apiFeaturesManager

fun permissionsControllerFor(component: SdkComponent): PermissionsController? = component.parentComponent?.permissionsController

/** The config manager of this component's parent chain. */
fun SdkComponent.getConfigManager(): ConfigManager? = configManagerFor(this)

/** The options (fullscreen context) of this component's parent chain. */
fun SdkComponent.getFullscreenContext(): FullscreenContext? = optionsControllerFor(this)

/** The analytics manager of this component's parent chain. */
fun SdkComponent.getAnalyticsManager(): AnalyticsManager? = analyticsManagerFor(this)

/** The API features manager of this component's parent chain. */
fun SdkComponent.getApiFeaturesManager(): ApiFeaturesManager? = apiFeaturesManagerFor(this)

/** The assets controller of this component's parent chain. */
fun SdkComponent.getAssetsController(): ServiceComponent? = assetsControllerFor(this)

/** The debug manager of this component's parent chain. */
fun SdkComponent.getDebugManager(): DebugManager? = debugManagerFor(this)

/** The experiments manager of this component's parent chain. */
fun SdkComponent.getExperimentsManager(): ExperimentsManager? = experimentsManagerFor(this)

/** The options controller of this component's parent chain. */
fun SdkComponent.getOptionsController(): FullscreenContext? = optionsControllerFor(this)

/** The permissions controller of this component's parent chain. */
fun SdkComponent.getPermissionsController(): PermissionsController? = permissionsControllerFor(this)
