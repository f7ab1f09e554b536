/*
 * Supplies the repository by asking ownerProvider for the section owner on each get() and casting
 * its repository. A repository of the wrong type throws ClassCastException.
 */
package pdp.shopthecollection.di

import app.section.SectionContract
import javax.inject.Provider
import app.ui.resources2.Section

class RepositoryFactory2(
    private val module: ComponentModule,
    private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<Section.Repository> {

    override fun get() = ownerProvider.get().repository as Section.Repository
}
