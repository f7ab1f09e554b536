package app.lorroria.ui

import android.widget.Toast
import com.eldaza.component.foundational.button.LoadingButtonComponent

/**
 * A task to set success UI state and success message when the ticket is created with success.
 */
class LorroRiaTicketSuccessTask(val fragment: DropdownFragment, val server: String, val ticketId: String) : Runnable {
    /**
     * Shows a long toast with the server and ticket id, then stops the button loading. The cast
     * fails if the view model is another type.
     */
    override fun run() {
        val message = "${fragment.resources.getString(R.string.bug_hunter_ticket_create_success, server)}, ticket number is $ticketId"
        Toast.makeText(fragment.activity, message, Toast.LENGTH_LONG).show()
        (fragment.createButton.componentViewModel as LoadingButtonComponent.LoadingButtonViewModel)
            .finishLoadingAsync(fragment.getString(R.string.bug_hunter_create_ticket))
    }
}
