/*
 * Declares the screen's business-logic contract that the presenter drives: showing the question
 * set, recording and submitting answers, going back, teardown, and the two submit outcomes the
 * repository reports back.
 */
package app.citi.kiq

import app.mvp.ViperView
import app.verification.questions.AnswerDataModel
import app.verification.questions.QuestionDataModel
import creditcard.approval.ApprovalResult
import d.a.a.a.g.card.model.ApplicationResult

internal interface KiqInteractor : ViperView<KiqPresenter, KiqRouter> {
    fun presentDataModel()
    fun routeBack()
    fun clear()
    fun submit()
    fun submitAnswer(questionDataModel: QuestionDataModel, answer: AnswerDataModel)
    fun onSubmitMessage(dataModel: ApprovalResult)
    fun onSubmitDecision(dataModel: ApplicationResult)
}
