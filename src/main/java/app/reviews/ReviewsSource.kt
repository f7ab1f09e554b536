/*
 * Formatter text interaction that also reports when the review source changes.
 */
package app.reviews

import app.resources2.ClickableTextFormatter

interface ReviewsSource : ClickableTextFormatter.Interaction {
    fun onSourceChanged()
}
