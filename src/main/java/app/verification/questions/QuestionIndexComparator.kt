/*
 * Orders VerificationQuestion items by ascending questionIndex. Any other element type throws
 * ClassCastException inside compare.
 */
package app.verification.questions


class QuestionIndexComparator<T> : Comparator<T> {
    override fun compare(t1: T, t2: T): Int {
        val index1 = (t1 as VerificationCase.VerificationQuestion).questionIndex
        val index2 = (t2 as VerificationCase.VerificationQuestion).questionIndex
        return compareValues(index1, index2)
    }
}
