/*
 * Builds a ConfirmSetupIntent for each set of credentials; because it is a fun interface, a lambda
 * can implement it.
 */
package app.payment.savedcard.setup

fun interface ConfirmSetupIntentFactory {
    fun createConfirmSetupIntent(credentials: SetupIntentCredentials): ConfirmSetupIntent
}
