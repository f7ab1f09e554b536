package app.verification.request

import app.di.providers.CollectionUtils

/**
 * Orders questions by questionIndex. Every compared element must be a
 * VerificationQuestionsRequest.Question, or the cast throws ClassCastException.
 */
class QuestionIndexComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return CollectionUtils.compareInts(
                (first as VerificationQuestionsRequest.Question).questionIndex,
                (second as VerificationQuestionsRequest.Question).questionIndex
        )
    }
}
