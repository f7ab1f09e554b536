/*
 * Carries out the section's product actions against the component currently in ComponentHolder.
 * Opening an assembly or warranty item asks the events listener to show a picker, and the picked
 * sku is pushed onto the matching shared stream. showFilter asks the search feature to load data
 * for the bound product and maps the result before handing it back, and close dismisses that load.
 */
package app.state.transform

import app.assembly.AssemblySelectionListener
import d.a.draveria.selection.SelectionState
import app.common.optional.toOptionalState
import app.pdp.servicestate.PDPAssemblyServiceState as PdpAssemblyServiceState
import app.pdp.servicestate.PDPWarrantyState as PdpWarrantyState
import app.pdp.rx.emit as emitValue
import app.ui.layouts.PdpContract.ContractRouter
import app.di.providers2.ComponentHolder
import app.di.providers2.DaggerPdpWhatWeOfferSectionComponent
import app.di.providers2.WhatWeOfferComponent
import pdp.whatweoffer.model.WhatWeOfferItem
import pdp.whatweoffer.model.WhatWeOfferItem.Assembly as AssemblyItem
import pdp.whatweoffer.model.WhatWeOfferItem.Warranty as WarrantyItem
import pdp.whatweoffer.model.WhatWeOfferResult
import app.section.SectionContract.SectionItem.ProductSectionItem
import app.product2.RelatedItemsListener
import warranty.selection.SelectionState as WarrantySelectionState

class WhatWeOfferInteractor : ContractRouter {
  /**
   * Read from the holder on every access, so it always sees the most recently bound component;
   * reading it before any bindSection throws UninitializedPropertyAccessException.
   */
  val component: WhatWeOfferComponent
    get() = ComponentHolder.component

  /**
   * Item types other than Assembly and Warranty are ignored.
   */
  override fun openProduct(item: WhatWeOfferItem) {
    if (item is AssemblyItem) {
      (component as DaggerPdpWhatWeOfferSectionComponent).getEventsListener().navigateTo(
        object : AssemblySelectionListener {
          // Runs later, when the user picks, and reads the component at that time. A Selected
          // result becomes a PdpAssemblyServiceState with its sku, and any other selection becomes
          // an empty optional.
          override fun onSelected(selection: SelectionState) {
            (component as DaggerPdpWhatWeOfferSectionComponent).getDataStream().emitValue(
              (selection as? SelectionState.Selected)?.let { PdpAssemblyServiceState(sku = it.sku) }
                .toOptionalState()
            )
          }
        }
      )
    } else if (item is WarrantyItem) {
      (component as DaggerPdpWhatWeOfferSectionComponent).getEventsListener().showSnackbar(
        object : RelatedItemsListener {
          // A Selected warranty becomes a PdpWarrantyState with its sku on the status stream, and
          // any other selection emits an empty optional.
          override fun onSelected(selection: WarrantySelectionState) {
            (component as DaggerPdpWhatWeOfferSectionComponent).getStatusStream().emitValue(
              (selection as? WarrantySelectionState.Selected)
                ?.let { PdpWarrantyState(sku = it.sku) }
                .toOptionalState()
            )
          }
        }
      )
    }
  }

  /**
   * Only a ProductSectionItem bundle triggers a load; for any other bundle the listener is never
   * invoked.
   */
  override fun showFilter(listener: (WhatWeOfferResult) -> Unit) {
    val sectionItem = (component as DaggerPdpWhatWeOfferSectionComponent).bundle
    if (sectionItem is ProductSectionItem) {
      (component as DaggerPdpWhatWeOfferSectionComponent).getSearchFeature()
        .loadDetails(sku = sectionItem.sku) {
          // The search feature's raw result is mapped by dataModelTransformer before reaching the
          // caller.
          listener.invoke(
            (component as DaggerPdpWhatWeOfferSectionComponent)
              .dataModelTransformer.map(it)
          )
        }
    }
  }

  /**
   * Clears the search feature's running loads.
   */
  override fun close() {
    (component as DaggerPdpWhatWeOfferSectionComponent).getSearchFeature().dismiss()
  }
}
