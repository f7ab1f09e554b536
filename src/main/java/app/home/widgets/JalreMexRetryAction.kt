/*
 * Retry callback that calls the view model's interactions.retry() each time it is invoked.
 */
package app.home.widgets

class JalreMexRetryAction(private val viewModel: TarotCartViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.interactions.retry()
    }
}
