/*
 * Supplies the presenter by asking ownerProvider for the section owner on each get() and casting
 * its presenter. A presenter of the wrong type throws ClassCastException.
 */
package pdp.shopthecollection.di

import app.section.SectionContract
import javax.inject.Provider
import app.ui.resources2.Section

class PresenterFactory2(
    private val module: ComponentModule,
    private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<Section.Presenter> {

    override fun get() = ownerProvider.get().presenter as Section.Presenter
}
