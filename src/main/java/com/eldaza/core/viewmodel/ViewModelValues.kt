package com.eldaza.core.viewmodel

import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.Supplier

/**
 * Two view models that supply their state are equal when they are of one class and supply equal
 * states.
 */
fun <T> areViewModelsEqual(viewModel: Supplier<T>, other: Any?): Boolean =
    other === viewModel ||
        (other != null && other.javaClass == viewModel.javaClass && (other as Supplier<*>).get() == viewModel.get())

/** Hash of a view model that supplies its state: the state's hash. */
fun <T> viewModelHashCode(viewModel: Supplier<T>): Int = viewModel.get()?.hashCode() ?: 0

/**
 * Tells the observers of a view model that it handled an action, so the views bound to it show
 * its new state.
 */
fun dispatchAction(viewModel: ComponentViewModel) {
    viewModel.notifyChange()
}
