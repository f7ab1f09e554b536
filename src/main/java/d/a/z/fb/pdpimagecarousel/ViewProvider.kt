/*
 * Exposes the owner's view as a javax.inject Provider. Every get() reads an owner from
 * ownerProvider and casts its view, throwing when that is not an ImageCarouselSection.View.
 */
package d.a.z.fb.pdpimagecarousel

import pdp.imagecarousel.ImageCarouselSection
import app.section.SectionContract
import javax.inject.Provider

class ViewProvider(private val module: ImageCarouselModule,
                   private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<ImageCarouselSection.View> {

    override fun get(): ImageCarouselSection.View {
        return ownerProvider.get().view as ImageCarouselSection.View
    }
}
