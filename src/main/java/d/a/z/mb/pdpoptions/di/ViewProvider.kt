/*
 * Supplies the section view by asking ownerProvider for an owner on every get and casting its
 * view; an owner whose view has another type throws ClassCastException.
 */
package d.a.z.mb.pdpoptions.di

import app.section.SectionContract.SectionOwner
import app.ui.layout.OptionsSectionContract
import javax.inject.Provider

class ViewProvider(
    private val module: SectionModule,
    private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) : Provider<OptionsSectionContract.View2> {

    override fun get(): OptionsSectionContract.View2 {
        return ownerProvider.get().view as OptionsSectionContract.View2
    }
}
