package app.fresco.monitor

import com.facebook.common.memory.MemoryTrimType as b
import com.facebook.common.memory.MemoryTrimmable as c
import com.facebook.common.memory.MemoryTrimmableRegistry as d_2
import java.util.LinkedList

class TrimmableRegistry :
    d_2 {
    private val trimmables: MutableList<c> = LinkedList()

    /**
     * add and trim share one lock, so registering during a trim cannot modify the list
     * mid-iteration.
     */
    @Synchronized
    override fun registerMemoryTrimmable(trimmable: c) {
        trimmables.add(trimmable)
    }

    @Synchronized
    override fun unregisterMemoryTrimmable(trimmable: c) {
        trimmables.remove(trimmable)
    }

    @Synchronized
    fun trim(trimType: b) {
        // Each registrant receives the same trim type, in registration order.
        for (trimmable in trimmables) {
            trimmable.trim(trimType)
        }
    }

    companion object {
        private const val TAG_FRESCO = "fresco"
    }
}
