/*
 * A Throwable handler whose invoke discards the error it is given.
 */
package d.a.z.a.s.quantity

private object IgnoreErrorHandler : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
    }
}
