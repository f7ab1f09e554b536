/*
 * Supplies the interactor by asking ownerProvider for the section owner on each get() and casting
 * its interactor. An interactor of the wrong type throws ClassCastException.
 */
package pdp.shopthecollection.di

import app.section.SectionContract
import javax.inject.Provider
import app.ui.resources2.Section

class InteractorFactory2(
    private val module: ComponentModule,
    private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<Section.Interactor> {

    override fun get() = ownerProvider.get().interactor as Section.Interactor
}
