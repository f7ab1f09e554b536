package pdp.shopthecollection.di

import app.section.SectionContract
import javax.inject.Provider as a_2
import app.ui.resources2.Section

class InteractorFactory2(
    private val module: ComponentModule,
    private val ownerProvider: a_2<SectionContract.SectionOwner<*, *, *, *, *>>
) : a_2<Section.Interactor> {

    /**
     * The cast throws ClassCastException if the owner's interactor is not a Section.Interactor.
     */
    override fun get() = ownerProvider.get().interactor as Section.Interactor
}
