package pdp.shopthecollection.di

import app.section.SectionContract
import javax.inject.Provider as a_2
import app.ui.resources2.Section

class RouterFactory2(
    private val module: ComponentModule,
    private val ownerProvider: a_2<SectionContract.SectionOwner<*, *, *, *, *>>
) : a_2<Section.Router> {

    /**
     * The cast throws ClassCastException if the owner's router is not a Section.Router.
     */
    override fun get() = ownerProvider.get().router as Section.Router
}
