package pdp.promo

import app.pdp.promo.PromoSectionDependencies
import app.pdp.promo.PromoSectionInteractor
import app.pdp.promo.PromoSectionPresenter
import app.pdp.promo.PromoSectionRouter
import app.pdp.promo.PromoSectionView
import app.crosssell.carousel.factory.PromoSectionComponentHolder
import app.core.pdp.promo.di.PromoSectionDiComponent
import app.section.SectionContract
import app.section.SectionContract.SectionFlow
import app.section.SectionContract.SectionId
import app.section.SectionContract.SectionItem
import app.section.SectionContract.SectionOwner
import app.section.SectionContract.SectionParent
import app.section.SectionContract.SectionRepository

class PromoSectionComponent(
    override val id: SectionId,
    private val shim: PromoSectionDependencies
) : SectionContract<PromoSectionPresenter, PromoSectionInteractor, PromoSectionView, SectionRepository.NoRepository, PromoSectionRouter> {


    /**
     * This reads the component from the holder, which bindSection and createFlow set up. The cast
     * fails if the holder returns another component type.
     */
    override fun onStart() {
        (PromoSectionComponentHolder.component as PromoSectionDiComponent).promoSectionView.hideSection()
    }

    /**
     * Initializes the promo section component and binds [child]
     * to the promo section view.
     *
     * @param child the [SectionFlow] to bind
     * @param bundle the [SectionItem] the component is initialized with
     */
    override fun bindSection(
        child: SectionFlow,
        bundle: SectionItem
    ) {
        // This must run before the lookup below, which reads the component that this call
        // initialises with the bundle.
        PromoSectionComponentHolder.initComponent(shim, bundle)
        (PromoSectionComponentHolder.component as PromoSectionDiComponent).promoSectionView.showSection(child)
    }


    /**
     * Initializes the promo section component and lets the owner's view
     * create the [SectionFlow].
     *
     * @param parent represents the [SectionParent] that holds
     *          the [SectionFlow] the section will reside in
     * @param owner refers to the [SectionOwner] whose view
     *          creates the [SectionFlow]
     * @param bundle the [SectionItem] the component is initialized with
     * @return returns the [SectionFlow] created by the promo section view
     */
    override fun createFlow(
        parent: SectionParent,
        owner: SectionOwner<PromoSectionPresenter, PromoSectionInteractor, PromoSectionView, SectionRepository.NoRepository, PromoSectionRouter>,
        bundle: SectionItem
    ): SectionFlow {
        // The holder is initialised before the view creates the flow, so lookups made during
        // requestSection find a component.
        PromoSectionComponentHolder.initComponent(shim, bundle)
        // This throws ClassCastException if the owner's view is not a PromoSectionView.
        return (owner.view as PromoSectionView).requestSection(parent)
    }


    /**
     * In PromoSectionViewImpl, showProgress disposes the carousel actions.
     */
    override fun onDestroyView() {
        (PromoSectionComponentHolder.component as PromoSectionDiComponent).promoSectionView.showProgress()
    }
}
