package app.pdp.imagecarousel

import com.shop.features.imagecarousel.ComponentShim
import pdp.imagecarousel.ImageCarouselSection
import d.a.z.fb.pdpimagecarousel.ComponentHolder
import d.a.z.fb.pdpimagecarousel.PDPImageCarouselComponentImpl
import com.shop.pdpsections.infra.PDPSection

class PdpGallerySection(
        override val id: PDPSection.Id,
        private val shim: ComponentShim
) : ImageCarouselSection {

    override fun onCreateView(parent: PDPSection.Container,
                              owner: PDPSection.Owner<ImageCarouselSection.Presenter, *, ImageCarouselSection.View, PDPSection.Params.None, ImageCarouselSection.Router>,
                              bundle: PDPSection.Bundle): PDPSection.Flow {
        // ComponentHolder is set up with this bundle before anything else, because every method
        // here reads the shared ComponentHolder.component.
        ComponentHolder.initialize(shim, bundle)
        return owner.view.createItemView(parent)
    }

    override fun bindSection(child: PDPSection.Flow, bundle: PDPSection.Bundle) {
        // Set up again with the bind's bundle, so later ComponentHolder lookups see this bind's
        // data.
        ComponentHolder.initialize(shim, bundle)
        (ComponentHolder.component as PDPImageCarouselComponentImpl).view.bindItem(child)
    }

    override fun onStart() {
        (ComponentHolder.component as PDPImageCarouselComponentImpl).view.showContent()
    }

    override fun onDestroyView() {
        (ComponentHolder.component as PDPImageCarouselComponentImpl).view.scrollToStart()
    }
}
