/*
 * Entry point the host calls for this section. It builds a fresh component from the shim and the
 * item bundle before it creates or binds a flow, then forwards lifecycle callbacks to the View
 * held by that component. onStart and onDestroyView assume that bindSection or createFlow has
 * already run; otherwise reading the lateinit component throws.
 */
package d.a.z.tb.ui

import app.section.SectionContract
import app.ui.resources2.Section
import app.ui.resources2.ShimComponent
import pdp.shopthecollection.di.ComponentHolder
import pdp.shopthecollection.di.PDPShopTheCollectionComponentImpl

/**
 * Implementation of the [Section] interface.
 *
 * This implementation also handles the component initialization from our Component holder that
 * allows us to access the graph.
 */
class SectionImpl(override val id: SectionContract.SectionId, private val shim: ShimComponent) : Section {

    override fun onStart() {
        (ComponentHolder.component as PDPShopTheCollectionComponentImpl).getView().refresh()
    }

    override fun bindSection(child: SectionContract.SectionFlow, bundle: SectionContract.SectionItem) {
        // The component is rebuilt on each bind and replaces the one any earlier call stored, so
        // every later lookup sees this bundle.
        ComponentHolder.initComponent(shim, bundle)
        (ComponentHolder.component as PDPShopTheCollectionComponentImpl).getView().addChildView(child)
    }

    @Suppress("unchecked_cast")
    override fun createFlow(
        parent: SectionContract.SectionParent,
        owner: SectionContract.SectionOwner<Section.Presenter, Section.Interactor, Section.View, SectionContract.SectionRepository.NoRepository, Section.Router>,
        bundle: SectionContract.SectionItem
    ) : SectionContract.SectionFlow {
        ComponentHolder.initComponent(shim, bundle)
        // This is an unchecked cast: a view of any other type throws ClassCastException here.
        val view = owner.view as Section.View
        return view.createChild(parent)
    }

    override fun onDestroyView() {
        (ComponentHolder.component as PDPShopTheCollectionComponentImpl).getView().hideLoading()
    }
}
