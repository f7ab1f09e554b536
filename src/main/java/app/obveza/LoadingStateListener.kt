/*
 * A no-argument callable that asks the factory's interactor to show its loading state.
 */
package app.obveza

internal class LoadingStateListener (
    private val factory: ObveZaBrickFactory
) : () -> Unit {

    override fun invoke() {
        factory.interactor.showLoadingState()
    }
}
