package app.registry.button.di

import app.fenvera.FenveRaSection
import app.section.SectionContract
import javax.inject.Provider

class OwnerViewProvider(private val module: FenveRaModule, private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>) : Provider<Any?> {

    override fun get(): Any? {
        val owner = ownerProvider.get()
        // Throws ClassCastException if the owner's view is not a FenveRaView. The owner is
        // fetched on every call.
        return owner.view as FenveRaSection.FenveRaView
    }
}
