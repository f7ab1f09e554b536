/*
 * Contract for linking a ChainedPage and its sub-page trackers to a transaction id, finding a
 * sub-page's transaction and renaming a transaction id.
 */
package app.tracking.core

import scribe.page.ChainedPage
import scribe.page.SubPageTracker

interface TransactionIdMapper {
    fun register(fullPageTracker: ChainedPage)
    fun getTracker(transactionId: String): ChainedPage?
    fun remapTransactionId(oldTransactionId: String, newTransactionId: String)
    fun addSubPage(transactionId: String, subPageTracker: SubPageTracker)
    fun getTransactionIdForSubPage(subPageId: String): String?
    fun getTransactionIdMap(): Map<String, MutableSet<SubPageTracker>>
}
