/*
 * Declares, as a ViperRouter, the routes the terms flow can take: one method per outcome of the
 * application (existing card, quiz, card choice, verification choice, declined, referred, error)
 * plus opening a link or the terms. CitiTermsNavigator implements it by pushing fragments or
 * opening pages.
 */
package app.citi.application.submit

import app.cardchoice.state.CardChoiceInitialState
import app.mvp.ViperRouter
import app.model.CaseCallToAction
import app.model.CaseContactDetails
import app.model.CaseSummary
import app.verification.questions.VerificationCase
import app.verification.request.VerificationChoiceParcel

internal interface TermsNavigator : ViperRouter  {

    fun showApplicationTerms()

    fun showCardExisting(cardExistingDataModel: CaseCallToAction)

    fun showKnowledgeQuiz(initialState: VerificationCase)

    fun showCardChoice(initialState: CardChoiceInitialState)

    fun showError()

    fun showCardDeclined(cardDeclinedDataModel: CaseSummary)

    fun showVerificationChoice(initialState: VerificationChoiceParcel)

    fun openLink(title: String, url: String)

    fun showCardReferred(cardReferredDataModel: CaseContactDetails)

    fun openTermsLink()
}
