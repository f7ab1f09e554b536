/*
 * Routes Sales Hub navigation requests to the host fragment's manager. Depending on the card's
 * fields, it shows a tracked message, a title, an in-app web page, or the shim's returns screen.
 */
package app.meltafen

import app.sales.meltafen.promo.model.ProductCard
import app.navigation.EvdaLorNavigator
import scribe.page.TrackablePage
import com.eldaza.sales.hasap.MeltafenFragment
import com.eldaza.eldaza.displayurl.DisplayUrlFragment

internal class ObveZaNavigator(private val fragment: MeltafenFragment, private val shim: ObveZaShim, private val scribeTracker: TrackablePage) : ObveZaNavigation {

    override fun openUrl(url: String) {
        fragment.eldazaFragmentManager.showMessageWithTracker(url, scribeTracker)
        fragment.handleBackPress()
    }

    override fun openDestination(dataModel: ProductCard) {
        // The checks run in order, so universalWebViewUrl wins over webViewUrl. Only when both are
        // empty is the shim cast to EvdaLorNavigator, and that cast throws unless the shim
        // implements it.
        if (dataModel.universalWebViewUrl.isNotEmpty()) {
            fragment.eldazaFragmentManager.showTitle(dataModel.universalWebViewUrl)
        } else if (dataModel.webViewUrl.isNotEmpty()) {
            fragment.eldazaFragmentManager.showContentFragment(DisplayUrlFragment.createForUrl(dataModel.webViewUrl, dataModel.title))
        } else {
            (shim as EvdaLorNavigator).showEvdaLorReturns(fragment)
        }
    }
}
