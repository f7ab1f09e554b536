/*
 * Subclasses PresenterViewModel for SortBottomSheetView, adding no members of its own.
 */
package d.a.review.sortsheet

import app.mvp.PresenterViewModel

class SortSheetPresenterFactory : PresenterViewModel<SortBottomSheetView>()
