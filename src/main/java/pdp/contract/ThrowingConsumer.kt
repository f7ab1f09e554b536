/*
 * Declares a single-method consumer whose accept may throw a checked Exception; as a fun
 * interface, a Kotlin lambda can stand in for it.
 */
package pdp.contract

fun interface ThrowingConsumer<T> {

    @Throws(Exception::class)
    fun accept(i: T)
}
