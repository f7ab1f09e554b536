/*
 * Acts as the section entry point that sets up the shared `ComponentHolder` for this carousel.
 * Both `createFlow` and `bindSection` initialize the holder with the shim and the current item
 * before touching the view, so everything else that reads `ComponentHolder.component` sees that
 * item. `onStart` and `onDestroyView` read the component without initializing it, so they depend
 * on one of those two calls having run first.
 */
package app.pdp.imagecarousel

import pdp.imagecarousel.ShimComponent
import pdp.imagecarousel.ImageCarouselSection
import d.a.z.fb.pdpimagecarousel.ComponentHolder
import d.a.z.fb.pdpimagecarousel.PDPImageCarouselComponentImpl
import app.section.SectionContract

class PdpGallerySection(
        override val id: SectionContract.SectionId,
        private val shim: ShimComponent
) : ImageCarouselSection {

    override fun createFlow(parent: SectionContract.SectionParent,
                              owner: SectionContract.SectionOwner<ImageCarouselSection.Presenter, ImageCarouselSection.Interactor, ImageCarouselSection.View, SectionContract.SectionRepository.NoRepository, ImageCarouselSection.Router>,
                              bundle: SectionContract.SectionItem): SectionContract.SectionFlow {
        ComponentHolder.initialize(shim, bundle)
        // The owner's view is cast to the carousel view contract, and the cast throws if it is
        // another type.
        return (owner.view as ImageCarouselSection.View).createItemView(parent)
    }

    override fun bindSection(child: SectionContract.SectionFlow, bundle: SectionContract.SectionItem) {
        // Re-initializing on bind makes a reused view pick up the new item.
        ComponentHolder.initialize(shim, bundle)
        (ComponentHolder.component as PDPImageCarouselComponentImpl).getView().bindItem(child)
    }

    override fun onStart() {
        (ComponentHolder.component as PDPImageCarouselComponentImpl).getView().showContent()
    }

    override fun onDestroyView() {
        (ComponentHolder.component as PDPImageCarouselComponentImpl).getView().scrollToStart()
    }
}
