/*
 * Opens the Prop 65 chemical warning screen and the wheelie bin directive page. Both are pushed
 * with pushContent onto the caller's EldazaFragmentManager. The warning screen is filled through
 * properties after construction, while the web page gets its URL from StoreUrls.
 */
package app.navigation

import android.content.res.Resources
import app.cart.dialog.EldazaFragmentManager
import app.deeplink.StoreUrls as EldazaUrls
import app.prop65.StringIds as Prop65R
import app.prop65.model.Prop65DataModel
import app.productdetail.FragmentShim
import app.productoverview.documents.ChemicalWarningModel
import com.eldaza.jossandmain.R
import com.eldaza.prop65.Prop65Fragment
import com.eldaza.eldaza.displayurl.DisplayUrlFragment

class WarningNavigator(
    private val resources: Resources,
    private val universalLinkGenerator: EldazaUrls
) : FragmentShim {

    fun showProp65Warning(
        eldazaFragmentManager: EldazaFragmentManager,
        dataModel: ChemicalWarningModel
    ) {
        // Only the chemicalWarning field of the incoming model is carried into the Prop65 model.
        val prop65DataModel = Prop65DataModel(dataModel.chemicalWarning)

        // The title and data model are set before pushContent, so the fragment has both when it is
        // shown.
        val prop65Fragment = Prop65Fragment()
        prop65Fragment.title = resources.getString(Prop65R.prop65)
        prop65Fragment.prop65DataModel = prop65DataModel

        eldazaFragmentManager.pushContent(prop65Fragment)
    }

    fun showUniversalLinkPage(eldazaFragmentManager: EldazaFragmentManager) {
        // The fixed wheelie bin URL from EldazaUrls is shown under the directive title.
        val altLink = universalLinkGenerator.getWheelieBinUrl()
        eldazaFragmentManager.pushContent(
            DisplayUrlFragment.createForUrl(
                altLink, resources.getString(R.string.productoverview_wheelie_bin_directive)
            )
        )
    }
}
