/*
 * Keeps the MemoryTrimmable objects registered with it and, when trim is called, passes the trim
 * type to each one in registration order. All three methods lock on the instance, so registration
 * changes cannot interleave with a trim pass.
 */
package app.fresco.monitor

import com.facebook.common.memory.MemoryTrimType
import com.facebook.common.memory.MemoryTrimmable
import com.facebook.common.memory.MemoryTrimmableRegistry
import java.util.LinkedList

class TrimmableRegistry :
    MemoryTrimmableRegistry {
    private val trimmables: MutableList<MemoryTrimmable> = LinkedList()

    @Synchronized
    override fun registerMemoryTrimmable(trimmable: MemoryTrimmable) {
        trimmables.add(trimmable)
    }

    @Synchronized
    override fun unregisterMemoryTrimmable(trimmable: MemoryTrimmable) {
        trimmables.remove(trimmable)
    }

    @Synchronized
    fun trim(trimType: MemoryTrimType) {
        for (trimmable in trimmables) {
            trimmable.trim(trimType)
        }
    }

    companion object {
        private const val TAG_FRESCO = "fresco"
    }
}
