/*
 * Declares the Dagger component that ComponentHolder builds from ImageCarouselModule. Its own four
 * getters hand out the section's presenter, router, view and interactor. The getters it inherits
 * from ShimComponent are resolved by return type against the module's @Provides methods.
 */
package d.a.z.fb.pdpimagecarousel

import pdp.imagecarousel.ShimComponent
import dagger.Component
import app.ar.ArFeatureChecker
import d.a.buildinfo.BuildConfigProvider
import app.featuretoggles.FeatureTogglesHelper
import app.inventory.WellarexInventoryStore
import d.a.z.surface.SurfaceListener
import scribe.page.TrackablePage
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import pdp.imagecarousel.ImageCarouselSection

@Component(modules = [(ImageCarouselModule::class)])
interface ImageCarouselComponent : ShimComponent {
    fun getPresenter(): ImageCarouselSection.Presenter
    fun getRouter(): ImageCarouselSection.Router
    fun getView(): ImageCarouselSection.View
    fun getInteractor(): ImageCarouselSection.Interactor
}
