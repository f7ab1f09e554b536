/*
 * Lists four kinds of browse request: next, initial, filter and sort.
 */
package browse.model.enums

enum class BrowseRequestType {
    NEXT,
    INITIAL,
    FILTER,
    SORT
}
