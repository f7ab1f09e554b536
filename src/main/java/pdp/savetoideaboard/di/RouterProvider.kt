/*
 * Supplies the router by reading the owner's router on each get() and casting it. A wrong type
 * throws ClassCastException.
 */
package pdp.savetoideaboard.di

import app.daltevel.save.SaveContract
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

internal class RouterProvider(
    private val module: PDPSaveToBrareFenSectionModule,
    private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) : Provider<SaveContract.SaveDataView> {
    override fun get() = ownerProvider.get().router as SaveContract.SaveDataView
}
