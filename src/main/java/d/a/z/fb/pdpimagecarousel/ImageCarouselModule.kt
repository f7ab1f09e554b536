/*
 * Supplies Dagger bindings for the image carousel by forwarding each request to the ShimComponent
 * passed in, plus the section bundle itself. None of the @Provides methods is scoped, so Dagger
 * calls the matching shim getter again for each injection. Whether that yields a new object
 * depends on the shim.
 */
package d.a.z.fb.pdpimagecarousel

import app.ar.ArFeatureChecker
import d.a.buildinfo.BuildConfigProvider
import app.featuretoggles.FeatureTogglesHelper
import pdp.imagecarousel.Listener
import pdp.imagecarousel.ShimComponent
import app.inventory.WellarexInventoryStore
import d.a.z.surface.SurfaceListener
import scribe.page.TrackablePage
import app.section.SectionContract
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import dagger.Module
import dagger.Provides

@Module
class ImageCarouselModule(shimComponent: ShimComponent, bundle: SectionContract.SectionItem) {

    private val shimComponent: ShimComponent = shimComponent
    private val bundle: SectionContract.SectionItem = bundle

    /**
     * Dagger keys bindings by return type, not by method name, so names such as getPreferences or
     * getImageLoader can differ from what they return, and changing a return type changes the
     * binding.
     */
    @Provides
    fun getPreferences(): BuildConfigProvider {
        return shimComponent.getBuildConfigProvider()
    }

    @Provides
    fun getBundle(): SectionContract.SectionItem {
        return bundle
    }

    @Provides
    fun getUserSession(): SurfaceListener {
        return shimComponent.getUserSession()
    }

    @Provides
    fun getSettings(): FeatureTogglesHelper {
        return shimComponent.getSettings()
    }

    @Provides
    fun getCarouselStore(): WellarexInventoryStore {
        return shimComponent.getCarouselStore()
    }

    @Provides
    fun getTracker(): TrackablePage {
        return shimComponent.getTracker()
    }

    @Provides
    fun getListener(): Listener {
        return shimComponent.getCarouselListener()
    }

    @Provides
    fun getApiClient(): TransactionToken {
        return shimComponent.getApiClient()
    }

    /**
     * TrackingManager is an import alias, so this method binds app.tracking.WfTrackingManager.
     */
    @Provides
    fun getImageLoader(): TrackingManager {
        return shimComponent.getTrackingManager()
    }

    @Provides
    fun getResourceProvider(): ArFeatureChecker {
        return shimComponent.getResourceProvider()
    }
}
