/*
 * Connects the overview to the section framework. createFlow and bindSection each initialise
 * ProductOverviewComponentHolder with the shim and bundle, then use the view to create or bind its
 * layout. onStart starts the load by going through the view and the presenter. onDestroyView
 * passes through the view to the presenter's showLoading.
 */
package app.pdp.productoverview

import d.a.z.pb.productoverview.ProductOverviewComponentShim
import d.a.z.pb.productoverview.ProductOverviewInteractor
import d.a.z.pb.productoverview.ProductOverviewPresenter
import d.a.z.pb.productoverview.ProductOverviewRouter
import d.a.z.pb.productoverview.ProductOverviewView
import d.a.z.pb.productoverview2.ProductOverviewComponentHolder
import d.a.z.pb.productoverview2.ProductOverviewSectionComponent
import app.section.SectionContract

class ProductOverviewSection(
    override val id: SectionContract.SectionId,
    private val shim: ProductOverviewComponentShim
) : SectionContract<ProductOverviewPresenter, ProductOverviewInteractor, ProductOverviewView, SectionContract.SectionRepository.NoRepository, ProductOverviewRouter> {
    /**
     * initComponent runs first so the component read next reflects this bundle.
     */
    override fun bindSection(
        child: SectionContract.SectionFlow,
        bundle: SectionContract.SectionItem
    ): Unit = ProductOverviewComponentHolder.initComponent(shim, bundle).run {
        (ProductOverviewComponentHolder.component as ProductOverviewSectionComponent).getView().showBundle(child)
    }

    /**
     * The call chain is view.hideProgress, then presenter.onRetry, then interactor.loadOverview,
     * so the component must already be initialised.
     */
    override fun onStart(): Unit =
        (ProductOverviewComponentHolder.component as ProductOverviewSectionComponent).getView().hideProgress()

    /**
     * The elvis operator turns a null binding from the owner's view into NoFlow.
     */
    override fun createFlow(
        parent: SectionContract.SectionParent,
        owner: SectionContract.SectionOwner<
                ProductOverviewPresenter,
                ProductOverviewInteractor,
                ProductOverviewView,
                SectionContract.SectionRepository.NoRepository,
                ProductOverviewRouter
                >,
        bundle: SectionContract.SectionItem
    ): SectionContract.SectionFlow = ProductOverviewComponentHolder.initComponent(shim, bundle).run {
        (owner.view as ProductOverviewView).createBinding(parent) ?: SectionContract.SectionFlow.NoFlow
    }

    /**
     * This call ends in the interactor's showEmptyState, which does nothing.
     */
    override fun onDestroyView(): Unit =
        (ProductOverviewComponentHolder.component as ProductOverviewSectionComponent).getView().showError()
}
