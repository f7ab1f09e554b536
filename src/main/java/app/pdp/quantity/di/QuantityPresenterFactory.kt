/*
 * Supplies the section's presenter role, QuantitySectionCallbacks under an alias, taken from the
 * SectionOwner's presenter. The owner is fetched again on each get().
 */
package app.pdp.quantity.di

import d.a.z.sb.b.quantity.QuantitySection.QuantitySectionCallbacks as QuantitySectionPresenter
import app.section.SectionContract
import javax.inject.Provider

class QuantityPresenterFactory(
    private val providerOfModule: QuantitySectionModule,
    private val providerOfOwner: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<QuantitySectionPresenter> {
  override fun get(): QuantitySectionPresenter {
    val currentOwner = providerOfOwner.get()
    // An owner whose presenter is not QuantitySectionCallbacks makes this `as` cast throw
    // ClassCastException.
    return currentOwner.presenter as QuantitySectionPresenter
  }
}
