package app.lists.addtolist

/**
 * Screen names the add-to-list bottom sheet reports with its list saves.
 */
internal object TrackingEvents {
    const val LISTS_BOTTOM_SHEET_MODAL = "ListsBottomSheetModal"
}
