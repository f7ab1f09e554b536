/*
 * Builds a SectionOwner for one kits item, typed by the five SectionContract roles: presenter,
 * interactor, view, repository and router.
 */
package d.a.z.kb.kits.items

import app.pdp.kits.model.PDPKitsItem as PdpKitsItem
import app.section.SectionContract

interface KitsSectionFactory<
    P : SectionContract.SectionPresenter,
    I : SectionContract.SectionInteractor,
    V : SectionContract.SectionView,
    RP : SectionContract.SectionRepository,
    RT : SectionContract.SectionRouter
    > {
    fun createSection(item: PdpKitsItem): SectionContract.SectionOwner<P, I, V, RP, RT>
}
