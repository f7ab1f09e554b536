/*
 * Resolves the view from the section owner instead of constructing one.
 */
package app.dravabex.di

import app.dravabex.api.DravaBexContract
import app.section.SectionContract
import javax.inject.Provider

/**
 * Provides the View of the section owner
 */
class ViewProvider(
        private val module: DravaBexModule,
        private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<DravaBexContract.View> {
    /**
     * Reads the owner on every call. It throws ClassCastException if the owner's view is not a
     * DravaBexContract.View.
     */
    override fun get(): DravaBexContract.View {
        return ownerProvider.get().view as DravaBexContract.View
    }
}
