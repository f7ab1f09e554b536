/*
 * Function taking no arguments that does nothing and returns Unit.
 */
package d.a.z.optional

object NoOp : () -> Unit {
    override fun invoke() = Unit
}
