/*
 * Builds a quantity section owner for a kit item from new quantity presenter, interactor and view
 * implementations, each wrapped in a delegate. Every owner shares the kits presenter, which the
 * presenter delegate uses to show and hide loading. The same presenter delegate is also handed to
 * the view delegate, so clearing on attach goes through it.
 */
package d.a.z.kb.kit.quantity

import app.kits.PDPKitsSection
import app.pdp.kits.model.PDPKitsItem as PdpKitsItem
import app.pdp.quantity.view.QuantityInteractorImpl
import app.pdp.quantity.view.QuantityPresenterImpl
import app.pdp.quantity.view.QuantitySectionViewImpl as QuantityViewImpl
import app.section.SectionContract
import app.section.PDPSectionOwner as SectionOwnerImpl
import d.a.z.kb.kits.items.KitsSectionFactory
import d.a.z.sb.b.quantity.QuantitySection

class QuantityOwnerCreator(private val presenter: PDPKitsSection.Presenter) : KitsSectionFactory<QuantitySection.QuantitySectionCallbacks, QuantitySection.QuantitySectionPresenter, QuantitySection.QuantitySectionView, SectionContract.SectionRepository.NoRepository, SectionContract.SectionRouter.NoRouter> {

    override fun createSection(item: PdpKitsItem): SectionContract.SectionOwner<QuantitySection.QuantitySectionCallbacks, QuantitySection.QuantitySectionPresenter, QuantitySection.QuantitySectionView, SectionContract.SectionRepository.NoRepository, SectionContract.SectionRouter.NoRouter> {
        // This is created first and kept in a local because the owner's presenter slot and the
        // view delegate both need this one instance.
        val presenterDelegateImpl = QuantityPresenterDelegate(presenter, QuantityPresenterImpl())
        // The slot types are crossed: the presenter slot holds QuantitySectionCallbacks and the
        // interactor slot holds QuantitySectionPresenter, matching the factory's type parameters.
        // The repository and router slots take the No variants.
        val section: SectionContract.SectionOwner<QuantitySection.QuantitySectionCallbacks, QuantitySection.QuantitySectionPresenter, QuantitySection.QuantitySectionView, SectionContract.SectionRepository.NoRepository, SectionContract.SectionRouter.NoRouter> = SectionOwnerImpl(
                presenter = presenterDelegateImpl,
                interactor = QuantitySectionDelegate(QuantityInteractorImpl()),
                view = QuantityDelegateImpl(QuantityViewImpl(), presenterDelegateImpl),
                repository = SectionContract.SectionRepository.NoRepository,
                router = SectionContract.SectionRouter.NoRouter)
        return section
    }

}
