package pdp.shopthecollection.di

import app.section.SectionContract
import javax.inject.Provider as a_2
import app.ui.resources2.Section

class RepositoryFactory2(
    private val module: ComponentModule,
    private val ownerProvider: a_2<SectionContract.SectionOwner<*, *, *, *, *>>
) : a_2<Section.Repository> {

    /**
     * The cast throws ClassCastException if the owner's repository is not a Section.Repository.
     */
    override fun get() = ownerProvider.get().repository as Section.Repository
}
