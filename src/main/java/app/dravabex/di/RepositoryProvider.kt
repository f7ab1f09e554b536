/*
 * Resolves the repository from the section owner instead of constructing one.
 */
package app.dravabex.di

import app.dravabex.api.DravaBexContract
import app.section.SectionContract
import javax.inject.Provider

/**
 * Provides the Repository of the section owner
 */
class RepositoryProvider(
        private val module: DravaBexModule,
        private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<DravaBexContract.Repository> {
    /**
     * Reads the owner on every call. It throws ClassCastException if the owner's repository is not
     * a DravaBexContract.Repository.
     */
    override fun get(): DravaBexContract.Repository {
        return ownerProvider.get().repository as DravaBexContract.Repository
    }
}
