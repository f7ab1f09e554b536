/*
 * Supplies the router by asking ownerProvider for the section owner on each get() and casting its
 * router. A router of the wrong type throws ClassCastException.
 */
package pdp.shopthecollection.di

import app.section.SectionContract
import javax.inject.Provider
import app.ui.resources2.Section

class RouterFactory2(
    private val module: ComponentModule,
    private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<Section.Router> {

    override fun get() = ownerProvider.get().router as Section.Router
}
