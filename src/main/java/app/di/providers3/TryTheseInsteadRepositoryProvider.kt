/*
 * On each get, looks up the section owner anew and casts its repository to ConciergeSideEffects,
 * throwing if it has another type.
 */
package app.di.providers3

import concierge.contract.ConciergeContract.ConciergeSideEffects
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

class TryTheseInsteadRepositoryProvider(private val module: TryTheseInsteadModule,
                                        private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) : Provider<ConciergeSideEffects> {
    override fun get() = ownerProvider.get().repository as ConciergeSideEffects
}
