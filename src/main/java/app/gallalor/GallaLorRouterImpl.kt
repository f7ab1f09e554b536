package app.gallalor

import com.eldaza.gallalor.GallaLorFragment
import com.eldaza.eldaza.displayurl.DisplayUrlFragment

class GallaLorRouterImpl(private val fragment: GallaLorFragment,
                             private val shim:     GallaLorNavigationShim) : GallaLorRouter {
    override fun showLink(linkUrl: String,
                          title: String) {
        // Opens the link in a new DisplayUrlFragment added through the fragment's manager, passing
        // title along with the URL.
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        eldazaFragmentManager.addFragment(DisplayUrlFragment.createForUrl(linkUrl, title))
    }
}
