/*
 * Turns a section owner into a javax.inject Provider of the presenter. get() fetches an owner from
 * ownerProvider on every call and casts its presenter, throwing on null or any other type.
 */
package d.a.z.fb.pdpimagecarousel

import pdp.imagecarousel.ImageCarouselSection
import app.section.SectionContract
import javax.inject.Provider

class PresenterProvider(private val module: ImageCarouselModule,
                        private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<ImageCarouselSection.Presenter> {

    override fun get(): ImageCarouselSection.Presenter {
        return ownerProvider.get().presenter as ImageCarouselSection.Presenter
    }
}
