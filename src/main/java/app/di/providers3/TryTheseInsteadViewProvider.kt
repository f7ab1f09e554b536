/*
 * Each get fetches the current section owner and returns its view cast to ConciergeView.
 */
package app.di.providers3

import concierge.contract.ConciergeContract.ConciergeView
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

class TryTheseInsteadViewProvider(private val module: TryTheseInsteadModule,
                                  private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>
) : Provider<ConciergeView> {
    override fun get() = ownerProvider.get().view as ConciergeView
}
