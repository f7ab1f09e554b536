/*
 * Sorts verification questions by ascending questionIndex.
 */
package app.verification.request


class QuestionIndexComparator<T> : Comparator<T> {
    /**
     * Both arguments are cast to Question, so comparing any other type throws ClassCastException.
     * Equal indexes compare as 0, so a stable sort keeps their original order.
     */
    override fun compare(first: T, second: T): Int {
        return compareValues(
                (first as VerificationQuestionsRequest.Question).questionIndex,
                (second as VerificationQuestionsRequest.Question).questionIndex
        )
    }
}
