/*
 * Turns LinkRouter callbacks from the review screen into fragment navigation. Each method first
 * reads the fragment's eldazaFragmentManager and does nothing when it is null. Most methods add a
 * new step fragment that carries the store name and the shared, possibly null, application model.
 * Links and web pages go to the cart or validation shims instead. The status and approval methods
 * build the applicant's name from the model, with an empty string when it is missing.
 */
package app.cyletra.review

import app.navigation.FragmentNavigator
import app.cart.basket.BasketMarker
import app.cyletra.ValidationMarker
import app.onboarding.model.ApplicationModel
import app.onboarding.model.SuccessDataModel
import app.financing.error.ApplicationStatus
import app.cyletra.purchase.CyletraPurchaseFlow
import com.eldaza.cyletra.application.addressinfo.CyletraAddressInfoFragment
import com.eldaza.cyletra.application.approval.CyletraApprovalFragment
import com.eldaza.cyletra.application.employmentinfo.CyletraEmploymentInfoFragment
import com.eldaza.cyletra.application.incomeinfo.CyletraIncomeInfoFragment
import com.eldaza.cyletra.application.personalinfo.CyletraPersonalInfoFragment
import com.eldaza.cyletra.application.review.CyletraReviewApplicationFragment
import com.eldaza.cyletra.application.securityinfo.CyletraSecurityInfoFragment
import com.eldaza.cyletra.error.CyletraErrorFragment

class ReviewApplicationNavigator(
    private val fragment: CyletraReviewApplicationFragment,
    private val fullApplicationDataModel: ApplicationModel?,
    private val cartShim: BasketMarker,
    private val cyletraShim: ValidationMarker
) : LinkRouter {
    /**
     * cartShim must also implement FragmentNavigator, because the cast here is unchecked.
     */
    override fun openAuthFlow(url: String, jsBridge: CyletraPurchaseFlow) {
        fragment.eldazaFragmentManager?.let {
            (cartShim as FragmentNavigator).showDisplayUrl(it, url, jsBridge)
        }
    }

    override fun openWebPage(url: String, title: String) {
        fragment.eldazaFragmentManager?.let {
            cyletraShim.openWebPage(it, url, title)
        }
    }

    override fun closeWithState(state: ApplicationStatus) {
        fragment.eldazaFragmentManager?.let { manager ->
            val applicantName = fullApplicationDataModel?.personalInfoDataModel?.run {
                "$firstName $middleName $lastName"
            } ?: ""
            // The name joins first, middle and last names with single spaces, so Ann, Marie and
            // Lee give "Ann Marie Lee". It is an empty string when the model or its personal info
            // is null.
            manager.addFragment(
                CyletraErrorFragment.newInstance(status = state,
                                                 fullName = applicantName)
            )
        }
    }

    /**
     * This name leaves out the middle name, so Ann, Marie and Lee give "Ann Lee". Province and
     * name are read before the manager check, and a null model gives a null province and an empty
     * name.
     */
    override fun closeWithAccept(creditLimit: Int, annualInterestRate: Float) {
        val province = fullApplicationDataModel?.addressInfoDataModel?.province
        val personalInfo = fullApplicationDataModel?.personalInfoDataModel
        val fullName = personalInfo?.run { "$firstName $lastName" } ?: ""
        fragment.eldazaFragmentManager?.let { manager ->
            manager.addFragment(
                CyletraApprovalFragment().apply {
                    // The approval screen gets the review fragment's storeName unchanged, even
                    // when it is null. openHelp is the only method here that substitutes an empty
                    // string.
                    storeName = fragment.storeName
                    successDataModel =
                        SuccessDataModel(
                            fullName = fullName,
                            annualInterestRate = annualInterestRate,
                            creditLimit = creditLimit,
                            province = province
                        )
                }
            )
        }
    }

    /**
     * Adds the personal-info fragment with the same application model and an empty
     * campaignCodeSource.
     */
    override fun openSupportPage() {
        fragment.eldazaFragmentManager?.let { manager ->
            manager.addFragment(
                CyletraPersonalInfoFragment().apply {
                    storeName = fragment.storeName
                    campaignCodeSource = ""
                    // The this@ReviewApplicationNavigator qualifier is needed because inside apply
                    // the bare name would resolve to the new fragment's own property.
                    this.fullApplicationDataModel = this@ReviewApplicationNavigator.fullApplicationDataModel
                }
            )
        }
    }

    /**
     * Adds the employment-info fragment, carrying the store name and the shared model.
     */
    override fun dismiss() {
        fragment.eldazaFragmentManager?.let { manager ->
            manager.addFragment(
                CyletraEmploymentInfoFragment().apply {
                    storeName = fragment.storeName
                    this.fullApplicationDataModel = this@ReviewApplicationNavigator.fullApplicationDataModel
                }
            )
        }
    }

    /**
     * Adds the security-info fragment, carrying the store name and the shared model.
     */
    override fun openAgreement() {
        fragment.eldazaFragmentManager?.let { manager ->
            manager.addFragment(
                CyletraSecurityInfoFragment().apply {
                    storeName = fragment.storeName
                    this.fullApplicationDataModel = this@ReviewApplicationNavigator.fullApplicationDataModel
                }
            )
        }
    }

    /**
     * Plain document links go through cyletraShim.openUrl, while titled pages use openWebPage.
     */
    override fun openDocument(url: String) {
        fragment.eldazaFragmentManager?.let {
            cyletraShim.openUrl(it, url)
        }
    }

    /**
     * Adds the address-info fragment. A null storeName becomes an empty string here.
     */
    override fun openHelp() {
        fragment.eldazaFragmentManager?.let { manager ->
            manager.addFragment(
                CyletraAddressInfoFragment().apply {
                    storeName = fragment.storeName ?: ""
                    this.fullApplicationDataModel = this@ReviewApplicationNavigator.fullApplicationDataModel
                }
            )
        }
    }

    /**
     * Adds the income-info fragment, carrying the store name and the shared model.
     */
    override fun openLearnMore() {
        fragment.eldazaFragmentManager?.let { manager ->
            manager.addFragment(
                CyletraIncomeInfoFragment().apply {
                    storeName = fragment.storeName
                    this.fullApplicationDataModel = this@ReviewApplicationNavigator.fullApplicationDataModel
                }
            )
        }
    }
}
