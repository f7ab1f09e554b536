package app.cyletra.review

import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import app.network.NetworkConfig2
import app.onboarding.model.ApplicationModel

/**
 * The review step's model of the application: the answers of every earlier step, the resources and
 * language its texts are read in, the host its links open on, and the taps that the review screen
 * hands back to its presenter.
 */
open class ReviewApplicationViewModel(
    val resources: Resources,
    val interactions: ReviewInteractions,
    dataModel: ApplicationModel?,
    val languageCode: String,
    val networkConfig: NetworkConfig2
) : BaseViewModel<ApplicationModel?>(dataModel) {

    interface ReviewInteractions {
        fun openPrivacyPolicy(url: String, title: String)

        fun onEditPersonalInfoClick()

        fun onEditAddressClick()

        fun onEditEmploymentClick()

        fun onEditIncomeClick()

        fun openTermsLink(url: String)

        fun onTermsCheckedChanged(checked: Boolean)

        fun onSeeFullDisclosureClick()

        fun onEditSecurityClick()

        fun onSubmitApplicationClick()
    }
}
