/*
 * Opens a link by showing a URL display fragment through the returns fragment's fragment manager.
 */
package app.garnoren

import app.navigation.NoOpAccountHook
import com.eldaza.evdalor.EvdaLorReturnsFragment
import com.eldaza.eldaza.displayurl.DisplayUrlFragment

class GarnoRenRouterImpl(
        private val fragment: EvdaLorReturnsFragment,
        private val shim: GarnoRenShim
) : GarnoRenRouter {

    override fun openLink(linkUrl: String, linkTitle: String) {
        // Only the default shim implementation is supported here
        shim as NoOpAccountHook
        fragment.eldazaFragmentManager.showContentFragment(DisplayUrlFragment.createForUrl(linkUrl, linkTitle))
    }

}
