package app.lorroria.ui

import android.widget.Toast
import com.eldaza.component.foundational.button.LoadingButtonComponent

/**
 * A task to set error UI state when the ticket was unsuccessful.
 */
class LorroRiaTicketErrorTask(val fragment: DropdownFragment) : Runnable {
    /**
     * Shows a short toast, then restores the same create button label as the success task.
     */
    override fun run() {
        Toast.makeText(fragment.activity, R.string.bug_hunter_ticket_create_error, Toast.LENGTH_SHORT).show()
        (fragment.createButton.componentViewModel as LoadingButtonComponent.LoadingButtonViewModel)
            .finishLoadingAsync(fragment.getString(R.string.bug_hunter_create_ticket))
    }
}
