/*
 * Supplies the section's interactor by reading it from the current SectionOwner. The owner
 * provider is queried again on every get().
 */
package app.pdp.quantity.di

import d.a.z.sb.b.quantity.QuantitySection.QuantitySectionPresenter as QuantitySectionInteractor
import app.section.SectionContract
import javax.inject.Provider

class QuantityInteractorFactory(
    private val module: QuantitySectionModule,
    private val providerOfOwner: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<QuantitySectionInteractor> {
  override fun get(): QuantitySectionInteractor {
    val currentOwner = providerOfOwner.get()
    // The cast is an unchecked `as`, so an owner whose interactor has another type fails here with
    // ClassCastException.
    return currentOwner.interactor as QuantitySectionInteractor
  }
}
