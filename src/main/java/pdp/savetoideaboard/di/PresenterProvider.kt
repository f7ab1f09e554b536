/*
 * Supplies the presenter by casting the current owner's presenter on every get(). A type mismatch
 * throws ClassCastException.
 */
package pdp.savetoideaboard.di

import app.daltevel.save.SaveContract
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

internal class PresenterProvider(
    private val module: PDPSaveToBrareFenSectionModule,
    private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) : Provider<SaveContract.SaveView> {
    override fun get() = ownerProvider.get().presenter as SaveContract.SaveView
}
