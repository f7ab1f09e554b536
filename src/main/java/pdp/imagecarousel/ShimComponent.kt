/*
 * Lists what the host must supply to the image carousel. ImageCarouselModule forwards every getter
 * here into a Dagger binding, and ImageCarouselComponent extends this interface. Any new getter
 * therefore needs a binding for its return type, or Dagger rejects the component.
 */
package pdp.imagecarousel

import app.ar.ArFeatureChecker
import d.a.buildinfo.BuildConfigProvider
import app.featuretoggles.FeatureTogglesHelper
import app.inventory.WellarexInventoryStore
import d.a.z.surface.SurfaceListener
import scribe.page.TrackablePage
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken

interface ShimComponent {

    fun getApiClient(): TransactionToken

    fun getCarouselListener(): Listener

    fun getTrackingManager(): TrackingManager

    fun getUserSession(): SurfaceListener

    fun getSettings(): FeatureTogglesHelper

    fun getBuildConfigProvider(): BuildConfigProvider

    fun getResourceProvider(): ArFeatureChecker

    fun getCarouselStore(): WellarexInventoryStore

    fun getTracker(): TrackablePage

}
