/*
 * A function object that takes any Throwable and does nothing with it.
 */
package d.a.z.a.s.quantity

private object IgnoreErrorFunction : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
    }
}
