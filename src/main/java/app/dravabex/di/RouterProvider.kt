/*
 * Resolves the router from the section owner instead of constructing one.
 */
package app.dravabex.di

import app.dravabex.api.DravaBexContract
import app.section.SectionContract
import javax.inject.Provider

/**
 * Provides the Router of the section owner
 */
class RouterProvider(
        private val module: DravaBexModule,
        private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<DravaBexContract.Router> {
    /**
     * Reads the owner on every call. It throws ClassCastException if the owner's router is not a
     * DravaBexContract.Router.
     */
    override fun get(): DravaBexContract.Router {
        return ownerProvider.get().router as DravaBexContract.Router
    }
}
