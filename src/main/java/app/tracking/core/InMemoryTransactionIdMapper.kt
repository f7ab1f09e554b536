/*
 * Keeps in memory which ChainedPage and which sub-page trackers belong to each transaction id, and
 * which transaction id each sub-page id belongs to. Three maps hold this, and every method except
 * getTransactionIdMap locks on txIdMap, so that one lock guards all three. remapTransactionId
 * moves an old id's entries in all three maps to a new id.
 */
package app.tracking.core

import scribe.page.ChainedPage
import scribe.page.SubPageTracker

internal class InMemoryTransactionIdMapper : TransactionIdMapper {
    internal val txIdMap: MutableMap<String, MutableSet<SubPageTracker>> = mutableMapOf()
    private val txIdTrackerMap: MutableMap<String, ChainedPage> = mutableMapOf()
    private val subPageTxIdMap: MutableMap<String, String> = mutableMapOf()

    override fun register(fullPageTracker: ChainedPage) {
        synchronized(txIdMap) {
            // Registering again replaces the sub-page set with an empty one, but subPageTxIdMap
            // still points those sub-pages at this id.
            txIdMap[fullPageTracker.transactionId] = hashSetOf()
            txIdTrackerMap[fullPageTracker.transactionId] = fullPageTracker
        }
    }

    override fun getTracker(transactionId: String): ChainedPage? {
        synchronized(txIdMap) {
            return txIdTrackerMap[transactionId]
        }
    }

    override fun remapTransactionId(oldTransactionId: String, newTransactionId: String) {
        synchronized(txIdMap) {
            txIdMap[oldTransactionId]?.let {
                txIdMap[newTransactionId] = it
                txIdMap.remove(oldTransactionId)
            }

            txIdTrackerMap[oldTransactionId]?.let {
                txIdTrackerMap[newTransactionId] = it
                txIdTrackerMap.remove(oldTransactionId)
            }

            // Rewrites each sub-page that points at the old id. For example, {s1=a, s2=c} with old
            // a and new b becomes {s1=b, s2=c}. putAll then overwrites the same keys, so no entry
            // is lost.
            val newMap = subPageTxIdMap.map {
                return@map if (it.value == oldTransactionId) it.key to newTransactionId else it.key to it.value
            }.toMap()

            subPageTxIdMap.putAll(newMap)
        }
    }

    override fun addSubPage(transactionId: String, subPageTracker: SubPageTracker) {
        synchronized(txIdMap) {
            // A transaction that was never registered still gets a set here, so sub-pages can
            // arrive before register.
            txIdMap[transactionId]?.add(subPageTracker) ?: run { txIdMap[transactionId] = mutableSetOf(subPageTracker) }
            subPageTxIdMap[subPageTracker.subPageId] = transactionId
        }
    }

    override fun getTransactionIdForSubPage(subPageId: String): String? {
        synchronized(txIdMap) {
            return subPageTxIdMap[subPageId]
        }
    }

    /**
     * Returns the live map itself without taking the lock, so callers see later changes.
     */
    override fun getTransactionIdMap(): Map<String, MutableSet<SubPageTracker>> {
        return txIdMap
    }
}
