package app.ui.actions

/**
 * Supplies the current search text, which is always a non-null String.
 */
interface SearchTextProvider {
    val searchText: String
}
