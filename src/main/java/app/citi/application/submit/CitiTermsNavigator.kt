/*
 * Carries out the terms screen's routing: each method either pushes a new screen onto the terms
 * fragment's fragment manager or opens a page through the PdfLinks helper. Applicant details come
 * from the injected basic-info model, and the terms URL from the injected terms model, so no
 * method reads the fragment's data again. Every title this class builds itself is
 * credit_card_toolbar_title formatted with app_name. The addFragment pushes use a safe call, so
 * when eldazaFragmentManager is null nothing is shown.
 */
package app.citi.application.submit

import android.content.res.Resources
import app.cardchoice.state.CardChoiceInitialState
import d.a.a.a.g.card.model.ApplicationResult
import app.model.BasicInfoDataModel
import app.model.CaseCallToAction
import app.model.CaseContactDetails
import app.model.CaseSummary
import app.model.TermsAndConditionsDataModel
import app.verification.questions.VerificationCase
import app.verification.request.VerificationChoiceParcel
import app2.AppStringIds
import app2.PdfLinks
import app.creditcard.tracking.CreditCardMessageDataModel
import citi.terms.CitiTermsPreferences
import com.eldaza.creditcard.citi.application.termsconditions.CitiTermsAndConditionsFragment
import com.eldaza.creditcard.citi.cardchoice.CardChoiceFragment
import com.eldaza.creditcard.citi.decision.CitiDecisionFragment
import com.eldaza.creditcard.citi.kiq.KnowledgeIQFragment
import com.eldaza.creditcard.citi.verificationchoice.VerificationChoiceFragment
import com.eldaza.creditcard.message.CreditCardMessageFragment

/**
 * Keeps no state beyond these constructor values; the basic-info model is read at call time for
 * names, and the terms model only for its full terms URL.
 */
