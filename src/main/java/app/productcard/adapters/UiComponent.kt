/*
 * Contract for a view-backed component that holds a view model and can be refreshed and re-bound.
 */
package app.productcard.adapters

import android.view.View

interface UiComponent {

    var componentViewModel: ComponentViewModel?
    val view: View

    fun refresh()

    fun bindViewModel(viewModel: ComponentViewModel, position: Int)

}
