/*
 * Outcomes of a card challenge; CreditCardChallengeDetails defaults to GENERAL_ERROR.
 */
package app.commerce.models

enum class ChallengeStatus {
    GENERAL_ERROR,
    AUTHORIZE,
    CHALLENGE,
    CHALLENGE_FAILED,
    RETRY
}
