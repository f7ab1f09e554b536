/*
 * Opens the view's sort bottom sheet when invoked as a callback.
 */
package app.reviews

class SortClickAction(private val view: ReviewsView2) : () -> Unit {

    override fun invoke() {
        view.showSortBottomSheet()
    }
}
