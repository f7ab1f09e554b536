/*
 * Holds a full verification question set with its case ids and header, and reports answers for
 * submission.
 */
package app.verification.questions

import app.databinding26.model.BaseDataModel
import creditcard.approval.CardSummary

class QuestionsDataModel(
    val applicationId: Long,
    val caseNumber: String,
    val authenticationSessionId: String,
    val header: CardSummary?,
    val questions: List<QuestionDataModel>,
    val vendorConfirmedVerificationChoiceId: String
) : BaseDataModel() {

    /**
     * Has one entry per question, in list order. For example, answers 2 and none give [2, -1].
     */
    val selectedAnswerIndexes: IntArray
        get() = questions.map { question ->
                question.selectedAnswer?.answerIndex ?: QuestionDataModel.UNSELECTED_ANSWER_INDEX
            }.toIntArray()

    /**
     * Returns true for an empty question list.
     */
    fun hasAnsweredAllQuestions(): Boolean {
        return questions.all { question ->
            question.selectedAnswer != null
        }
    }

    fun answerQuestion(questionDataModel: QuestionDataModel, answer: AnswerDataModel) {
        // first throws NoSuchElementException if the question isn't in this list. Otherwise
        // notifyChange runs after the selection so observers see the new state.
        questions.first { it == questionDataModel }.selectAnswer(answer)
        notifyChange()
    }

    companion object
}
