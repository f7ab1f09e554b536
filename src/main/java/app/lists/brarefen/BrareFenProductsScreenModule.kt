package app.lists.brarefen

/**
 * The idea board products screen's module, whose providers (the current board and the initial
 * state, CurrentBrareFenProvider and InitialStateProvider) are its members' static forms; they only
 * touch its companion.
 */
abstract class BrareFenProductsScreenModule {
    companion object
}
