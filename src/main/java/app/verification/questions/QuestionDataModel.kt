/*
 * Holds one question with its answers and a progress label, and tracks which answer is selected.
 */
package app.verification.questions

import app.databinding26.model.BaseDataModel

class QuestionDataModel(
    val question: String,
    val answers: List<AnswerDataModel>,
    val questionProgress: String
) : BaseDataModel() {

    val selectedAnswer: AnswerDataModel?
        get() = answers.firstOrNull { answer ->
            answer.selected
        }

    /**
     * Clears every flag except on answers equal to the argument. Equality ignores selected, so
     * matching text and index alone decide which answers get selected.
     */
    fun selectAnswer(selectedAnswer: AnswerDataModel) {
        answers.forEach { item ->
            item.selected = item == selectedAnswer
        }
    }

    companion object {
        /**
         * Stands in for an unanswered question in index arrays.
         */
        const val UNSELECTED_ANSWER_INDEX = -1
    }
}
