/*
 * Accepts question text only if it is not empty after trimming, so "  " fails.
 */
package app.ugc.questionsubmission

object QuestionNotBlankPredicate: (String) -> Boolean {
    override fun invoke(question: String) = question.trim().isNotEmpty()
}
