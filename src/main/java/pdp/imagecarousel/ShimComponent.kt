package pdp.imagecarousel

import app.ar.ArFeatureChecker
import d.a.buildinfo.BuildConfigProvider
import app.featuretoggles.FeatureTogglesHelper
import app.inventory.WellarexInventoryStore
import d.a.z.surface.SurfaceListener
import scribe.page.TrackablePage
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken

/**
 * Dependencies supplied from outside the section. ImageCarouselModule reads them, and
 * ImageCarouselComponent extends this interface so the built graph exposes the same getters.
 */
interface ShimComponent {

    fun getApiClient(): TransactionToken

    fun getPresenter(): ImageCarouselSection.Presenter

    fun getListener(): Listener

    fun getImageLoader(): TrackingManager

    fun getRouter(): ImageCarouselSection.Router

    fun getUserSession(): SurfaceListener

    fun getSettings(): FeatureTogglesHelper

    fun getPreferences(): BuildConfigProvider

    fun getResourceProvider(): ArFeatureChecker

    fun getCarouselStore(): WellarexInventoryStore

    fun getView(): ImageCarouselSection.View

    fun getTracker(): TrackablePage

    fun getInteractor(): ImageCarouselSection.Interactor
}