internal class CitiTermsNavigator(
        private val fragment: CitiTermsAndConditionsFragment,
        private val resources: Resources,
        private val shim: PdfLinks,
        private val basicInfoDataModel: BasicInfoDataModel,
        private val termsAndConditionsDataModel: TermsAndConditionsDataModel,
        private val citiTermsAndConditionsPreferencesStore: CitiTermsPreferences
) : TermsNavigator {
    /**
     * Shows the stored application terms as an HTML page; the preference lookup defaults to an
     * empty string, and orEmpty turns a null result into an empty string too, so the page is never
     * handed null.
     */
    override fun showApplicationTerms() {
        shim.showHtmlPage(
                fragment.getEldazaFragmentManager(),
                citiTermsAndConditionsPreferencesStore.getStringOrDefault(
                        "application_terms_and_conditions",
                        ""
                ).orEmpty(),
                resources.getString(
                        AppStringIds.credit_card_toolbar_title,
                        resources.getString(AppStringIds.app_name)
                )
        )
    }

    /**
     * Shows the shared message screen tagged "CARD_EXISTING", greeting the applicant by first name
     * and using the case's description as the message text.
     */
    override fun showCardExisting(cardExistingDataModel: CaseCallToAction) {
        fragment.eldazaFragmentManager?.addFragment(
                CreditCardMessageFragment.newInstance(
                       CreditCardMessageDataModel(
                                basicInfoDataModel.firstName, userApplicationContext = "CARD_EXISTING", message = cardExistingDataModel.description
                        )
                )
        )
    }

    /**
     * Starts the knowledge quiz with the verification case as its starting state and the
     * basic-info model passed alongside it.
     */
    override fun showKnowledgeQuiz(initialState: VerificationCase) {
        fragment.eldazaFragmentManager?.addFragment(
                KnowledgeIQFragment.create(
                    resources.getString(
                            AppStringIds.credit_card_toolbar_title,
                            resources.getString(AppStringIds.app_name)
                    ),
                    initialState,
                    basicInfoDataModel
                )
        )
    }

    override fun showCardChoice(initialState: CardChoiceInitialState) {
        fragment.eldazaFragmentManager?.addFragment(
                CardChoiceFragment().apply {
                    // Title, state and model are set inside apply, before the fragment is added. The
                    // navigator's resources are named: a bare one is the fragment's, which has none
                    // before it is attached.
                    title = this@CitiTermsNavigator.resources.getString(
                            AppStringIds.credit_card_toolbar_title,
                            this@CitiTermsNavigator.resources.getString(AppStringIds.app_name)
                    )
                    this.initialState = initialState
                    this.basicInfoDataModel = this@CitiTermsNavigator.basicInfoDataModel
                }
        )
    }

    /**
     * The error screen gets only the "ERROR" context; the message model's other parameters keep
     * their default values, so no name or message text is passed.
     */
    override fun showError() {
        fragment.eldazaFragmentManager?.addFragment(
                CreditCardMessageFragment.newInstance(
                        CreditCardMessageDataModel(userApplicationContext = "ERROR")
                )
        )
    }

    /**
     * Builds a declined ApplicationResult: the case's applicationId, as a string, is the result
     * id, the decision holds the first name and the case description, and the tracking key is
     * fixed.
     */
    override fun showCardDeclined(cardDeclinedDataModel: CaseSummary) {
        fragment.eldazaFragmentManager?.addFragment(
                CitiDecisionFragment.create(
                        ApplicationResult(
                                cardDeclinedDataModel.applicationId.toString(),
                                0L,
                                decisionInfo = ApplicationResult.DecisionInfo.DeclinedDecision(
                                        basicInfoDataModel.firstName,
                                        cardDeclinedDataModel.description
                                ),
                                trackingKey = "WFCC_RESULT_APP_DECLINE"
                        ), resources
                )
        )
    }

    /**
     * Same set-up as showCardChoice: title, state and model are assigned inside apply, with the
     * navigator's resources and model named through this@CitiTermsNavigator.
     */
    override fun showVerificationChoice(initialState: VerificationChoiceParcel) {
        fragment.eldazaFragmentManager?.addFragment(
                VerificationChoiceFragment().apply {
                    title = this@CitiTermsNavigator.resources.getString(
                            AppStringIds.credit_card_toolbar_title,
                            this@CitiTermsNavigator.resources.getString(AppStringIds.app_name)
                    )
                    this.initialState = initialState
                    this.basicInfoDataModel = this@CitiTermsNavigator.basicInfoDataModel
                }
        )
    }



    /**
     * Fetch-PDF URLs open through showWebPage and every other URL through showDisplayUrl; both
     * receive the URL before the title, the reverse of this method's parameter order.
     */
    override fun openLink(title: String, url: String) {
        if (PdfLinks.isFetchPdfUrl(url)) {
            shim.showWebPage(fragment.getEldazaFragmentManager(), url, title)
        } else {
            shim.showDisplayUrl(fragment.getEldazaFragmentManager(), url, title)
        }
    }

    /**
     * Builds a pending ApplicationResult from the applicant's full name and the case's contact
     * details. The tracking key follows productTypeId: 1 and 2 each get their own key, and any
     * other value, say 3 or 0, falls back to "WFCC_RESULT_APP_REFERRED".
     */
    override fun showCardReferred(cardReferredDataModel: CaseContactDetails) {
        fragment.eldazaFragmentManager?.addFragment(
                CitiDecisionFragment.create(
                        ApplicationResult(
                            cardReferredDataModel.applicationId.toString(),
                            0L,
                            decisionInfo = ApplicationResult.DecisionInfo.PendingDecision(
                                    basicInfoDataModel.firstName,
                                    basicInfoDataModel.middleInitial,
                                    basicInfoDataModel.lastName,
                                    cardReferredDataModel.caseNumber,
                                    cardReferredDataModel.customerServicePhoneNumber,
                                    cardReferredDataModel.description,
                                    cardReferredDataModel.ttyCustomerServicePhoneNumber),
                                // product type 1 is the WFCC card, 2 the WFMC card
                                trackingKey = when(cardReferredDataModel.productTypeId) {
                                    1 -> "WFCC_RESULT_CARD_REFERRED_WFCC"
                                    2 -> "WFCC_RESULT_CARD_REFERRED_WFMC"
                                    else -> "WFCC_RESULT_APP_REFERRED"
                                }
                        ), resources
                )
        )
    }

    /**
     * Opens the full terms URL from the terms model, choosing between showWebPage and
     * showDisplayUrl by the same fetch-PDF test as openLink; only the URL decides the branch, and
     * the title is the same either way.
     */
    override fun openTermsLink() {
        if (PdfLinks.isFetchPdfUrl(termsAndConditionsDataModel.fullTermsAndConditionsUrl)) {
            shim.showWebPage(
                    fragment.getEldazaFragmentManager(),
                    termsAndConditionsDataModel.fullTermsAndConditionsUrl,
                    resources.getString(
                            AppStringIds.credit_card_toolbar_title,
                            resources.getString(AppStringIds.app_name)
                    )
            )
        } else {
            shim.showDisplayUrl(
                    fragment.getEldazaFragmentManager(),
                    termsAndConditionsDataModel.fullTermsAndConditionsUrl,
                    resources.getString(
                            AppStringIds.credit_card_toolbar_title,
                            resources.getString(AppStringIds.app_name)
                    )
            )
        }
    }
}
