/*
 * Holds a transaction id and a mutable consumed flag that BrowseCacheImpl.getCachedTxId sets on
 * first hand-out. equals, hashCode and toString each cover both fields.
 */
package app.network.cache.browse

class BrowseCachedTxIdObj(val txid: String, consumed: Boolean = false) {
    var consumed: Boolean = consumed

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrowseCachedTxIdObj) return false
        if (txid != other.txid) return false
        return consumed == other.consumed
    }

    override fun hashCode(): Int {
        // Example: an unconsumed "x" hashes to "x".hashCode() * 31, and consuming it adds 1.
        var hash = txid.hashCode() * 31
        hash += if (consumed) 1 else 0
        return hash
    }

    override fun toString(): String {
        val sb = StringBuilder("BrowseCachedTxIdObj(txid=").append(txid).append(", consumed=")
        sb.append(consumed).append(')')
        return sb.toString()
    }
}
