/*
 * Single callback for a navigation request from the reviews screen.
 */
package app.reviews

interface ReviewsNavigation {
    fun onNavigate()
}
