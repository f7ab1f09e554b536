/*
 * Dismisses the sheet by calling dismiss on the fragment it was built with.
 */
package app.modal.sheet

internal class ModalSheetRouterImpl(private val fragment: ModalSheetFragment) : ModalSheetRouter {
    override fun dismiss() {
        fragment.dismiss()
    }
}
