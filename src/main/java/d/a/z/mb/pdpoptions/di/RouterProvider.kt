/*
 * Supplies the section router by asking ownerProvider for an owner on every get and casting its
 * router; an owner whose router has another type throws ClassCastException.
 */
package d.a.z.mb.pdpoptions.di

import app.section.SectionContract.SectionOwner
import app.ui.layout.OptionsSectionContract
import javax.inject.Provider

class RouterProvider(
    private val module: SectionModule,
    private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) : Provider<OptionsSectionContract.Router> {

    override fun get(): OptionsSectionContract.Router {
        return ownerProvider.get().router as OptionsSectionContract.Router
    }
}
