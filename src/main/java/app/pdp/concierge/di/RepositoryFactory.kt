/*
 * Supplies the section repository: each get fetches the owner again and casts its repository, so a
 * wrong type throws ClassCastException there.
 */
package app.pdp.concierge.di

import app.ids3.PDPConciergeSection
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

class RepositoryFactory(
        private val module: PDPConciergeSectionModule,
        private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) : Provider<PDPConciergeSection.Repository> {
    override fun get(): PDPConciergeSection.Repository {
        val owner = ownerProvider.get()
        return owner.repository as PDPConciergeSection.Repository
    }
}
