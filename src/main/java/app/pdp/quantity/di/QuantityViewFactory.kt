/*
 * Supplies the section's view by reading the current SectionOwner's view each time get() is
 * called.
 */
package app.pdp.quantity.di

import d.a.z.sb.b.quantity.QuantitySection.QuantitySectionView
import app.section.SectionContract
import javax.inject.Provider

class QuantityViewFactory(
    private val module: QuantitySectionModule,
    private val providerOfOwner: Provider<SectionContract.SectionOwner<*, *, *, *, *>>
) : Provider<QuantitySectionView> {
  override fun get(): QuantitySectionView {
    val currentOwner = providerOfOwner.get()
    // An unchecked `as` cast, so an owner's view of another type throws ClassCastException.
    return currentOwner.view as QuantitySectionView
  }
}
