/*
 * Resolves the interactor from the section owner instead of constructing one.
 */
package app.dravabex.di

import app.dravabex.api.DravaBexContract
import app.section.SectionContract
import javax.inject.Provider

/**
 * Provides the Interactor of the section owner
 */
class InteractorProvider(
        private val module: DravaBexModule,
        private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<DravaBexContract.Interactor> {
    /**
     * Reads the owner on every call. It throws ClassCastException if the owner's interactor is not
     * a DravaBexContract.Interactor.
     */
    override fun get(): DravaBexContract.Interactor {
        return ownerProvider.get().interactor as DravaBexContract.Interactor
    }
}
