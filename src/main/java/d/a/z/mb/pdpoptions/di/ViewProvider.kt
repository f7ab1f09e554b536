package d.a.z.mb.pdpoptions.di

import app.section.SectionContract.SectionOwner
import app.ui.layout.OptionsSectionContract
import javax.inject.Provider as a_2

class ViewProvider(
    private val module: SectionModule,
    private val ownerProvider: a_2<SectionOwner<*, *, *, *, *>>
) : a_2<OptionsSectionContract.View2> {

    override fun get(): OptionsSectionContract.View2 {
        // Looks up the owner on each get(). The cast throws if the owner holds another view type.
        return ownerProvider.get().view as OptionsSectionContract.View2
    }
}
