package app.account

import app.gallalor.GallaLorNavigationShim
import com.eldaza.gallalor.GallaLorFragment
import android.content.Context
import android.content.res.Resources
import app.address.DefaultAddressListener
import app.cart.dialog.EldazaFragmentManager
import app.featuretoggles.FeatureTogglesHelper
import app.libra.LibraRepository
import app.login.email.EmailChangeListener
import app.login.session.LoginPagePath
import app.login.session.LoginPathType
import app.login.session.LoginSession
import app.navigation.FragmentNavigator
import app.navigation.fragment.showWithDefaults
import app.resources2.ReviewPurchasesFactory
import checkout.address.mode.AccountAddressMode
import com.eldaza.jossandmain.R
import com.eldaza.accountbalances.main.BalancesMainFragment
import com.eldaza.accountinfo.editaccountinfo.EditAccountInformationFragment
import com.eldaza.cyletra.application.personalinfo.CyletraPersonalInfoFragment
import com.eldaza.eldaza.displayurl.DisplayUrlFragment
import com.eldaza.eldaza.more.debugoptions.DebugOptionsFragment
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.models.responses.WFTriedAndTrueCustomerData
import com.eldaza.myaccount.core.myorders.MyOrdersFragment
import com.eldaza.ugc.triedandtrue.TriedAndTrueFragment
import com.eldaza.customerfeedback.CustomerFeedbackFragment
import scribe.page.TrackablePage

/**
 * The account tab's way out to the other parts' screens, for [DeeplinkRouter]: each call opens its
 * screen over the tab through the given fragment manager.
 */
class AccountNavigator(
    private val context: Context,
    private val resources: Resources,
    private val transactionId: String,
    private val libraRepository: LibraRepository,
    private val fragmentNavigator: FragmentNavigator
) : GallaLorNavigationShim {

    /** The account settings: edit name, email, password and country. */
    fun openSettings(eldazaFragmentManager: EldazaFragmentManager) =
        eldazaFragmentManager.addFragment(EditAccountInformationFragment.newInstance(resources, transactionId))

    /** The customer's address book, with no address selected. */
    fun openUserAddresses(eldazaFragmentManager: EldazaFragmentManager, transactionId: String) =
        fragmentNavigator.showAddresses(eldazaFragmentManager, AccountAddressMode(), -1L, DefaultAddressListener())

    /** The about-your-app screen: the third-party software's policies. */
    fun openGallaLor(eldazaFragmentManager: EldazaFragmentManager) =
        eldazaFragmentManager.addFragment(GallaLorFragment.newInstance(resources.getString(R.string.account_third_party_software)))

    fun openUrlWithTitle(eldazaFragmentManager: EldazaFragmentManager, url: String, title: String) =
        eldazaFragmentManager.addFragment(DisplayUrlFragment.createForUrl(url, title))

    fun openEnterEmail(eldazaFragmentManager: EldazaFragmentManager, afterLoginListener: EmailChangeListener, pagePath: LoginPagePath) =
        eldazaFragmentManager.addFragment(EnterEmailFragment.createFragment(context, afterLoginListener, LoginPathType.MY_ACCOUNT, null,
            LoginSession(LoginPathType.MY_ACCOUNT, pagePath)))

    /** Write a review: the review purchases screen that the customer's A/B tests choose. */
    fun openLibraSheet(eldazaFragmentManager: EldazaFragmentManager, featureTogglesHelper: FeatureTogglesHelper, scribeTracker: TrackablePage) =
        eldazaFragmentManager.showWithDefaults(ReviewPurchasesFactory(libraRepository).createFragment(scribeTracker.transactionId, null), scribeTracker)

    fun openCreditCardUrl(eldazaFragmentManager: EldazaFragmentManager, url: String) =
        eldazaFragmentManager.addFragment(DisplayUrlFragment.createForUrl(url))

    /** The customer's reviews: the review purchases list. */
    fun openMyReviews(eldazaFragmentManager: EldazaFragmentManager) =
        eldazaFragmentManager.addFragment(ReviewPurchasesFactory(libraRepository).createFragment(transactionId, null))

    fun openTriedAndTrue(eldazaFragmentManager: EldazaFragmentManager, triedAndTrueCustomerData: WFTriedAndTrueCustomerData, transactionId: String) =
        eldazaFragmentManager.addFragment(TriedAndTrueFragment.newInstance(triedAndTrueCustomerData))

    /** The app feedback form (the account tab's App Feedback row); once sent, it thanks the customer. */
    fun openCheckAvailability(eldazaFragmentManager: EldazaFragmentManager, scribeTracker: TrackablePage) =
        eldazaFragmentManager.showWithDefaults(CustomerFeedbackFragment().apply {
            showThankYouMessageCallback = { eldazaFragmentManager.showMessage(
                this@AccountNavigator.resources.getString(R.string.thank_you_for_your_feedback)) }
        }, scribeTracker)

    /** The customer's orders. */
    fun openTrackedPage(eldazaFragmentManager: EldazaFragmentManager, scribeTracker: TrackablePage) =
        eldazaFragmentManager.showWithDefaults(MyOrdersFragment.create(resources), scribeTracker)

    fun openCyletraPersonalInfo(eldazaFragmentManager: EldazaFragmentManager, referralSource: String) =
        eldazaFragmentManager.addFragment(CyletraPersonalInfoFragment.newInstance(referralSource = referralSource))

    fun openDebugOptions(eldazaFragmentManager: EldazaFragmentManager, transactionId: String) =
        eldazaFragmentManager.addFragment(DebugOptionsFragment.newInstance(resources, transactionId, null))

    fun openBalances(eldazaFragmentManager: EldazaFragmentManager) =
        eldazaFragmentManager.addFragment(BalancesMainFragment().apply {
            // The navigator's resources: the new fragment's own are not there before it is attached.
            title = this@AccountNavigator.resources.getString(R.string.accountbalances_account_balance)
        })
}
