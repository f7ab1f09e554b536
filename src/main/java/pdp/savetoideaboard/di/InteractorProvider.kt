/*
 * Supplies the interactor by asking the owner provider on every get() and casting its interactor.
 * A mismatched type throws ClassCastException.
 */
package pdp.savetoideaboard.di

import app.daltevel.save.SaveContract
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

internal class InteractorProvider(
    private val module: PDPSaveToBrareFenSectionModule,
    private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) : Provider<SaveContract.SavePresenterView> {
    override fun get() = ownerProvider.get().interactor as SaveContract.SavePresenterView
}
