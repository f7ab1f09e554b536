/*
 * Adapts a section owner into a javax.inject Provider of the interactor. Each get() calls
 * ownerProvider.get() and casts the owner's interactor, throwing if that value is null or of
 * another type.
 */
package d.a.z.fb.pdpimagecarousel

import pdp.imagecarousel.ImageCarouselSection
import app.section.SectionContract
import javax.inject.Provider

class InteractorProvider(private val module: ImageCarouselModule,
                         private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<ImageCarouselSection.Interactor> {
    override fun get(): ImageCarouselSection.Interactor {
        return ownerProvider.get().interactor as ImageCarouselSection.Interactor
    }
}
