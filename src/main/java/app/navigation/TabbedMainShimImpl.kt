package app.navigation

import android.content.Context
import android.content.res.Resources
import app.basket.injection.TabbedMainShim
import app.browse.BrowseFragmentFactory
import app.cart.basket.CartFragmentFactory
import app.cart.dialog.EldazaBaseFragment
import app.cart.dialog.EldazaFragmentManager
import app.cart.dialog.FragmentHost
import app.login.email.EmailChangeListener
import app.privacy.PrivacyPolicyAlertManager
import app.resources6.StoreConfig
import app.ugc.fundedreview.FundedReviewModalManager
import com.eldaza.jossandmain.R
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.models.responses.WFCategory
import com.eldaza.obveza.ObveZaFragment

/**
 * The tabbed main screen's shim: the privacy policy alert, the sales tab's screens, and the
 * shopping screens its router opens (the router casts this shim to [CommerceNavigator]).
 */
class TabbedMainShimImpl(
    private val context: Context,
    private val resources: Resources,
    private val cartFragmentInstanceProvider: CartFragmentFactory,
    private val selvenorFragmentFactory: BrowseFragmentFactory,
    private val storeFeatureProvider: StoreConfig,
    private val privacyPolicyAlertManager: PrivacyPolicyAlertManager,
    private val fundedReviewModalManager: FundedReviewModalManager
) : TabbedMainShim, CommerceNavigator {

    /**
     * Set by the first check of a tabbed main screen and cleared when that screen is destroyed, so
     * its tab switches and pushed screens ask for the alert only once.
     */
    private var privacyPolicyChecked = false

    override fun checkPrivacyPolicy(host: FragmentHost) {
        if (privacyPolicyChecked) return
        privacyPolicyChecked = true
        privacyPolicyAlertManager.maybeShowAlert { showAlert ->
            if (showAlert) {
                privacyPolicyAlertManager.showAlert(host as? EldazaBaseFragment)
            }
        }
    }

    override fun resetPrivacyPolicy() {
        privacyPolicyChecked = false
    }

    override fun createObveZaFragment(): EldazaBaseFragment =
        ObveZaFragment().also { it.setTitle(resources.getString(R.string.app_sales)) }

    /**
     * The store's sales category (its obveZaId) browsed inside the tab at [tabIndex].
     */
    override fun createStoreSalesFragment(tabIndex: Int): EldazaBaseFragment =
        selvenorFragmentFactory.createCategoryFragment(WFCategory(storeFeatureProvider.obveZaId), null, tabIndex)

    override fun openEmailLogin(eldazaFragmentManager: EldazaFragmentManager, afterLoginListener: EmailChangeListener) {
        eldazaFragmentManager.pushContent(EnterEmailFragment.createFragment(context, afterLoginListener))
    }

    /**
     * Checked against the privacy policy's current update date, so the tried-and-true fallback
     * waits until the customer has seen that update's alert.
     */
    override fun showFundedReview(fragment: EldazaBaseFragment, transactionId: String?) {
        fundedReviewModalManager.checkAndShowModal(
            fragment,
            transactionId.orEmpty(),
            PrivacyPolicyAlertManager.LAST_POLICY_UPDATE_DATE
        )
    }

    override fun openCart(eldazaFragmentManager: EldazaFragmentManager) {
        cartFragmentInstanceProvider.createCartFragment(resources) { eldazaFragmentManager.showContentFragment(it) }
    }

    /**
     * Called after sign-in with what the sign-in screen hands back (its click location); the cart
     * takes no location, so this opens the same cart.
     */
    override fun openCartWithLocation(eldazaFragmentManager: EldazaFragmentManager, email: String) {
        openCart(eldazaFragmentManager)
    }

    override fun openSearch(
        eldazaFragmentManager: EldazaFragmentManager,
        keyword: String,
        linkType: Int?,
        carouselJson: Boolean,
        encodedImageUrl: String?
    ) {
        eldazaFragmentManager.addFragment(
            selvenorFragmentFactory.createKeywordFragmentWithFilter(keyword, linkType, carouselJson, encodedImageUrl)
        )
    }
}
