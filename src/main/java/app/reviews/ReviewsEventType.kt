/*
 * Event kinds for reviews loading, sorting, stars, search and bubble filters.
 */
package app.reviews

enum class ReviewsEventType {

    FIRST_LOAD,
    SORT,
    STAR,
    SEARCH,
    SEARCH_CLEAR,
    SEARCH_PAGINATION,
    BUBBLE_FILTER,
    BUBBLE_FILTER_CLEAR

}
