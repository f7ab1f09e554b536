package d.a.tracking

/**
 * When the returned ID changes is left to implementations.
 */
interface TransactionIdProvider {
    /**
     * Get current transaction ID
     */
    fun getTransactionId(): String

}
