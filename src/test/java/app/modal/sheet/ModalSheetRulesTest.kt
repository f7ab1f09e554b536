package app.modal.sheet

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The modal sheet's actions as the component wires them (presenter over interactor): each action reaches the
 * opener's listener and closes the sheet through its router; once the view is gone, an action still reaches the
 * listener but closes nothing, and a dismissal only tells the listener.
 */
class ModalSheetRulesTest {

    private val heard = mutableListOf<String>()
    private var dismissals = 0
    private val router = object : ModalSheetRouter {
        override fun dismiss() { dismissals++ }
    }
    private val presenter = ModalSheetPresenterImpl(ModalSheetInteractorImpl(object : ModalSheetActionListener() {
        override fun onPrimaryAction() { heard += "primary" }
        override fun onSecondaryAction() { heard += "secondary" }
        override fun onDismissed() { heard += "dismissed" }
    }))
    private val view = object : ModalSheetView {
        override fun bindIcon() {}
        override fun bindHeaderText() {}
        override fun bindBodyText() {}
        override fun bindActionButtons() {}
        override fun getArgTransactionId(): String = ""
        override fun handleBackPress() = false
        override fun isNavigatingBack() = false
    }

    @Test
    fun actionsReachTheListenerAndCloseTheSheetOnlyWhileItIsShown() {
        presenter.attachView(view, router)
        presenter.onPrimaryActionClicked()
        presenter.onSecondaryActionClicked()
        assertEquals(listOf("primary", "secondary"), heard)
        assertEquals(2, dismissals)

        presenter.onDismiss()
        presenter.detachView()
        presenter.onPrimaryActionClicked()
        assertEquals(listOf("primary", "secondary", "dismissed", "primary"), heard)
        assertEquals(2, dismissals)
    }
}
