/*
 * A Boolean callback that discards its argument and does nothing.
 */
package d.a.z.sb.b.quantity

object BooleanIgnorer : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
    }
}
