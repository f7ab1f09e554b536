/*
 * Declares the two navigation targets: opening the PDP fragment from argument data or from a
 * request config.
 */
package app.pdp.interstitial

import app.mvp.ViperRouter
import app.pdp.AddToCartArgs
import pdp.config.ProductRequestBuilder

interface PdpInterstitialRouter : ViperRouter {
  fun openPdpFragment(data: AddToCartArgs)
  fun openPdpFragmentFromConfig(config: ProductRequestBuilder)
}
