package pdp.shopthecollection.di

import app.section.SectionContract
import javax.inject.Provider as a_2
import app.ui.resources2.Section

class PresenterFactory2(
    private val module: ComponentModule,
    private val ownerProvider: a_2<SectionContract.SectionOwner<*, *, *, *, *>>
) : a_2<Section.Presenter> {

    /**
     * The cast throws ClassCastException if the owner's presenter is not a Section.Presenter.
     */
    override fun get() = ownerProvider.get().presenter as Section.Presenter
}
