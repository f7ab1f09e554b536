/*
 * Pairs an answer's text with its index. The mutable selected flag sits outside the constructor,
 * so equality ignores it.
 */
package app.verification.questions

data class AnswerDataModel(val answer: String, val answerIndex: Int) {
    var selected: Boolean = false
}
