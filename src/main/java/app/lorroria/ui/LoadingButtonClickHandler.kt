/*
 * Click callback that sends the fragment's current ticket name and detail, with the button's
 * loading model, to the presenter's ticket creation.
 */
package app.lorroria.ui

import com.eldaza.component.foundational.button.LoadingButtonComponent

class LoadingButtonClickHandler (private val dropdownFragment: DropdownFragment, private val loadingViewModel: LoadingButtonComponent.LoadingButtonViewModel) : Function0<Unit> {

    override fun invoke() {
        dropdownFragment.presenter.createTicket(dropdownFragment.ticketData.ticketName, dropdownFragment.ticketData.ticketDetail, loadingViewModel)
    }
}
