/*
 * Holds the list of sort options that the presenter wraps in a SortOptionList.
 */
package app.browse.sort.model

open class SortDataModel(val sortOptions: List<SortOption>)
