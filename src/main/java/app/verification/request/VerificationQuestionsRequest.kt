package app.verification.request

import app.verification.questions.VerificationCase

/**
 * Data needed to request verification questions for decisioning
 */
open class VerificationQuestionsRequest(
    private val caseNumber: String,
    private val applicationId: Long,
    private val authenticationSessionId: String,
    private val questions: List<Question>,
    private val vendorConfirmedVerificationChoiceId:String
) {
    /**
     * Maps this (and child questions) class to VerificationCase(and child questions)
     */
    open fun toRequest(): VerificationCase {
        // Questions are mapped one-to-one in list order, keeping questionIndex and answers; an
        // empty list gives an empty question list.
        val args = questions.map { VerificationCase.VerificationQuestion(it.question, it.questionIndex, it.answers) }
        // Arguments are positional and several are Strings, so they must follow the
        // VerificationCase constructor order exactly.
        return VerificationCase(caseNumber, applicationId, authenticationSessionId, null, args,vendorConfirmedVerificationChoiceId)
    }

    class Question(val question: String, val questionIndex: Int, val answers: List<String>)
    companion object
}
