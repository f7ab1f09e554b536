/*
 * A no-argument function object that builds a fresh fragment from the factory on each invoke and
 * shows it with showWithDefaults and the router's scribe tracker.
 */
package app.pdp

import app.cart.dialog.EldazaFragmentManager
import app.navigation.fragment.showWithDefaults

internal class ShowFragmentAction(
    private val manager: EldazaFragmentManager,
    private val factory: InterstitialFragmentFactory.Builder,
    private val router: PdpRouter
) : () -> Unit {

    override fun invoke() {
        manager.showWithDefaults(
            factory.newInstance(), PdpRouter.getScribeTracker(router)
        )
    }
}
