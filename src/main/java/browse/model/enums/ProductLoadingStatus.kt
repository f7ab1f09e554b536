/*
 * Loading status values, each carrying a string equal to its own constant name, so name and
 * productLoadingStatus give the same text.
 */
package browse.model.enums

enum class ProductLoadingStatus(val productLoadingStatus: String) {
    RETRY_WITHOUT_DELIVERY_GUARANTEE("RETRY_WITHOUT_DELIVERY_GUARANTEE"),
    RETRY_WITHOUT_SEARCH_WITHIN("RETRY_WITHOUT_SEARCH_WITHIN"),
    RETRY_WITHOUT_FILTERS_OR_SEARCH_WITHIN("RETRY_WITHOUT_FILTERS_OR_SEARCH_WITHIN"),
    RETRY_KEYWORD_WITH_SPELLCHECK("RETRY_KEYWORD_WITH_SPELLCHECK"),
    HAS_FILTERS_DROPPED("HAS_FILTERS_DROPPED")
}
