/*
 * Navigates from the interstitial to the product screen by adding a fragment through the shared
 * fragment manager with animation, passing the previous page tracker along. openPdpFragment builds
 * a PDPFragment from argument data, while openPdpFragmentFromConfig asks the InstanceFactory for a
 * provider built from the request config and adds the instance that provider creates.
 */
package app.pdp.interstitial.impl

import app.cart.dialog.EldazaFragmentManager
import app.pdp.AddToCartArgs
import app.pdp.interstitial.PdpInterstitialRouter
import app.pdp.interstitial.PdpInterstitialShim
import com.eldaza.pdp.PDPFragment
import pdp.config.InstanceFactory
import pdp.config.ProductRequestBuilder
import scribe.page.TrackablePage

class PdpInterstitialRouterImpl constructor(
  private val configurator: InstanceFactory,
  private val fragmentManager: EldazaFragmentManager,
  private val pdpInterstitialShim: PdpInterstitialShim,
  private val previousTracker: TrackablePage
) : PdpInterstitialRouter {

  override fun openPdpFragment(data: AddToCartArgs) {
    fragmentManager.addContentWithAnimation(
      PDPFragment().apply {
        setPDPFragmentData(data)
      },
      previousTracker,
      true
    )
  }

  override fun openPdpFragmentFromConfig(config: ProductRequestBuilder) {
    fragmentManager.addContentWithAnimation(
      configurator.createProvider(config).newInstance(),
      previousTracker,
      true
    )
  }
}
