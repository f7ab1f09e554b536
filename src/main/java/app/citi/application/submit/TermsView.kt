/*
 * Declares, as a ViperView, the screen side of the terms flow: progress and keyboard control, plus
 * routes that match TermsNavigator's by name and parameter type. Only showApplicationTerms and
 * openTermsLink have no counterpart here.
 */
package app.citi.application.submit

import app.cardchoice.state.CardChoiceInitialState
import app.mvp.ViperView
import app.model.CaseCallToAction
import app.model.CaseContactDetails
import app.model.CaseSummary
import app.verification.questions.VerificationCase
import app.verification.request.VerificationChoiceParcel

internal interface TermsView : ViperView<TermsPresenter, TermsNavigator> {

    fun hideProgress()

    fun showProgress()

    fun hideKeyboard()

    fun showCardExisting(cardExistingDataModel: CaseCallToAction)

    fun showKnowledgeQuiz(initialState: VerificationCase)

    fun showCardChoice(initialState: CardChoiceInitialState)

    fun showError()

    fun showCardDeclined(cardDeclinedDataModel: CaseSummary)

    fun showVerificationChoice(initialState: VerificationChoiceParcel)

    fun openLink(title: String, url: String)

    fun showCardReferred(cardReferredDataModel: CaseContactDetails)
}
