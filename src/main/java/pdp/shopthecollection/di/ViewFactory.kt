/*
 * Supplies the view by asking ownerProvider for the section owner on each get() and casting its
 * view. A view of the wrong type throws ClassCastException.
 */
package pdp.shopthecollection.di

import app.section.SectionContract
import javax.inject.Provider
import app.ui.resources2.Section

class ViewFactory(
    private val module: ComponentModule,
    private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<Section.View> {

    override fun get() = ownerProvider.get().view as Section.View
}
