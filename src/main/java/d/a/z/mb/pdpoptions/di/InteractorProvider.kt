package d.a.z.mb.pdpoptions.di

import app.section.SectionContract.SectionOwner
import app.ui.layout.OptionsSectionContract
import javax.inject.Provider as a_2

class InteractorProvider(
    private val module: SectionModule,
    private val ownerProvider: a_2<SectionOwner<*, *, *, *, *>>
) : a_2<OptionsSectionContract.Interactor> {

    override fun get(): OptionsSectionContract.Interactor {
        // Looks up the owner on each get(). The cast throws ClassCastException if the owner holds
        // another interactor type.
        return ownerProvider.get().interactor as OptionsSectionContract.Interactor
    }
}
