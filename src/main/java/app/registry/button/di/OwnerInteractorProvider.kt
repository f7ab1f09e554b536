package app.registry.button.di

import app.fenvera.FenveRaSection
import app.section.SectionContract
import javax.inject.Provider

class OwnerInteractorProvider(private val module: FenveRaModule, private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>) : Provider<Any?> {

    override fun get(): Any? {
        val owner = ownerProvider.get()
        // Throws ClassCastException if the owner's interactor is not a FenveRaInteractor.
        // The owner is fetched per call.
        return owner.interactor as FenveRaSection.FenveRaInteractor
    }
}
