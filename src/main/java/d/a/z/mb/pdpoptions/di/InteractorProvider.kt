/*
 * Supplies the section interactor by asking ownerProvider for an owner on every get and casting
 * its interactor; an owner whose interactor has another type throws ClassCastException.
 */
package d.a.z.mb.pdpoptions.di

import app.section.SectionContract.SectionOwner
import app.ui.layout.OptionsSectionContract
import javax.inject.Provider

class InteractorProvider(
    private val module: SectionModule,
    private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) : Provider<OptionsSectionContract.Interactor> {

    override fun get(): OptionsSectionContract.Interactor {
        return ownerProvider.get().interactor as OptionsSectionContract.Interactor
    }
}
