package app.creditcard.rtps.offer

import android.content.res.Resources
import app2.PdfLinks
import app.creditcard.R
import citi.terms.CitiTermsPreferences
import app.model.BasicInfoDataModel
import app.model.FinancialInfoDataModel
import app.model.ResidentialInfoDataModel
import app.model.StateDataModel
import app.model.TermsAndConditionsDataModel
import creditcard.application.response.ApplicationResponse
import app.model2.PrescreenState
import app.creditcard.util.FieldMatcher
import app.dialog.MessageDialogFragment
import app.network.Environment2
import com.eldaza.creditcard.citi.application.semilanding.CitiSemiLandingFragment
import com.eldaza.creditcard.rtps.modal.RealTimePrescreenFragment

/**
 * This class implements the logic needed to handle navigation based on user
 * actions for elements in the Real Time Prescreen Fragment
 *
 */
class RealTimePrescreenPresenter(
    private val fragment: RealTimePrescreenFragment,
    private val resources: Resources,
    private val shim: PdfLinks,
    private val citiTermsAndConditionsPreferencesStore: CitiTermsPreferences,
    private val environment: Environment2
) : OfferRouter {
    override fun showDisclosureDrawer() {
        // Dev builds load the disclosure PDF from the test host and all other builds from the
        // production host, each with its own sc value.
        val disclosureUrl = if (environment.isDevEnvironment) {
            "https://uat03.mobile.citibank.com/CRS/acq/apply/fetchPdf.action?sc=79402&langId=EN"
        } else {
            "https://citiretailservices.citibankonline.com/CRS/acq/apply/fetchPdf.action?sc=79205&langId=EN"
        }

        // Supported URLs open through showWebPage and anything else through showDisplayUrl. Both
        // use the same terms-and-conditions title.
        if (PdfLinks.isSupportedUrl(disclosureUrl)) {
            shim.showWebPage(
                fragment.eldazaFragmentManager,
                disclosureUrl,
                resources.getString(R.string.credit_card_terms_and_conditions_title)
            )
        } else {
            shim.showDisplayUrl(
                fragment.eldazaFragmentManager,
                disclosureUrl,
                resources.getString(R.string.credit_card_terms_and_conditions_title)
            )
        }
    }

    override fun navigateBack() {
        // Back does not leave the prescreen. It only shows a message dialog with a single button,
        // and the dialog does not pop the stack.
        fragment.eldazaFragmentManager.showDialogCallback(
            MessageDialogFragment.Builder(R.string.credit_card_rtps_dismiss_modal_message)
                .hideNegativeButton()
                .build()
        )
    }

    override fun navigateToDecline() {
        // Declining just pops the prescreen off the back stack.
        fragment.eldazaFragmentManager.popBackStack()
    }

    override fun navigateToNextStep(
        dataModel: PrescreenState,
        fullAppDataResponse: ApplicationResponse,
        applicationContext: String,
        referralSource: String
    ) {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        val prefill = dataModel.prefill
        // The prescreen is popped before the semi-landing screen is pushed, so the new screen
        // replaces it instead of stacking on top of it.
        eldazaFragmentManager.popBackStack()

        // states!! throws NullPointerException when the response has no states list.
        val residentialInfo = ResidentialInfoDataModel(
            prefill.address1,
            prefill.address2,
            prefill.city,
            StateDataModel(prefill.stateId, prefill.stateName),
            prefill.zipCode,
            fullAppDataResponse.states!!.map { StateDataModel.from(it) }
        )

        // Optional contact fields fall back to an empty string. incomeTypes and both creditTerms
        // parts use !! and throw if missing, including when creditTerms itself is null.
        val middleInitial = fullAppDataResponse.middleInitial ?: ""
        val applicationId = fullAppDataResponse.applicationId
        val firstName = fullAppDataResponse.firstName ?: ""
        val lastName = fullAppDataResponse.lastName ?: ""
        val emailAddress = fullAppDataResponse.emailAddress ?: ""
        val phoneNumber = fullAppDataResponse.phoneNumber ?: ""
        val incomeTypes = fullAppDataResponse.incomeTypes!!
        val termsSummary = fullAppDataResponse.creditTerms?.summary!!
        val termsDetails = fullAppDataResponse.creditTerms?.details!!
        // Flags whether the prefilled applicant data differs from the response
        val prefillChanged = !FieldMatcher.allMatch(
            prefill.firstName,
            fullAppDataResponse.firstName,
            prefill.lastName,
            fullAppDataResponse.lastName,
            prefill.emailAddress,
            fullAppDataResponse.emailAddress
        )
        // Both the prefill names and the response names are passed. prefillChanged was compared
        // against the raw nullable response values, not these "" defaults.
        val basicInfo = BasicInfoDataModel(
            applicationContext,
            applicationId,
            prefill.firstName,
            firstName,
            prefill.lastName,
            lastName,
            emailAddress,
            phoneNumber,
            prefillChanged,
            incomeTypes,
            termsSummary,
            termsDetails,
            referralSource = referralSource,
            middleInitial = middleInitial
        )

        eldazaFragmentManager.pushContent(
            CitiSemiLandingFragment.create(
                residentialInfo,
                basicInfo,
                FinancialInfoDataModel.from(fullAppDataResponse),
                TermsAndConditionsDataModel.from(
                    fullAppDataResponse,
                    citiTermsAndConditionsPreferencesStore
                )
            )
        )
    }
}
