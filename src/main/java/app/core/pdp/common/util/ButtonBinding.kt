package app.core.pdp.common.util

/**
 * Hands a button's view model to the code that builds and shows its brick.
 */
fun <T> bindButton(viewModel: T, bind: (T) -> Unit) {
    bind(viewModel)
}
