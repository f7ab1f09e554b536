/*
 * Routes the user out of the real-time prescreen offer. It opens the disclosure document in a page
 * viewer, shows a dismiss message dialog on back, and pops the prescreen on decline. On acceptance
 * it pops the prescreen and pushes the semi-landing application screen. Every action goes through
 * the fragment's eldazaFragmentManager. The next step turns the PrescreenState prefill and the
 * ApplicationResponse into the residential, basic, financial and terms models that screen is
 * created with.
 */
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
    /**
     * Picks the development or production disclosure address from environment.isDev, then lets
     * PdfLinks.isFetchPdfUrl decide whether the shim opens it with showWebPage or showDisplayUrl;
     * both paths use the same terms-and-conditions title.
     */
    override fun showDisclosureDrawer() {
        val disclosureUrl = if (environment.isDev) {
            "https://uat03.mobile.citibank.com/CRS/acq/apply/fetchPdf.action?sc=79402&langId=EN"
        } else {
            "https://citiretailservices.citibankonline.com/CRS/acq/apply/fetchPdf.action?sc=79205&langId=EN"
        }

        if (PdfLinks.isFetchPdfUrl(disclosureUrl)) {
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
        // Only shows a message dialog with its negative button hidden; this method itself pops
        // nothing from the back stack.
        fragment.eldazaFragmentManager.showDialogCallback(
            MessageDialogFragment.Builder(R.string.credit_card_rtps_dismiss_modal_message)
                .hideNegative()
                .build()
        )
    }

    override fun navigateToDecline() {
        // Declining just pops the prescreen off the back stack, returning to whatever was beneath
        // it.
        fragment.eldazaFragmentManager.popBackStack()
    }

    override fun navigateToNextStep(
        dataModel: PrescreenState,
        fullAppDataResponse: ApplicationResponse,
        applicationContext: String,
        referralSource: String
    ) {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        // A null prefill is allowed: every address field then becomes an empty string and the
        // selected state becomes StateDataModel(0, ""), while the state list still comes from the
        // response, empty if states is null.
        val prefill = dataModel.prefill
        // The prescreen is popped first and the semi-landing content is pushed at the end, so the
        // two are not on the stack together.
        eldazaFragmentManager.popBackStack()

        // The address is the prefill's (the offer's shipping address); the states, contact and terms are the
        // application data's, read as the landing reads them.
        val residentialInfo = ResidentialInfoDataModel(
            prefill?.address1.orEmpty(),
            prefill?.address2.orEmpty(),
            prefill?.city.orEmpty(),
            StateDataModel(prefill?.stateId ?: 0, prefill?.stateName.orEmpty()),
            prefill?.zipCode.orEmpty(),
            fullAppDataResponse.states.orEmpty().map { StateDataModel.fromResponseState(it) }
        )

        // Missing name and contact values default to empty strings; middleInitial is filled from
        // middleName as it stands.
        val middleInitial = fullAppDataResponse.middleName ?: ""
        val firstName = fullAppDataResponse.firstName ?: ""
        val lastName = fullAppDataResponse.lastName ?: ""
        val emailAddress = fullAppDataResponse.email ?: ""
        val phoneNumber = fullAppDataResponse.phoneNumber ?: ""
        // Flags whether the prefilled applicant's name differs from the application data's
        val prefillChanged = !FieldMatcher.allMatch(
            prefill?.firstName,
            fullAppDataResponse.firstName,
            prefill?.lastName,
            fullAppDataResponse.lastName
        )
        // prefillChanged was computed from the raw, possibly null names rather than these
        // empty-string defaults, while title is passed through with no default.
        val basicInfo = BasicInfoDataModel(
            applicationContext,
            fullAppDataResponse.title,
            firstName,
            middleInitial,
            lastName,
            emailAddress,
            fullAppDataResponse.phoneType ?: "",
            phoneNumber,
            prefillChanged,
            fullAppDataResponse.availablePhoneTypes.orEmpty(),
            fullAppDataResponse.uiData?.emailDisclosure ?: "",
            fullAppDataResponse.uiData?.phoneDisclosure ?: "",
            referralSource = referralSource,
            citiTmxUuid = fullAppDataResponse.citiTmxUuid ?: ""
        )

        // The financial and terms models are built straight from the response, the terms one also
        // reading the stored terms preferences, and all four models go to
        // CitiSemiLandingFragment.create.
        eldazaFragmentManager.pushContent(
            CitiSemiLandingFragment.create(
                residentialInfo,
                basicInfo,
                FinancialInfoDataModel.fromResponse(fullAppDataResponse),
                TermsAndConditionsDataModel.fromResponse(
                    fullAppDataResponse,
                    citiTermsAndConditionsPreferencesStore
                )
            )
        )
    }
}
