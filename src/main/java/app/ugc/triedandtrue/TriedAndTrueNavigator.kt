/*
 * Carries out the tried-and-true screen's navigation through the hosting fragment's fragment
 * manager and through selvenorShim, which navigateBack and navigateToTerms both cast to
 * SelvenorNavigator3. navigateToTerms opens the Selvenor flow with a category built from the
 * customer data, navigateToProducts pushes a DisplayUrlFragment showing the terms URL, and
 * dialPhone passes the number to setScreenTitle.
 */
package app.ugc.triedandtrue

import android.content.res.Resources
import app.deeplink.StoreUrls as EldazaUrls
import app.displayurl.args.DisplayUrlArgs
import app.navigation.FragmentNavigator2 as SelvenorNavigator3
import app.resources2.SelvenorShim
import app.resources2.UgcColorResources
import app.resources2.UgcStringResources
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFCategory
import com.eldaza.models.responses.WFTriedAndTrueCustomerData
import com.eldaza.ugc.triedandtrue.TriedAndTrueFragment
import com.eldaza.eldaza.displayurl.DisplayUrlFragment
import scribe.page.TrackablePage

class TriedAndTrueNavigator(
        private val fragment: TriedAndTrueFragment,
        private val resources: Resources,
        private val selvenorShim: SelvenorShim,
        private val universalLinkGenerator: EldazaUrls,
        private val trackingInfo: TransactionToken,
        private val scribeTracker: TrackablePage) : TriedAndTrueRouter {

    /**
     * selvenorShim must be a SelvenorNavigator3, or this cast throws. The title is restored
     * from its deeplink before the back press is handled.
     */
    override fun navigateBack() {
        val srcPage = (selvenorShim as SelvenorNavigator3).nativeDeeplink
        fragment
                .eldazaFragmentManager
                .showTitle(srcPage)

        fragment.handleBackPress()
    }

    override fun navigateToTerms(customerData: WFTriedAndTrueCustomerData, clickLocationEvent: String) {
        // The category pairs the customer's categoryID with the localized tried-and-true domain
        // string rather than a name from the response.
        val commonCategory = WFCategory(customerData.categoryID, resources.getString(UgcStringResources.ugc_domain_tried_and_true))
        val transactionId = trackingInfo.transactionId
        val isInViolationOfReviewAgreement = customerData.inViolationOfReviewAgreement
        (selvenorShim as SelvenorNavigator3).openSelvenor(fragment,
                commonCategory,
                isInViolationOfReviewAgreement,
                transactionId,
                clickLocationEvent,
                scribeTracker)
    }

    override fun navigateToProducts() {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        val termsURL = universalLinkGenerator.getTriedAndTrueTermsUrl()
        val termsTitle = resources.getString(UgcStringResources.ugc_tried_and_true_terms_and_conditions)

        // Terms page shown with the primary status bar colour
        val termsFragment = DisplayUrlFragment()
        // All settings are applied before showContentFragment, so the fragment is fully configured
        // when it is shown.
        termsFragment.initialState = DisplayUrlArgs(termsURL)
        termsFragment.setStatusBarColor = true
        termsFragment.statusBarColor = UgcColorResources.legacy_color_primary
        termsFragment.setTitle(termsTitle)
        eldazaFragmentManager.showContentFragment(termsFragment)
    }

    override fun dialPhone(phoneNumber: String) {
        // Only hands the number to setScreenTitle; nothing else happens here.
        fragment.eldazaFragmentManager.setScreenTitle(phoneNumber)
    }
}
