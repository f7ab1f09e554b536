/*
 * Supplies the presenter on each get by fetching the owner again and passing it to the module's
 * casting provider; nothing is cached.
 */
package app.kits.di

import app.kits.PDPKitsSection
import app.section.SectionContract
import javax.inject.Provider

class PresenterProvider(
    private val module: PDPKitsSectionModule,
    private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<PDPKitsSection.Presenter> {

    override fun get(): PDPKitsSection.Presenter {
        return module.providePresenter(ownerProvider.get())
    }
}
