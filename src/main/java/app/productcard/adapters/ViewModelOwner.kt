/*
 * Identifiable type that can return a ComponentViewModel through asViewModel.
 */
package app.productcard.adapters

interface ViewModelOwner : Identifiable {
    fun asViewModel() : ComponentViewModel
}
