/*
 * Supplies the router on every get by passing a newly fetched owner to the module's casting
 * provider, without caching.
 */
package app.kits.di

import app.kits.PDPKitsSection
import app.section.SectionContract
import javax.inject.Provider

class RouterProvider(
    private val module: PDPKitsSectionModule,
    private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<PDPKitsSection.Router> {

    override fun get(): PDPKitsSection.Router {
        return module.provideRouter(ownerProvider.get())
    }
}
