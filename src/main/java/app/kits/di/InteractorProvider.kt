/*
 * Supplies the interactor on each get by fetching the owner again and passing it to the module's
 * casting provider; nothing is cached.
 */
package app.kits.di

import app.kits.PDPKitsSection
import app.section.SectionContract
import javax.inject.Provider

class InteractorProvider(
    private val module: PDPKitsSectionModule,
    private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<PDPKitsSection.Interactor> {

    override fun get(): PDPKitsSection.Interactor {
        return module.provideInteractor(ownerProvider.get())
    }

}
