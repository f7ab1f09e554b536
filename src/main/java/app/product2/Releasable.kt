/*
 * Contract for objects that expose a single release() operation.
 */
package app.product2

interface Releasable {

    fun release()
}
