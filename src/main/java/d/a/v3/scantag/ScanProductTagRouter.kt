/*
 * Dismisses the bottom sheet it was built with, which must be a ScanProductTagBottomSheet.
 */
package d.a.v3.scantag

class ScanProductTagRouter(private val bottomSheetFragment: BottomSheet) : Router {

        fun dismiss() {
            (bottomSheetFragment as ScanProductTagBottomSheet).dismiss()
        }
}
