/*
 * Builds a section owner for each kit item from fresh options components, each wrapped in a kit
 * delegate. The kits presenter and interactor given to the constructor are shared by every owner
 * it creates. The wrapped options presenter, interactor, view and router are new on each call.
 */
package d.a.z.kb.kit.delegates

import app.kits.PDPKitsSection
import app.pdp.kits.model.PDPKitsItem as PdpKitsItem
import app.provider.OptionsInteractor
import app.provider.OptionsPresenter
import app.provider.OptionsRouter
import app.provider.OptionsView
import app.section.SectionContract
import app.section.PDPSectionOwner as SectionOwnerImpl
import app.ui.layout.OptionsSectionContract
import d.a.z.kb.kits.items.KitsSectionFactory

class KitOwnerCreator(private val view: PDPKitsSection.View, private val interactor: PDPKitsSection.Interactor, private val presenter: PDPKitsSection.Presenter, private val router: PDPKitsSection.Router) : KitsSectionFactory<OptionsSectionContract.Presenter, OptionsSectionContract.Interactor, OptionsSectionContract.View2, SectionContract.SectionRepository.NoRepository, OptionsSectionContract.Router> {

    override fun createSection(item: PdpKitsItem): SectionContract.SectionOwner<OptionsSectionContract.Presenter, OptionsSectionContract.Interactor, OptionsSectionContract.View2, SectionContract.SectionRepository.NoRepository, OptionsSectionContract.Router> {
        // The argument order is presenter, interactor, view, repository, router. The kit item
        // reaches only the presenter and interactor delegates, and the repository slot takes
        // NoRepository.
        return SectionOwnerImpl(
            KitPresenterDelegate(item, presenter, OptionsPresenter()),
            KitOptionDelegate(item, interactor, OptionsInteractor()),
            KitSectionDelegate(OptionsView()),
            SectionContract.SectionRepository.NoRepository,
            ItemEventDelegate(OptionsRouter())
        )
    }

}
