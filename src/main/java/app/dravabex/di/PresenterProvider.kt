/*
 * Resolves the presenter from the section owner instead of constructing one.
 */
package app.dravabex.di

import app.dravabex.api.DravaBexContract
import app.section.SectionContract
import javax.inject.Provider

/**
 * Provides the Presenter of the section owner
 */
class PresenterProvider(
        private val module: DravaBexModule,
        private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<DravaBexContract.Presenter> {
    /**
     * Reads the owner on every call. It throws ClassCastException if the owner's presenter is not
     * a DravaBexContract.Presenter.
     */
    override fun get(): DravaBexContract.Presenter {
        return ownerProvider.get().presenter as DravaBexContract.Presenter
    }
}
