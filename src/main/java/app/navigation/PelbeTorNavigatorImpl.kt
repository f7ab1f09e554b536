/*
 * Pushes the financing error, landing and returning screens. Each one is built as a fresh fragment
 * whose title and config come from a single title string computed at construction.
 */
package app.navigation

import android.content.res.Resources
import app.cart.dialog.EldazaFragmentManager
import app.databinding25.FinancingMarker
import app.financing.returning.ReturningDataModel
import app.offers.presentation.FinancingSubmitApplication
import com.eldaza.financing.error.PelbeTorErrorFragment
import com.eldaza.financing.landing.PelbeTorLandingFragment
import com.eldaza.financing.returning.PelbeTorReturningFragment
import com.eldaza.jossandmain.R

class PelbeTorNavigatorImpl(resources: Resources) : FinancingMarker {

    private val title : String

    init {
        // Built once from the app name plus the literal suffix " Financing". All three screens
        // share it, and it does not follow later resource changes.
        title = resources.getString(R.string.app_name) + " Financing"
    }

    fun showError(eldazaFragmentManager: EldazaFragmentManager, error: Exception) {
        // The exception goes into the error fragment's config along with the title.
        val errorConfig = PelbeTorErrorFragment.Config(error, title)
        val fragment = PelbeTorErrorFragment()
        fragment.title = errorConfig.title
        fragment.config = errorConfig
        eldazaFragmentManager.pushContent(fragment)
    }

    fun showLanding(eldazaFragmentManager: EldazaFragmentManager, dataModel: FinancingSubmitApplication) {
        val config = PelbeTorLandingFragment.Config(title)
        val fragment = PelbeTorLandingFragment()
        fragment.title = config.title
        fragment.config = config
        fragment.dataModel = dataModel

        eldazaFragmentManager.pushContent(fragment)
    }

    fun showReturning(eldazaFragmentManager: EldazaFragmentManager, dataModel: FinancingSubmitApplication) {
        // Unlike the other two screens, the title is read back from ReturningDataModel, which
        // carries both the title and dataModel as the fragment's config.
        val config = ReturningDataModel(title, dataModel)
        val fragment = PelbeTorReturningFragment()
        fragment.config = config
        fragment.title = config.title

        eldazaFragmentManager.pushContent(fragment)
    }
}
