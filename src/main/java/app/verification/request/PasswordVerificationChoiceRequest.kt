/*
 * Holds the data needed to request a one-time password for a chosen verification method, and
 * converts it into OneTimePasswordArgs. All fields are private, so toRequest is the only way to
 * read them. The arguments are passed by position in constructor order, so reordering parameters
 * here or in OneTimePasswordArgs could silently swap the several String values.
 */
package app.verification.request

import d.a.a.a.l.otp.state.OneTimePasswordArgs

/**
 * Data needed to request password verification for decisioning
 */
open class PasswordVerificationChoiceRequest(
    private val caseNumber: String,
    private val applicationId: Long,
    private val authenticationSessionId: String,
    private val verificationChoiceId: String,
    private val subtitle: String,
    private val validPasswordLengths: List<Int>,
    private val vendorConfirmedVerificationChoiceId: String
) {
    /**
     * Maps this class to OneTimePasswordArgs
     */
    internal open fun toRequest() = OneTimePasswordArgs(
        caseNumber,
        applicationId,
        authenticationSessionId,
        verificationChoiceId,
        subtitle,
        validPasswordLengths,
        vendorConfirmedVerificationChoiceId
    )

    companion object
}
