/*
 * Holds three optional identifiers, each null unless given at construction.
 */
package app.logging.privacy

data class PrivacySafeInfo(val csnId: String? = null, val deviceId: String? = null, val transactionId: String? = null)
