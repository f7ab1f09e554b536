/*
 * Supplies the view by casting the current owner's view on every get(). A mismatched type throws
 * ClassCastException.
 */
package pdp.savetoideaboard.di

import app.daltevel.save.SaveContract
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

internal class ViewProvider(
    private val module: PDPSaveToBrareFenSectionModule,
    private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) : Provider<SaveContract.SaveActions> {
    override fun get() = ownerProvider.get().view as SaveContract.SaveActions
}
