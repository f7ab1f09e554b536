/*
 * Supplies the view on every get by passing a newly fetched owner to the module's casting
 * provider, without caching.
 */
package app.kits.di

import app.kits.PDPKitsSection
import app.section.SectionContract
import javax.inject.Provider

class ViewProvider(
    private val module: PDPKitsSectionModule,
    private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<PDPKitsSection.View> {

    override fun get(): PDPKitsSection.View {
        return module.provideView(ownerProvider.get())
    }
}
