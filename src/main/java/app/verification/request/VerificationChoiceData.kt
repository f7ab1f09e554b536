/*
 * Plain data model for the verification choice screen. It carries the three method messages, the
 * card summary for the header, each method's choice id, the application id and the case number.
 * VerificationChoiceComponent reads only the messages and the header.
 */
package app.verification.request

import app.databinding26.model.BaseDataModel
import creditcard.approval.CardSummary

/**
 * Data needed to show verification choices for decisioning
 */
open class VerificationChoiceData(
    open val textOTPMessage: String,
    open val kiqMessage: String,
    open val voiceOTPMessage: String,
    open val verificationHeader: CardSummary,
    open val kiqVerificationChoiceId: String,
    open val voiceOTPVerificationChoiceId: String,
    open val textOTPVerificationChoiceId: String,
    open val applicationId: Long,
    open val caseNumber: String) : BaseDataModel() {
    companion object
}
