package scribe.event

/**
 * Event tied to a transaction id, overwritten by the page filling it.
 */
interface TransactionEvent : ScribeEvent {
    var transactionId: String

    companion object {
        private const val TXID = "transactionId"
    }
}
