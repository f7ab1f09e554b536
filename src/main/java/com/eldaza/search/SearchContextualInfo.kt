/*
 * Sealed marker type for search context; its one case signals failure combining search results.
 */
package com.eldaza.search

import androidx.annotation.Keep

@Keep
sealed class SearchContextualInfo {
    @Keep
    internal object ErrorCombiningSearchResults : SearchContextualInfo()
}
