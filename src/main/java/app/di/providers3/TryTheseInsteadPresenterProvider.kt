/*
 * Each get reads the current section owner from the owner provider and returns its presenter cast
 * to ConciergeInput.
 */
package app.di.providers3

import concierge.contract.ConciergeContract.ConciergeInput
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

class TryTheseInsteadPresenterProvider(private val module: TryTheseInsteadModule,
                                       private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) : Provider<ConciergeInput> {
    override fun get() = ownerProvider.get().presenter as ConciergeInput
}
