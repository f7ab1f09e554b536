/*
 * Callback that receives a submitted search's text, index, blank-header flag and source.
 */
package app.search

interface SearchListener {
    fun onSearch(searchText: String, index: Int?, viaSuggestedKeyword: Boolean, searchSource: String?)
}
