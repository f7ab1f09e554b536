package d.a.z.mb.pdpoptions.di

import app.section.SectionContract.SectionOwner
import app.ui.layout.OptionsSectionContract
import javax.inject.Provider as a_2

class PresenterProvider(
    private val module: SectionModule,
    private val ownerProvider: a_2<SectionOwner<*, *, *, *, *>>
) : a_2<OptionsSectionContract.Presenter> {

    override fun get(): OptionsSectionContract.Presenter {
        // Looks up the owner on each get(). The cast throws ClassCastException if the owner holds
        // another presenter type.
        return ownerProvider.get().presenter as OptionsSectionContract.Presenter
    }
}
