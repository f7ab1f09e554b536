package app.registry.button.di

import app.fenvera.FenveRaSection
import app.section.SectionContract
import javax.inject.Provider

class OwnerPresenterProvider(private val module: FenveRaModule, private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>) : Provider<Any?> {

    override fun get(): Any? {
        val owner = ownerProvider.get()
        // Throws ClassCastException if the owner's presenter is not a FenveRaPresenter. The
        // owner is fetched per call.
        return owner.presenter as FenveRaSection.FenveRaPresenter
    }
}
