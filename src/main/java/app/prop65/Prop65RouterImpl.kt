/*
 * Opens a fixed warnings URL in a DisplayUrlFragment titled with the prop65 string, shown through
 * the hosting Prop65Fragment's fragment manager.
 */
package app.prop65

import android.content.res.Resources
import app.deeplink.StoreUrls as EldazaUrls
import com.eldaza.prop65.Prop65Fragment
import com.eldaza.eldaza.displayurl.DisplayUrlFragment

class Prop65RouterImpl(
    private val fragment: Prop65Fragment,
    private val universalLinkGenerator: EldazaUrls,
    private val shim: Prop65Shim,
    private val resources: Resources
) : Prop65Router {

    /**
     * Each call passes a new DisplayUrlFragment to showFragment.
     */
    override fun showWarningPage() {
        fragment.eldazaFragmentManager.showFragment(
            DisplayUrlFragment.createForUrl(RES_CA_GOV_PROP65_WARNINGS_URL, resources.getString(StringIds.prop65))
        )
    }

    companion object {
        private const val RES_CA_GOV_PROP65_WARNINGS_URL = "https://www.p65warnings.ca.gov"
    }

}
