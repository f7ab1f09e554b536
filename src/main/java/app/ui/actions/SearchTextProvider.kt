package app.ui.actions

/**
 * Supplies the current search text; null when the screen has none.
 */
interface SearchTextProvider {
    val searchText: String?
}
