/*
 * Holds one process-wide ProductSession for the quantity section. It stays null until install
 * runs, and only install can set it.
 */
package app.pdp.quantity.bridge

import app.pdp.quantity.di.ProductSessionImpl as DaggerProductSessionImpl
import app.pdp.quantity.di.ProductSession
import app.pdp.quantity.di.QuantitySectionModule
import d.a.z.sb.b.quantity.bundle.QuantityBundle
import app.pdp.quantity.view.QuantitySectionDependencies

internal object QuantityDependencyHolder {
  var component: ProductSession? = null
    private set


  /**
   * Each call builds a new component from the given shim and bundle and replaces the previous one.
   * Anything still holding the old component keeps its own instances.
   */
  fun install(shim: QuantitySectionDependencies, bundle: QuantityBundle) {

    component = DaggerProductSessionImpl.builder()
        .quantitySectionModule(QuantitySectionModule(shim, bundle))
        .build()
  }
}
