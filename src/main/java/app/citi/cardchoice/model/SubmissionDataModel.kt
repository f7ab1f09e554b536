package app.citi.cardchoice.model

import app.cardchoice.response.CardChoiceResponse.VerificationChoice
import app.verification.questions.VerificationCase
import app.verification.request.VerificationChoiceParcel

/**
 * What the card choice's submit answers: the knowledge questions to answer (NativeSubmission) or the
 * ways of verifying to choose from (WebSubmission).
 */
sealed class SubmissionDataModel {

    class NativeSubmission(val verificationCase: VerificationCase) : SubmissionDataModel()

    class WebSubmission(val verificationChoiceParcel: VerificationChoiceParcel) : SubmissionDataModel() {
        companion object {
            /** The choice whose description names the way of verifying; none such throws. */
            fun findChoice(choices: List<VerificationChoice>, name: String): VerificationChoice =
                choices.first { it.choiceDescription.orEmpty().contains(name) }
        }
    }
}
