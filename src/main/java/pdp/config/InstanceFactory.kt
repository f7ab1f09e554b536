package pdp.config

import app.cart.dialog.BaseFragment

/**
 * Defines a factory of [Provider]s that create entries from a [ProductRequestBuilder].
 */
interface InstanceFactory {

  /** Creates a [Provider] for the given [builder]. */
  fun createProvider(builder: ProductRequestBuilder): Provider

  /**
   * Creates new [BaseFragment] instances.
   */
  interface Provider {

    /** Returns a new instance of [BaseFragment]. */
    fun newInstance(): BaseFragment
  }
}
