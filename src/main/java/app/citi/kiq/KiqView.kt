/*
 * View contract filled by the presenter: components are added one by one and updateUI is called
 * once all are in place; back navigation comes from TransactionBackNavigable.
 */
package app.citi.kiq

import app.creditcard.securityquestions.CreditCardQuestionsHeader
import app.creditcard.securityquestions.KiqQuestionComponent
import app.creditcard.securityquestions.SubmitButtonComponent
import app.mvp.TransactionBackNavigable
import app.payment.verification.CardVerificationViewModel

internal interface KiqView : TransactionBackNavigable {
    fun updateUI()
    fun addQuestionsHeader(questionsHeader: CreditCardQuestionsHeader)
    fun addQuestion(question: KiqQuestionComponent)
    fun addHeader(header: CardVerificationViewModel?)
    fun addSubmit(submit: SubmitButtonComponent)
}
