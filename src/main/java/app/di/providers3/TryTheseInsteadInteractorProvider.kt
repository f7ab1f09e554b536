/*
 * On every get, asks the owner provider for the current section owner and casts that owner's
 * interactor to ConciergeOutput.
 */
package app.di.providers3

import concierge.contract.ConciergeContract.ConciergeOutput
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

class TryTheseInsteadInteractorProvider(
    private val module: TryTheseInsteadModule,
    private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) : Provider<ConciergeOutput> {
    override fun get() = ownerProvider.get().interactor as ConciergeOutput
}
