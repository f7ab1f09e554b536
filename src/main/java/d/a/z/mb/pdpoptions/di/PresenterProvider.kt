/*
 * Supplies the section presenter by asking ownerProvider for an owner on every get and casting its
 * presenter; an owner whose presenter has another type throws ClassCastException.
 */
package d.a.z.mb.pdpoptions.di

import app.section.SectionContract.SectionOwner
import app.ui.layout.OptionsSectionContract
import javax.inject.Provider

class PresenterProvider(
    private val module: SectionModule,
    private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) : Provider<OptionsSectionContract.Presenter> {

    override fun get(): OptionsSectionContract.Presenter {
        return ownerProvider.get().presenter as OptionsSectionContract.Presenter
    }
}
