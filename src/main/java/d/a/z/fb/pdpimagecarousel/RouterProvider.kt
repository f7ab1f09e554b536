/*
 * Follows the same pattern for the router: each get() asks ownerProvider for an owner and casts
 * its router, throwing when the cast does not hold.
 */
package d.a.z.fb.pdpimagecarousel

import pdp.imagecarousel.ImageCarouselSection
import app.section.SectionContract
import javax.inject.Provider

class RouterProvider(private val module: ImageCarouselModule,
                     private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<ImageCarouselSection.Router> {
    override fun get(): ImageCarouselSection.Router {
        return ownerProvider.get().router as ImageCarouselSection.Router
    }
}
