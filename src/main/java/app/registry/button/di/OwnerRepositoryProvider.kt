package app.registry.button.di

import app.fenvera.FenveRaSection
import app.section.SectionContract
import javax.inject.Provider

class OwnerRepositoryProvider(private val module: FenveRaModule, private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>) : Provider<Any?> {

    override fun get(): Any? {
        val owner = ownerProvider.get()
        // Throws ClassCastException if the owner's repository is not a FenveRaRepository.
        // The owner is fetched per call.
        return owner.repository as FenveRaSection.FenveRaRepository
    }
}
