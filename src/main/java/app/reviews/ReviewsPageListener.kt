/*
 * Next-page request callback, handed to the photo carousel by the navigator.
 */
package app.reviews

interface ReviewsPageListener {
    fun onFetchNextPage()
}
