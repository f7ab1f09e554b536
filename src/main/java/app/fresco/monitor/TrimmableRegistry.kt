package app.fresco.monitor

import d.h.d.g.b
import d.h.d.g.c
import d.h.d.g.d_2
import java.util.LinkedList

class TrimmableRegistry :
    d_2 {
    private val trimmables: MutableList<c> = LinkedList()

    /**
     * add and trim share one lock, so registering during a trim cannot modify the list
     * mid-iteration.
     */
    @Synchronized
    override fun a(trimmable: c) {
        trimmables.add(trimmable)
    }

    @Synchronized
    fun trim(trimType: b) {
        // Each registrant receives the same trim type, in registration order.
        for (trimmable in trimmables) {
            trimmable.e(trimType)
        }
    }

    companion object {
        private const val TAG_FRESCO = "fresco"
    }
}
