package d.a.z.fb.pdpimagecarousel

import pdp.imagecarousel.ShimComponent
import dagger.Component

/**
 * Dagger generates DaggerImageCarouselComponent from this, which ComponentHolder.initialize
 * builds.
 */
@Component(modules = [(ImageCarouselModule::class)])
interface ImageCarouselComponent : ShimComponent
