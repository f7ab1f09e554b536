/*
 * A public function object whose invoke runs the supplied callback each time.
 */
package app.checkout

class OnSuccessRunnable(private val onSuccess: () -> Unit) : () -> Unit {
    override fun invoke() {
        onSuccess()
    }
}
