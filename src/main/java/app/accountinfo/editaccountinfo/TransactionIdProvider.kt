/*
 * Single-method source for a transaction id string.
 */
package app.accountinfo.editaccountinfo

interface TransactionIdProvider {
    fun getTransactionId(): String
}
