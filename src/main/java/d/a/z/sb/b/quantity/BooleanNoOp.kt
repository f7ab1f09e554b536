/*
 * A Boolean callback object whose invoke ignores the value and returns Unit.
 */
package d.a.z.sb.b.quantity

object BooleanNoOp : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
    }
}
