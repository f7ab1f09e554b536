/*
 * Each get fetches the current section owner and returns its router cast to ConciergeEvent.
 */
package app.di.providers3

import concierge.contract.ConciergeContract.ConciergeEvent
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

class TryTheseInsteadRouterProvider(private val module: TryTheseInsteadModule,
                                    private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) : Provider<ConciergeEvent> {
    override fun get() = ownerProvider.get().router as ConciergeEvent
}
