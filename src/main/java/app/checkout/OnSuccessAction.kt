/*
 * Wraps a callback as a function object that calls it when invoked.
 */
package app.checkout

class OnSuccessAction(private val onSuccess: () -> Unit) : () -> Unit {
    override fun invoke() {
        onSuccess()
    }
}
